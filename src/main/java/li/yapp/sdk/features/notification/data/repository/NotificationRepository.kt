package li.yapp.sdk.features.notification.data.repository

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import li.yapp.sdk.core.data.TabBarSettingsRepository
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.notification.domain.entity.NotificationData
import li.yapp.sdk.features.notification.domain.entity.NotificationItem
import li.yapp.sdk.model.api.YLService
import retrofit2.HttpException

/**
 * The notification history: what the API keeps (fetched by [sync]) after the geo-pushes that this
 * device has shown; and the name of the tab that shows it.
 */
@Singleton
class NotificationRepository @Inject constructor(
    private val apiService: YLService,
    private val tabBarSettingsRepository: TabBarSettingsRepository,
    private val geoPushHistoryRepository: GeoPushHistoryRepository,
) {
    private val syncedHistory = MutableStateFlow<List<NotificationItem>>(emptyList())

    /**
     * The history, newest first: the geo-pushes shown here, then the last history synced from the
     * API (none before the first [sync]).
     */
    fun observeHistory(): Flow<List<NotificationItem>> =
        combine(geoPushHistoryRepository.observe(), syncedHistory) { geoPushes, synced -> geoPushes + synced }

    /**
     * Fetches the history from the API. A failure is an IOException when the server could not be
     * reached, an HttpException when it answered with an error.
     */
    suspend fun sync(): Result<Cacheable<NotificationData>> = runCatching {
        val response = apiService.requestNotificationHistory()
        val feed = response.body()?.feed
        if (!response.isSuccessful || feed == null) throw HttpException(response)
        syncedHistory.value = feed.entry
        Cacheable(NotificationData(screenId = feed.id, notificationHistory = feed.entry))
    }

    /**
     * The title of the tab whose id is [tabId], or null when the tab bar has no such tab.
     */
    suspend fun findTabName(tabId: String): Result<Cacheable<String?>> = runCatching {
        val tabBar = tabBarSettingsRepository.observe().first()
        Cacheable(tabBar.entry.firstOrNull { it.id == tabId }?.title)
    }
}
