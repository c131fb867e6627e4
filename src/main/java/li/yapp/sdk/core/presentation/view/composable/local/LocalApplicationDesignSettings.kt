package li.yapp.sdk.core.presentation.view.composable.local

import androidx.compose.runtime.staticCompositionLocalOf
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings

/**
 * The app's design settings, as [li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme]
 * provides them to the composables inside it.
 */
val LocalApplicationDesignSettings = staticCompositionLocalOf<ApplicationDesignSettings> {
    error("LocalApplicationDesignSettings is read outside YappliTheme")
}
