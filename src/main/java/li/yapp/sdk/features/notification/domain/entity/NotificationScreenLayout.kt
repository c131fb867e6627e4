package li.yapp.sdk.features.notification.domain.entity

/**
 * The notification screen's layout: its id, the name of the tab that shows it (null when it is
 * not a tab's) and the widgets above the history (none yet, so null).
 */
data class NotificationScreenLayout(
    val screenId: String,
    val tabName: String?,
    val widgets: List<Any>?,
)
