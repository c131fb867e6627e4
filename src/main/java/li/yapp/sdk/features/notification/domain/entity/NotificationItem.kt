package li.yapp.sdk.features.notification.domain.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * A notification sent to the app: a push message, or a geo-push that comes when the device enters
 * or leaves the place of a geofence. The API's history and the "entries" of a geofence request
 * carry it as JSON in this shape; dates are ISO 8601 (e.g. "2026-01-10T09:00:00+09:00").
 */
data class NotificationItem(
    val id: String = "",
    val type: Type = Type.PUSH,
    /** The message. */
    val body: String = "",
    /** When it was sent; null when unknown. */
    val publishedDate: Date? = null,
    /** Whether a geo-push may be sent at all. */
    val isValid: Boolean = true,
    /**
     * Seconds that must pass after a geo-push was read before it comes again; 0 or less for no
     * limit.
     */
    val geoPushFrequency: Long = 0,
    /** The terms in which the geo-push is not sent. */
    val geoPushDisturbedDates: List<DisturbedDate> = emptyList(),
) {
    enum class Type {
        @SerializedName("push")
        PUSH,

        @SerializedName("geofence")
        GEO_FENCE,
    }

    /**
     * A term in which a geo-push is not sent, from [start] to [end] (both included).
     */
    data class DisturbedDate(
        val start: Date? = null,
        val end: Date? = null,
    ) {
        /** Whether both ends of the term are given. */
        fun isTerm(): Boolean = start != null && end != null

        /** Whether [date] falls in the term. */
        fun inRange(date: Date): Boolean = start != null && end != null && date in start..end
    }
}
