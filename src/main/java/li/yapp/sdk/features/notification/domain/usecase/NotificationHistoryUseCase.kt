/*
 * Gives callers three things. One is a Flow of stored history items from the notification
 * repository. Another is a one-shot sync that narrows the synced data to its history list. The
 * third saves geo push items through a separate repository.
 */
package li.yapp.sdk.features.notification.domain.usecase

import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.notification.data.repository.GeoPushHistoryRepository
import li.yapp.sdk.features.notification.data.repository.NotificationRepository
import li.yapp.sdk.features.notification.domain.entity.NotificationItem

class NotificationHistoryUseCase(
    private val notificationRepository: NotificationRepository,
    private val geoPushHistoryRepository: GeoPushHistoryRepository,
) {
    fun observe(): Flow<List<NotificationItem>> {
        return notificationRepository.observeHistory()
    }

    fun saveGeoPushHistory(notificationItem: NotificationItem){
        geoPushHistoryRepository.saveItem(notificationItem)
    }

    suspend fun sync(): Result<Cacheable<List<NotificationItem>>> {
        val result = notificationRepository.sync()
        return when (result.isSuccess) {
            true -> {
                val fetchedData = result.getOrThrow()
                // map keeps the Cacheable wrapper while replacing its content with only
                // notificationHistory.
                Result.success(fetchedData.map { it.notificationHistory })
            }
            // A failed Result always carries a Throwable, so !! does not throw here.
            false -> Result.failure(result.exceptionOrNull()!!)
        }
    }
}
