package li.yapp.sdk.model.gson

import java.io.Serializable

/**
 * An entry of a feed: a title, the content it opens and the icon that stands for it.
 */
data class YLEntry(
    val id: String? = null,
    val title: String? = null,
    val icon: String? = null,
    val content: YLContent? = null,
    val link: List<YLLink> = emptyList(),
) : Serializable
