package li.yapp.sdk.core.extension

import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import li.yapp.sdk.core.presentation.view.model.ErrorType

/**
 * Shows a dialog with [title] and [message] that the user closes with OK.
 */
fun Context.showConfirmMessageDialog(@StringRes title: Int, @StringRes message: Int) {
    AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok, null)
        .show()
}

/**
 * Shows a dialog titled [title] with the message of [errorType], that the user closes with OK.
 */
fun Context.showConfirmErrorMessageDialog(errorType: ErrorType, @StringRes title: Int) {
    showConfirmMessageDialog(title, errorType.messageResId)
}
