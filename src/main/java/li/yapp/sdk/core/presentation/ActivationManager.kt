package li.yapp.sdk.core.presentation

import android.content.Context
import androidx.preference.PreferenceManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.R

/**
 * Knows whether this build is the preview app, and the code the preview app was activated with.
 */
@Singleton
class ActivationManager @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    /**
     * True in the preview app, which shows an app's screens before it is published.
     */
    val isPreviewYappli: Boolean
        get() = context.resources.getBoolean(R.bool.is_preview_app)

    /**
     * The activation code, or an empty string when the app was never activated.
     */
    fun getActivationCode(): String =
        PreferenceManager.getDefaultSharedPreferences(context)
            .getString(context.getString(R.string.preference_key_activation_code), "") ?: ""
}
