/*
 * Passes read-state calls for a notification item straight to the read notification repository and
 * adds no logic of its own.
 */
package li.yapp.sdk.features.notification.domain.usecase

import li.yapp.sdk.features.notification.data.repository.ReadNotificationRepository
import li.yapp.sdk.features.notification.domain.entity.NotificationItem

class ReadNotificationUseCase(
    private val readNotificationRepository: ReadNotificationRepository
) {
    suspend fun setReadItem(item: NotificationItem): Result<Unit> {
        return readNotificationRepository.setReadItem(item)
    }

    suspend fun isReadItem(item: NotificationItem): Result<Boolean> {
        return readNotificationRepository.isReadItem(item)
    }

    /**
     * Unlike the two methods above, this returns a bare Long with no Result wrapper.
     */
    suspend fun getLastReadTime(item: NotificationItem): Long {
        return readNotificationRepository.getLastReadTime(item)
    }
}
