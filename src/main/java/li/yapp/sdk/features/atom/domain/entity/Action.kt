package li.yapp.sdk.features.atom.domain.entity

import android.net.Uri

/**
 * The link that a tap follows: its address, type and relation.
 */
data class Action(val uri: Uri, val mimeType: String?, val rel: String?) {
    /** Whether there is a link to follow. */
    val hasAction: Boolean
        get() = uri != Uri.EMPTY
}

/**
 * The analytics event that a tap sends: its category and label.
 */
data class EventTracking(val category: String, val label: String)
