/*
 * Stand-in: the omni7 (member service) SDK is not part of this build.
 */
package li.yapp.sdk.support

import android.app.Application

/**
 * Sets up and releases the omni7 (member service) SDK.
 */
object YLOmni7 {
    fun setup(application: Application) {
    }

    fun dispose() {
    }
}
