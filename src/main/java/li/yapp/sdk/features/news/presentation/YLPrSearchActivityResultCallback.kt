/*
 * Handles the result of the search activity: on RESULT_OK, the redirect URI parsed from the
 * returned data goes to the router. If redirecting returns an error, its message is shown in a
 * snackbar. With no router, results are ignored.
 */
package li.yapp.sdk.features.news.presentation

import android.app.Activity
import android.net.Uri
import android.view.View
import androidx.activity.result.ActivityResult
import dagger.hilt.android.EntryPointAccessors
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.util.AnywhereActivityResultCallback
import li.yapp.sdk.di.ApplicationEntryPoint
import li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity

/**
 * 検索画面でユーザーがキーワードを検索して確定した時に呼ばれる
 */
class YLPrSearchActivityResultCallback(
    private val router: Router?
) : AnywhereActivityResultCallback {
    /**
     * Gets the router from the application's Hilt entry point, or null while
     * BaseApplication.application is null.
     */
    constructor() : this(
        BaseApplication.application?.let {
            EntryPointAccessors.fromApplication(it, ApplicationEntryPoint::class.java).router()
        },
    )
    override fun onActivityResult(receivedActivity: Activity, result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // Missing result data falls back to Uri.EMPTY, which the next check treats as nothing
            // to open.
            val redirectUri = result.data?.let { YLPrSearchActivity.parseActivityResult(it) } ?: Uri.EMPTY
            if (redirectUri != Uri.EMPTY) {
                val redirectResult = router?.redirect(receivedActivity, redirectUri)
                // Only Error gives visible feedback; null means no router was available.
                when (redirectResult) {
                    is Router.RedirectResult.Handled,
                    Router.RedirectResult.NotHandled -> null
                    is Router.RedirectResult.Error -> {
                        // The snackbar is anchored to the activity's content root view.
                        val rootView = receivedActivity.findViewById<View>(android.R.id.content)
                        receivedActivity.makeSnackbar(rootView = rootView, msg = redirectResult.errorMessage.get(receivedActivity)).show()
                    }
                    null -> null
                }
            }
        }
    }
}
