package li.yapp.sdk.core.extension

import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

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
