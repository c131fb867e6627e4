package li.yapp.sdk.core.presentation.extension

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/** Tag of the progress dialog fragment an activity shows while it works. */
private const val PROGRESS_DIALOG_TAG = "progress_dialog"

/**
 * Hides the activity's progress dialog, if one is showing.
 */
fun FragmentActivity.hideProgressDialog() {
    (supportFragmentManager.findFragmentByTag(PROGRESS_DIALOG_TAG) as? DialogFragment)?.dismissAllowingStateLoss()
}
