package li.yapp.sdk.features.legal.presentation

import androidx.compose.runtime.Composable
import li.yapp.sdk.core.presentation.view.composable.LoadingScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType

/**
 * The legal screen's loading scrim, under the navigation bar.
 */
@Composable
fun LegalLoadingView() {
    LoadingScreen(LoadingScreenType.ScreenWithNavigationBar)
}
