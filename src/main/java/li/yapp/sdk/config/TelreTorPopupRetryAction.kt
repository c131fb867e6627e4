/*
 * Relaunches the TelreTor popup once with the same arguments. The result is ignored, so a failed
 * retry shows no snackbar and offers no further retry.
 */
package li.yapp.sdk.config

import androidx.fragment.app.FragmentActivity
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.features.telretor.view.TelreTorPopupLauncher

/**
 * FreeLayoutポップアップ再試行実行アクション
 */
class TelreTorPopupRetryAction(
    private val launcher: TelreTorPopupLauncher,
    private val activity: FragmentActivity,
    private val fragment: YLBaseFragment,
    private val id: String
) {
    suspend fun run() {
        launcher.execute(activity, fragment, id)
    }
}
