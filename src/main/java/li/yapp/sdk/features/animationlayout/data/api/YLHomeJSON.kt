package li.yapp.sdk.features.animationlayout.data.api

import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.YLLink

/**
 * The home feed: the entries whose images the home screen shows in turn (each entry's content
 * `src`), and the categories that choose how it moves from one to the next.
 */
data class YLHomeJSON(val feed: Feed = Feed()) {
    data class Feed(
        val id: String? = null,
        val title: String? = null,
        val entry: List<Entry> = emptyList(),
        val category: List<Category> = emptyList(),
    )

    /**
     * A setting of the home screen: the fragment of [scheme] names the setting (`!/home?animation`,
     * `!/home?style`) and [term] its value.
     */
    data class Category(
        val term: String = "",
        val scheme: String = "",
    )

    /**
     * One of the images; its first link is what a tap on its thumbnail opens.
     */
    class Entry(
        id: String? = null,
        title: String? = null,
        content: YLContent? = null,
        link: List<YLLink> = emptyList(),
    ) : YLCommonEntry(id, title, null, content, link)
}
