package li.yapp.sdk.core.domain.entity

import androidx.annotation.ColorInt

/**
 * The app's design: the colours and styles of the status bar, the tab bar, the windows that
 * open over the screens and the navigation bar.
 */
data class ApplicationDesignSettings(
    val statusBar: StatusBar,
    val tabBar: TabBar,
    val fullScreenWindow: Window,
    val popupWindow: Window,
    val navigationBar: NavigationBar,
) {
    /**
     * @property style whether the status bar's icons are drawn for a light or a dark background
     */
    data class StatusBar(
        @ColorInt val backgroundColor: Int,
        val style: Style,
    ) {
        enum class Style { Light, Dark }
    }

    /**
     * @property animationType how a tab's icon moves when the tab is selected
     */
    data class TabBar(
        val animationType: AnimationType,
        @ColorInt val selectedIconColor: Int,
        @ColorInt val iconColor: Int,
        @ColorInt val backgroundColor: Int,
        val textHidden: Boolean,
        val textBold: Boolean,
    ) {
        enum class AnimationType { None, Bounce }
    }

    /**
     * A window that opens over the app's screens, full screen or as a popup.
     */
    data class Window(
        val closeButton: CloseButton,
    ) {
        data class CloseButton(
            @ColorInt val backgroundColor: Int,
            @ColorInt val iconColor: Int,
        )
    }

    /**
     * @property backButtonColor the colour of the navigation bar's back button
     */
    data class NavigationBar(
        @ColorInt val backButtonColor: Int,
    )
}
