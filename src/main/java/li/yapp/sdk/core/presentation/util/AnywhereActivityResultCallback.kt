package li.yapp.sdk.core.presentation.util

import android.app.Activity
import androidx.activity.result.ActivityResult

/**
 * What to do with the result of a screen started through [AnywhereActivityResultLauncher]. The
 * launcher makes it from its class when the result comes, so it needs a constructor without
 * arguments.
 */
interface AnywhereActivityResultCallback {
    /**
     * Handles [result], which came back to [activity].
     */
    fun onActivityResult(activity: Activity, result: ActivityResult)
}
