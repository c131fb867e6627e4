/*
 * Starts an in-app purchase for an id through BillingManager, but run does nothing unless the
 * Context is an Activity.
 */
package li.yapp.sdk.config

import android.app.Activity
import android.content.Context
import li.yapp.sdk.core.presentation.BillingManager

/**
 * アプリ内課金購読
 */
class InAppPurchaseRedirectAction(
    private val context: Context,
    private val manager: BillingManager,
    private val id: String,
) {
    /**
     * アプリ内課金購読を実行します。
     */
    suspend fun run() {
        if (context is Activity) {
            manager.doInAppPurchase(context, id)
        }
    }
}
