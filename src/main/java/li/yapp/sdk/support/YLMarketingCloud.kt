/*
 * Stand-in: the Salesforce Marketing Cloud (push marketing) SDK is not part of this build.
 */
package li.yapp.sdk.support

import android.app.Application

/**
 * Sets up and releases the Salesforce Marketing Cloud (push marketing) SDK.
 */
object YLMarketingCloud {
    fun initialize(application: Application) {
    }
}
