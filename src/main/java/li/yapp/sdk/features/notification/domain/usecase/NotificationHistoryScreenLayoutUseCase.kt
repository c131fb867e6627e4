/*
 * Builds the notification history screen layout by running the repository's sync and, when a tab
 * id is given, its tab name lookup concurrently, then combining both results. A failure from
 * either call is returned as a failed Result, and sync is checked first.
 */
package li.yapp.sdk.features.notification.domain.usecase

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.notification.data.repository.NotificationRepository
import li.yapp.sdk.features.notification.domain.entity.NotificationScreenLayout

class NotificationHistoryScreenLayoutUseCase(
    private val notificationRepository: NotificationRepository
) {
    suspend fun fetchLayout(tabId: String): Result<Cacheable<NotificationScreenLayout>> = coroutineScope {
        val notificationDataDeferred = async { notificationRepository.sync() }
        val tabNameDeferred = async {
            // An empty tabId skips the lookup, so tabName stays null and the layout gets no tab
            // name.
            if (tabId.isNotEmpty()) {
                notificationRepository.findTabName(tabId)
            }
            else {
                null
            }
        }

        val notificationData = notificationDataDeferred.await()
        val tabName = tabNameDeferred.await()

        // Both deferreds are already awaited, so when both calls fail, the sync exception is the
        // one returned.
        if (notificationData.isFailure) return@coroutineScope Result.failure(
            notificationData.exceptionOrNull()
                ?: throw IllegalStateException("NotificationRepository.sync()\u306e\u7d50\u679c\u304c\u60f3\u5b9a\u5916")
        )
        if (tabName?.isFailure == true) return@coroutineScope Result.failure(
            tabName.exceptionOrNull()
                ?: throw IllegalStateException("NotificationRepository.findTabName()\u306e\u7d50\u679c\u304c\u60f3\u5b9a\u5916")
        )

        val cacheableNotificationData = notificationData.getOrThrow()
        val cacheableTabName = tabName?.getOrThrow()

        // Mapping keeps the Cacheable wrapper from sync, and widgets is left null here.
        Result.success(cacheableNotificationData.map {
            NotificationScreenLayout(
                screenId = cacheableNotificationData.get().screenId,
                tabName = cacheableTabName?.get(),
                widgets = null
            )
        })
    }
}
