/*
 * Starts a billing restore for an id with its redirect config. run passes the Context to
 * BillingManager as an Activity and does nothing when the Context is any other kind.
 */
package li.yapp.sdk.config

import android.app.Activity
import android.content.Context
import li.yapp.sdk.core.presentation.BillingManager
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig

/**
 * リストア
 */
class RestoreRedirectAction(
    private val context: Context,
    private val manager: BillingManager,
    private val id: String,
    private val config: YLRedirectConfig,
) {
    /**
     * リストアを実行します。
     */
    suspend fun run() {
        if (context is Activity) {
            manager.doRestore(context, id, config)
        }
    }
}
