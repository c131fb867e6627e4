/*
 * Hilt module in the singleton component that wires the notification read state and history:
 * ReadNotificationUseCase reaches ReadNotificationLocalDataSource through
 * ReadNotificationRepository, and the two history use cases are handed NotificationRepository. The
 * repositories come from their own @Inject constructors. None of these providers carries a scope,
 * so Dagger builds a new use case or data source for each injection.
 */
package li.yapp.sdk.features.notification.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.di.IoDispatcher
import li.yapp.sdk.features.notification.data.datasource.ReadNotificationLocalDataSource
import li.yapp.sdk.features.notification.data.repository.GeoPushHistoryRepository
import li.yapp.sdk.features.notification.data.repository.NotificationRepository
import li.yapp.sdk.features.notification.data.repository.ReadNotificationRepository
import li.yapp.sdk.features.notification.domain.usecase.NotificationHistoryScreenLayoutUseCase
import li.yapp.sdk.features.notification.domain.usecase.NotificationHistoryUseCase
import li.yapp.sdk.features.notification.domain.usecase.ReadNotificationUseCase

/**
 * The notifications' read state and history, for the notification screen and the geofence receiver.
 */
@Module
@InstallIn(SingletonComponent::class)
object NotificationModule {

    @Provides
    fun provideReadNotificationLocalDataSource(
        defaultManager: YLDefaultManager,
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
    ): ReadNotificationLocalDataSource = ReadNotificationLocalDataSource(defaultManager, ioDispatcher)

    @Provides
    fun provideReadNotificationUseCase(
        readNotificationRepository: ReadNotificationRepository,
    ): ReadNotificationUseCase = ReadNotificationUseCase(readNotificationRepository)

    @Provides
    fun provideNotificationHistoryUseCase(
        notificationRepository: NotificationRepository,
        geoPushHistoryRepository: GeoPushHistoryRepository,
    ): NotificationHistoryUseCase = NotificationHistoryUseCase(notificationRepository, geoPushHistoryRepository)

    /**
     * Only NotificationRepository is needed, since its sync and findTabName give the screen id and
     * the tab name.
     */
    @Provides
    fun provideNotificationHistoryScreenLayoutUseCase(
        notificationRepository: NotificationRepository,
    ): NotificationHistoryScreenLayoutUseCase = NotificationHistoryScreenLayoutUseCase(notificationRepository)
}
