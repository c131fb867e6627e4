package li.yapp.sdk.features.news.data.api

import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.YLLink

/**
 * The results of a search of the news: the articles found, each with the address it opens.
 */
data class YLPrSearchJSON(val feed: Feed = Feed()) {
    data class Feed(
        val entry: List<Entry> = emptyList(),
    )

    /**
     * An article found: its title, a line of its text, and its link.
     */
    class Entry(
        id: String? = null,
        title: String? = null,
        content: YLContent? = null,
        link: List<YLLink> = emptyList(),
        val summary: String? = null,
    ) : YLCommonEntry(id, title, null, content, link)
}
