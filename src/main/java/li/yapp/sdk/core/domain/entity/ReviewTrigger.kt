package li.yapp.sdk.core.domain.entity

import java.io.Serializable

/**
 * Why the app-review dialog was opened.
 */
data class ReviewTrigger(
    val type: Type,
) {
    /**
     * The kind of trigger; the dialog keeps it in its arguments, so it is [Serializable].
     */
    enum class Type : Serializable {
        /** No known trigger. */
        NOTHING,

        /** The app came to the foreground the set number of times. */
        LAUNCH_COUNT,
    }
}
