package li.yapp.sdk.model.gson

import java.io.Serializable

/**
 * An entry of a feed: a title, the content it opens, the icon that stands for it and its links.
 * The feeds' own entry types extend it; screens hand it to each other as JSON (the "entry"
 * argument).
 */
open class YLCommonEntry(
    val id: String? = null,
    val title: String? = null,
    val icon: String? = null,
    val content: YLContent? = null,
    val link: List<YLLink> = emptyList(),
) : Serializable {
    /**
     * The address the entry opens: its first link's.
     */
    val urlLink: String?
        get() = link.firstOrNull()?.href

    override fun equals(other: Any?): Boolean =
        other is YLCommonEntry && other.javaClass == javaClass && id == other.id && title == other.title &&
            icon == other.icon && content == other.content && link == other.link

    override fun hashCode(): Int = listOf(id, title, icon, content, link).hashCode()

    companion object {
        /**
         * An entry that only opens [url], for a link that is followed outside a feed; [mimeType]
         * names the kind of screen it opens.
         */
        fun makeFakeEntry(url: String, mimeType: String? = null): YLCommonEntry = YLCommonEntry(
            content = YLContent(type = mimeType, src = url),
            link = listOf(YLLink(href = url, type = mimeType)),
        )
    }
}

/**
 * The tab bar's and the scroll menu's name for [YLCommonEntry].
 */
typealias YLEntry = YLCommonEntry
