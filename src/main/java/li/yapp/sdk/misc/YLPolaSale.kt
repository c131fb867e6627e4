/*
 * Stand-in: the POLA sales feature belongs to one customer's app and is not part of this build, so
 * no screen is a POLA sale screen.
 */
package li.yapp.sdk.misc

import android.app.Activity

/**
 * The POLA sales screens.
 */
object YLPolaSale {
    /**
     * Whether [activity] is a POLA sale screen.
     */
    fun isPolaSale(activity: Activity): Boolean = false

    /**
     * Called when the app goes to the background from a POLA sale screen.
     */
    fun onAppBackground(activity: Activity) {
    }
}
