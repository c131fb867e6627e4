/*
 * Stand-in: the AppsFlyer (install attribution) SDK is not part of this build.
 */
package li.yapp.sdk.support

import android.app.Application

/**
 * Sets up and releases the AppsFlyer (install attribution) SDK.
 */
object YLAppsFlyer {
    fun setup(application: Application) {
    }

    fun dispose(application: Application) {
    }
}
