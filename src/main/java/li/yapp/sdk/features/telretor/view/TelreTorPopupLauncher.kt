package li.yapp.sdk.features.telretor.view

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import javax.inject.Inject
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.model.api.YLService
import retrofit2.HttpException

/**
 * Shows a popup over a screen, with the content that the app's API serves at its address.
 */
class TelreTorPopupLauncher @Inject constructor(
    private val service: YLService,
) {
    /**
     * Loads the popup at [url] and shows it over [fragment]'s screen in [activity]; fails, showing
     * nothing, when it can't be loaded. Its closing is told as [EventSingleton.closedTelreTorDialog].
     */
    suspend fun execute(activity: FragmentActivity, fragment: YLBaseFragment, url: String): Result<Unit> = runCatching {
        val response = service.requestTelreTorPopup(url)
        val popup = response.body() ?: throw HttpException(response)
        AlertDialog.Builder(fragment.requireContext())
            .setTitle(popup.title)
            .setMessage(popup.text)
            .setPositiveButton(R.string.common_text_close, null)
            .setOnDismissListener { EventSingleton.closedTelreTorDialog.produceEvent(Unit) }
            .show()
    }
}
