package li.yapp.sdk.core.presentation.extension

import android.app.Activity
import android.view.View
import com.google.android.material.snackbar.Snackbar
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.model.ErrorType

/**
 * A snackbar with [msg] at the bottom of [rootView].
 */
fun Activity.makeSnackbar(rootView: View, msg: String, duration: Int = Snackbar.LENGTH_SHORT): Snackbar =
    Snackbar.make(rootView, msg, duration)

/**
 * The snackbar that tells of a failed load of [type]: offline, with a reload that calls [onRetry]
 * and stays until used; any other failure, briefly and with no action. Null when the activity is
 * finishing or has no [view] to show it on.
 */
fun Activity.makeLoadDataErrorSnackbar(view: View?, type: ErrorType, onRetry: () -> Unit): Snackbar? {
    if (isFinishing || view == null) return null
    return if (type == ErrorType.NetworkError) {
        makeSnackbar(view, getString(R.string.snackbar_load_data_offline_warning_message), Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.common_text_reload) { onRetry() }
    } else {
        makeSnackbar(view, getString(R.string.snackbar_load_data_unknown_error_message), Snackbar.LENGTH_LONG)
    }
}
