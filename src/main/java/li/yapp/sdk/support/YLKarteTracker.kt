/*
 * Stand-in: the KARTE (user tracking) SDK is not part of this build.
 */
package li.yapp.sdk.support

import android.app.Application

/**
 * Sets up and releases the KARTE (user tracking) SDK.
 */
object YLKarteTracker {
    fun setup(application: Application) {
    }

    fun dispose() {
    }
}
