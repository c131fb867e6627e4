/*
 * Gives code that Hilt does not inject a way to reach objects bound in the application's
 * SingletonComponent. Each method returns the object of its type from that graph, through Hilt's
 * entry point accessors.
 */
package li.yapp.sdk.di

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import li.yapp.sdk.core.presentation.BillingManager
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.util.AnywhereActivityResultLauncher
import li.yapp.sdk.features.auth.data.YLAuthRepository
import li.yapp.sdk.features.favorite.data.FavoriteRepository
import li.yapp.sdk.features.telretor.view.TelreTorPopupLauncher
import li.yapp.sdk.features.video.presentation.VideoDetailScreenLauncher

/**
 * The application's objects for the code that Hilt does not inject: the router and the actions
 * that links start.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface ApplicationEntryPoint {
    /**
     * Each call asks the component for the object. Whether repeated calls return the same instance
     * depends on how that type is bound, not on this interface.
     */
    fun favoriteRepository(): FavoriteRepository

    fun router(): Router

    fun billingManager(): BillingManager

    fun authRepository(): YLAuthRepository

    fun telreTorPopupLauncher(): TelreTorPopupLauncher

    fun anywhereActivityResultLauncher(): AnywhereActivityResultLauncher

    fun videoDetailScreenLauncher(): VideoDetailScreenLauncher
}
