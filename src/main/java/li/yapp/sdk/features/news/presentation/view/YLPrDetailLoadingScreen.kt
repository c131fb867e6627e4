/*
 * Loading placeholder for the detail screen: the shared loading screen, in its variant with a
 * navigation bar.
 */
package li.yapp.sdk.features.news.presentation.view

import androidx.compose.runtime.Composable
import li.yapp.sdk.core.presentation.view.composable.LoadingScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType

internal val YLPrDetailLoadingScreen: @Composable () -> Unit = {
    LoadingScreen(LoadingScreenType.ScreenWithNavigationBar)
}
