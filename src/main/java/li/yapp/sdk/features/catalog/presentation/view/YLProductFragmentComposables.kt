/*
 * Defines loadingContent, a stored composable lambda that draws a LoadingScreen of type
 * ScreenWithNavigationBar when it is invoked.
 */
package li.yapp.sdk.features.catalog.presentation.view

import androidx.compose.runtime.Composable
import li.yapp.sdk.core.presentation.view.composable.LoadingScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType

object YLProductFragmentComposables {
    internal val loadingContent: @Composable () -> Unit = {
        LoadingScreen(LoadingScreenType.ScreenWithNavigationBar)
    }
}
