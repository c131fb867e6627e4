package li.yapp.sdk.core.presentation.view.composable.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.presentation.view.composable.local.LocalApplicationDesignSettings

/**
 * The theme of the app's own composables: provides the app's design settings, colours and text
 * styles to [content].
 *
 * @param applicationDesignSettings the design settings to provide; null for the app's current
 * ones, which the app's [li.yapp.sdk.core.data.ApplicationDesignSettingsRepository] holds
 */
@Composable
fun YappliTheme(
    applicationDesignSettings: ApplicationDesignSettings? = null,
    content: @Composable () -> Unit,
) {
    val designSettings = applicationDesignSettings
        ?: (LocalContext.current.applicationContext as BaseApplication)
            .applicationDesignSettingsRepository.applicationDesignSettings.collectAsState().value
    CompositionLocalProvider(
        LocalApplicationDesignSettings provides designSettings,
        LocalYappliColors provides YappliColors(),
        LocalYappliTypography provides YappliTypography(),
        content = content,
    )
}
