package li.yapp.sdk.core.presentation.view.composable

/**
 * Where a loading screen covers: the whole screen, or the screen above the navigation bar.
 */
enum class LoadingScreenType(val indicatorSize: LoadingIndicatorSize) {
    FullScreen(LoadingIndicatorSize.FullScreen),
    ScreenWithNavigationBar(LoadingIndicatorSize.ScreenWithNavigationBar),
}
