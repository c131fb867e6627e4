package li.yapp.sdk.core.presentation.extension

import android.view.Window
import androidx.annotation.ColorInt
import androidx.core.view.WindowCompat
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings

/**
 * Colours the status bar, with icons that read on it: dark icons for [style] Light.
 */
fun Window.setStatusBarColor(@ColorInt color: Int, style: ApplicationDesignSettings.StatusBar.Style) {
    statusBarColor = color
    WindowCompat.getInsetsController(this, decorView).isAppearanceLightStatusBars =
        style == ApplicationDesignSettings.StatusBar.Style.Light
}
