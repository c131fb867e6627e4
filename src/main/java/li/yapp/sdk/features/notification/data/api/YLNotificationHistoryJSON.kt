package li.yapp.sdk.features.notification.data.api

import li.yapp.sdk.features.notification.domain.entity.NotificationItem

/**
 * The notification history that the API serves: the screen's id and the notifications, newest
 * first.
 */
data class YLNotificationHistoryJSON(val feed: Feed = Feed()) {
    data class Feed(
        val id: String = "",
        val entry: List<NotificationItem> = emptyList(),
    )
}
