/*
 * Starts an auto-renewing subscription for an id and redirect config through BillingManager. run
 * passes the Context on as an Activity and is a no-op for any other Context.
 */
package li.yapp.sdk.config

import android.app.Activity
import android.content.Context
import li.yapp.sdk.core.presentation.BillingManager
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig

/**
 * 自動更新サブスク購読
 */
class SubscribeRedirectAction(
    private val context: Context,
    private val manager: BillingManager,
    private val id: String,
    private val config: YLRedirectConfig,
) {
    /**
     * 自動更新サブスク購読を実行します。
     */
    suspend fun run() {
        if (context is Activity) {
            manager.doSubscribe(context, id, config)
        }
    }
}
