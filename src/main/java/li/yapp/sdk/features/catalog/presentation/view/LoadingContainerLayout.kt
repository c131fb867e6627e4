package li.yapp.sdk.features.catalog.presentation.view

import androidx.compose.runtime.Composable

/**
 * The product list's loading screen, under the navigation bar.
 */
@Composable
fun LoadingContainerLayout() {
    YLProductFragmentComposables.loadingContent()
}
