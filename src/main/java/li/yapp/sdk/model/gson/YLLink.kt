package li.yapp.sdk.model.gson

import java.io.Serializable

/**
 * A link of an entry.
 */
data class YLLink(
    @JvmField val href: String? = null,
    val type: String? = null,
    val rel: String? = null,
) : Serializable {
    /** Whether the link names an address to load: its [href] is not empty. */
    fun canLoadUrl(): Boolean = !href.isNullOrEmpty()
}
