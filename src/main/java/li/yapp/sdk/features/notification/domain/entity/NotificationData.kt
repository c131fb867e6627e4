package li.yapp.sdk.features.notification.domain.entity

/**
 * What the API gives for the notification screen: the screen's id and the history of the
 * notifications sent to the app.
 */
data class NotificationData(
    val screenId: String,
    val notificationHistory: List<NotificationItem>,
)
