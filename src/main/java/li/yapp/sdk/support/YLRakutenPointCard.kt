/*
 * Stand-in: the Rakuten point card SDK is not part of this build.
 */
package li.yapp.sdk.support

import android.app.Application

/**
 * Sets up and releases the Rakuten point card SDK.
 */
object YLRakutenPointCard {
    fun initialize(application: Application) {
    }
}
