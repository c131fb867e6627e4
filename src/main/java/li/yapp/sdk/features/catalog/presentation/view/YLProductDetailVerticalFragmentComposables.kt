/*
 * Holds the loading-screen content that YLProductDetailVerticalFragment sets on its loadingScreen
 * view, a LoadingScreen of type ScreenWithNavigationBar.
 */
package li.yapp.sdk.features.catalog.presentation.view

import androidx.compose.runtime.Composable
import li.yapp.sdk.core.presentation.view.composable.LoadingScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType

object YLProductDetailVerticalFragmentComposables {
    internal val loadingContent: @Composable () -> Unit = {
        LoadingScreen(LoadingScreenType.ScreenWithNavigationBar)
    }
}
