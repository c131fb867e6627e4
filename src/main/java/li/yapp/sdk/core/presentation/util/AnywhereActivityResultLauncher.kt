package li.yapp.sdk.core.presentation.util

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import java.util.WeakHashMap
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Asks for activity results from code that has no activity of its own, through the application:
 * each activity gets a launcher as it is created, and the result goes to an
 * [AnywhereActivityResultCallback] made from its class, also when the activity was made again
 * meanwhile.
 */
@Singleton
class AnywhereActivityResultLauncher @Inject constructor() {
    private var application: Application? = null
    private val registrations = WeakHashMap<Activity, Registration>()

    /**
     * Binds the launcher to the application.
     */
    fun setup(application: Application) {
        this.application = application
        application.registerActivityLifecycleCallbacks(ActivityCallbacks())
    }

    /**
     * Starts [intent] from [activity]; its result goes to a new [callback]. False when [activity]
     * can't take a result.
     */
    fun launch(activity: Activity, intent: Intent, callback: Class<out AnywhereActivityResultCallback>): Boolean {
        val registration = registrations[activity] ?: return false
        registration.callbackClass = callback.name
        registration.launcher.launch(intent)
        return true
    }

    /**
     * The launcher of one activity, and the class of the callback waiting for its result.
     */
    private class Registration(activity: ComponentActivity) {
        var callbackClass: String? = activity.savedStateRegistry.consumeRestoredStateForKey(KEY)?.getString(KEY)

        val launcher: ActivityResultLauncher<Intent> = activity.activityResultRegistry.register(
            KEY,
            activity,
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            val name = callbackClass ?: return@register
            callbackClass = null
            val callback = Class.forName(name).getDeclaredConstructor().newInstance() as AnywhereActivityResultCallback
            callback.onActivityResult(activity, result)
        }

        init {
            activity.savedStateRegistry.registerSavedStateProvider(KEY) { bundleOf(KEY to callbackClass) }
        }
    }

    private inner class ActivityCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            if (activity is ComponentActivity) registrations[activity] = Registration(activity)
        }

        override fun onActivityDestroyed(activity: Activity) {
            registrations.remove(activity)
        }

        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }

    private companion object {
        const val KEY = "AnywhereActivityResultLauncher"
    }
}
