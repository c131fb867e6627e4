/*
 * Stand-in for in-app billing (Google Play Billing is not part of this build). It answers as for a
 * user who has bought nothing.
 */
package li.yapp.sdk.core.presentation

import android.app.Activity
import android.widget.Toast
import javax.inject.Inject
import javax.inject.Singleton
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig

/**
 * In-app purchases and subscriptions.
 */
@Singleton
class BillingManager @Inject constructor() {
    /**
     * Whether the app has to be reset to its defaults because the app with [activationCode] was
     * not purchased. Nothing is purchased here, so it always has to.
     */
    suspend fun needsDefaultResetIfNotPurchased(activationCode: String): Result<Boolean> =
        Result.success(true)

    /**
     * Buys the product [productId]. No store is at hand, so nothing is bought and the user is told
     * so.
     */
    suspend fun doInAppPurchase(activity: Activity, productId: String) {
        notPurchased(activity)
    }

    /**
     * Restores an earlier purchase of [productId], then follows [config] to what it unlocks. No
     * purchase is found, so the user is told so and nothing is followed.
     */
    suspend fun doRestore(activity: Activity, productId: String, config: YLRedirectConfig) {
        notPurchased(activity)
    }

    /**
     * Subscribes to [productId], then follows [config] to what it unlocks. Nothing is subscribed
     * to, so the user is told so and nothing is followed.
     */
    suspend fun doSubscribe(activity: Activity, productId: String, config: YLRedirectConfig) {
        notPurchased(activity)
    }

    private fun notPurchased(activity: Activity) {
        Toast.makeText(activity, R.string.billing_not_purchased, Toast.LENGTH_LONG).show()
    }
}
