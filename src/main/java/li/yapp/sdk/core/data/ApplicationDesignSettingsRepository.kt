/*
 * Builds the app's design settings once, when the singleton is created, from colour resources and
 * fixed choices, and holds them in a state flow that outside code can only read. The key-value map
 * is derived from the flow's current value on each read. Nothing in this class writes the settings
 * after construction, so both views always show the same values.
 */
package li.yapp.sdk.core.data

import android.content.Context
import androidx.core.content.ContextCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings

/**
 * Holds the app's design settings, which the app's resources give.
 */
@Singleton
class ApplicationDesignSettingsRepository @Inject constructor(
    @ApplicationContext context: Context,
) {
    /**
     * Each colour is resolved once, here, through the application context. A later change of
     * resources, such as switching to night mode, is not picked up.
     */
    private val settings = MutableStateFlow(
        ApplicationDesignSettings(
            statusBar = ApplicationDesignSettings.StatusBar(
                backgroundColor = ContextCompat.getColor(context, R.color.status_bar_background),
                style = ApplicationDesignSettings.StatusBar.Style.Dark,
            ),
            tabBar = ApplicationDesignSettings.TabBar(
                animationType = ApplicationDesignSettings.TabBar.AnimationType.Bounce,
                selectedIconColor = ContextCompat.getColor(context, R.color.tab_bar_selected_icon),
                iconColor = ContextCompat.getColor(context, R.color.tab_bar_icon),
                backgroundColor = ContextCompat.getColor(context, R.color.tab_bar_background),
                textHidden = false,
                textBold = false,
            ),
            fullScreenWindow = ApplicationDesignSettings.Window(
                closeButton = ApplicationDesignSettings.Window.CloseButton(
                    backgroundColor = ContextCompat.getColor(context, R.color.fullscreen_close_button_background),
                    iconColor = ContextCompat.getColor(context, R.color.fullscreen_close_button_icon),
                ),
            ),
            popupWindow = ApplicationDesignSettings.Window(
                closeButton = ApplicationDesignSettings.Window.CloseButton(
                    backgroundColor = ContextCompat.getColor(context, R.color.popup_close_button_background),
                    iconColor = ContextCompat.getColor(context, R.color.popup_close_button_icon),
                ),
            ),
            navigationBar = ApplicationDesignSettings.NavigationBar(
                backButtonColor = ContextCompat.getColor(context, R.color.navigation_bar_back_button),
            ),
        )
    )

    /**
     * The current design settings and each change to them.
     */
    val applicationDesignSettings: StateFlow<ApplicationDesignSettings> = settings.asStateFlow()

    /**
     * The design settings as the older key-value configuration, colours as `#AARRGGBB`.
     */
    val applicationDesignConfigForCompatibility: Map<String, String>
        get() = settings.value.let {
            // A new map is built on every get. Only the status bar and tab bar colours have keys;
            // the window, navigation bar, style and text settings are left out.
            mapOf(
                "status_bar_background_color" to colorString(it.statusBar.backgroundColor),
                "tab_bar_background_color" to colorString(it.tabBar.backgroundColor),
                "tab_bar_icon_color" to colorString(it.tabBar.iconColor),
                "tab_bar_selected_icon_color" to colorString(it.tabBar.selectedIconColor),
            )
        }

    /**
     * %08X prints the Int as eight upper-case hex digits, alpha first. Opaque red, -65536
     * (0xFFFF0000), becomes "#FFFF0000". Zero-padding keeps a zero alpha, so 0x00123456 becomes
     * "#00123456".
     */
    private fun colorString(color: Int) = String.format("#%08X", color)
}
