/*
 * Opens the TelreTor popup for an id. When the launch result holds an exception, run shows a
 * load-data error snackbar on the activity's content view, with its error type derived from that
 * exception.
 */
package li.yapp.sdk.config

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.extension.makeLoadDataErrorSnackbar
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.telretor.view.TelreTorPopupLauncher

/**
 * FreeLayoutポップアップ表示/エラーハンドリングアクション
 */
class TelreTorPopupAction(
    private val launcher: TelreTorPopupLauncher,
    private val activity: FragmentActivity,
    private val fragment: YLBaseFragment,
    private val id: String
) {
    suspend fun run() {
        val result = launcher.execute(activity, fragment, id)
        result.exceptionOrNull()?.let { exception ->
            val view = activity.findViewById<View>(android.R.id.content)
            activity.makeLoadDataErrorSnackbar(
                view, ErrorType.fromNetWorkError(exception)
            ) {
                // 再試行時はポップアップの表示をやり直す
                activity.lifecycleScope.launch {
                    TelreTorPopupRetryAction(launcher, activity, fragment, id).run()
                }
            }?.show()
        }
    }
}
