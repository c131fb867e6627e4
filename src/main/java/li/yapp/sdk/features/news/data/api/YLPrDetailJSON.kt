package li.yapp.sdk.features.news.data.api

import com.google.gson.annotations.SerializedName
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.YLLink

/**
 * A news detail: the cells it shows, one entry each, and the names the screen is tracked under.
 */
data class YLPrDetailJSON(val feed: Feed = Feed()) {
    /**
     * [title] is the screen's (the tab's) name; [contentName], when there is one, names the news
     * the screen shows.
     */
    data class Feed(
        val id: String? = null,
        val title: String? = null,
        @SerializedName("content_name") val contentName: String? = null,
        val entry: List<Entry> = emptyList(),
    )

    /**
     * A cell. [cell] says its kind: `normal`, `divided`, `pr_divided`, `carousel` (the images of
     * [items]), `like` (with [likeCount]) or `search_bar` (whose [title] is the field's hint). Its
     * content is an image, or a video when the content's type is one.
     */
    class Entry(
        id: String? = null,
        title: String? = null,
        content: YLContent? = null,
        link: List<YLLink> = emptyList(),
        val cell: String? = null,
        val summary: String? = null,
        @SerializedName("like_count") val likeCount: Int = 0,
        val items: List<YLCommonEntry> = emptyList(),
    ) : YLCommonEntry(id, title, null, content, link)
}
