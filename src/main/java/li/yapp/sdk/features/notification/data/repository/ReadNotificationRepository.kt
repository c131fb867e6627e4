package li.yapp.sdk.features.notification.data.repository

import javax.inject.Inject
import li.yapp.sdk.features.notification.data.datasource.ReadNotificationLocalDataSource
import li.yapp.sdk.features.notification.domain.entity.NotificationItem

/**
 * Which notifications were read, and when: kept on the device by [ReadNotificationLocalDataSource].
 */
class ReadNotificationRepository @Inject constructor(
    private val localDataSource: ReadNotificationLocalDataSource,
) {
    /** Marks [item] read now. */
    suspend fun setReadItem(item: NotificationItem): Result<Unit> = localDataSource.setReadItem(item)

    /** Whether [item] was read. */
    suspend fun isReadItem(item: NotificationItem): Result<Boolean> = localDataSource.isReadItem(item)

    /** When [item] was last read, in epoch millis; 0 if never. */
    suspend fun getLastReadTime(item: NotificationItem): Long = localDataSource.getLastReadTime(item)
}
