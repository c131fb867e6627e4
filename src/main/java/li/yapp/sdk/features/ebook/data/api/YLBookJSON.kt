package li.yapp.sdk.features.ebook.data.api

import li.yapp.sdk.model.gson.YLCommonEntry

/**
 * The book list feed: each entry a book, whose first link is the address of its [YLBookJSON].
 */
data class YLBookListJSON(val feed: Feed = Feed()) {
    data class Feed(val title: String? = null, val entry: List<YLCommonEntry> = emptyList())
}

/**
 * One book: the address of its PDF file, or its pages' images, and the address of its web page.
 */
data class YLBookJSON(
    val id: String? = null,
    val title: String? = null,
    val pdf: String? = null,
    val url: String? = null,
    val pages: List<Page> = emptyList(),
) {
    /** A page's image and the image's size in pixels. */
    data class Page(val url: String = "", val width: Int = 1, val height: Int = 1)
}
