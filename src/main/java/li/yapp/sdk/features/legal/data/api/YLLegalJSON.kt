package li.yapp.sdk.features.legal.data.api

import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.YLLink

/**
 * The legal feed: the terms (each an entry that opens them), the app badge's image and link, and
 * the app's copyright text.
 */
data class YLLegalJSON(val feed: Feed = Feed()) {
    data class Feed(
        val id: String? = null,
        val title: String? = null,
        val logo: String? = null,
        val rights: String? = null,
        val link: List<YLLink> = emptyList(),
        val entry: List<Entry> = emptyList(),
    )

    /**
     * One of the terms.
     */
    class Entry(
        id: String? = null,
        title: String? = null,
        content: YLContent? = null,
        link: List<YLLink> = emptyList(),
    ) : YLCommonEntry(id, title, null, content, link)
}
