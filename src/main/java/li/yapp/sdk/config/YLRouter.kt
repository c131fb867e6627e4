package li.yapp.sdk.config

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import li.yapp.sdk.model.gson.YLEntry

/**
 * Decides where the app goes: which screen an entry opens, and restarting or resetting the app.
 */
class YLRouter {
    companion object {
        /**
         * The screens the app can open, by the content type of the entry. A type that is not here
         * opens nothing.
         */
        private val screens: Map<String, () -> Fragment> = emptyMap()

        /**
         * The screen for [entry], or null when the app has none for it.
         */
        fun createFragment(entry: YLEntry?): Fragment? =
            entry?.content?.type?.let { screens[it] }?.invoke()

        /**
         * Registers, while [activity] is being created, the launchers of the screens that are
         * opened for a result. None of those screens is in the app yet.
         */
        fun registerActivityResultLaunchers(activity: ComponentActivity) {
        }

        /**
         * Starts the app again from its launcher, closing every screen that is open.
         */
        fun restartApp(context: Context) {
            val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }

        /**
         * Clears the app's saved settings and starts it again.
         */
        fun resetApp(activity: Activity) {
            PreferenceManager.getDefaultSharedPreferences(activity).edit().clear().apply()
            restartApp(activity)
        }
    }
}
