/*
 * Stand-in: the Repro (marketing) SDK is not part of this build.
 */
package li.yapp.sdk.support

import android.app.Application

/**
 * Sets up and releases the Repro (marketing) SDK.
 */
object YLRepro {
    fun setup(application: Application) {
    }

    fun dispose(application: Application) {
    }
}
