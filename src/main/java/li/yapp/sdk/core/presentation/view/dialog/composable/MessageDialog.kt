/*
 * Shows a Material alert dialog with an optional title, a message and a single OK button. Both the
 * OK button and a dismiss request, such as a tap outside or the back key, call the same onDismiss
 * callback, which defaults to the shared do-nothing NoOpAction.
 */
package li.yapp.sdk.core.presentation.view.dialog.composable

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

/**
 * アラートダイアログ（Material Design API）
 */
@Suppress(
    "LambdaParameterEventTrailing",
    "LongMethod"
)
@Composable
public fun MessageDialog(
    title: String?,
    message: String,
    onDismiss: () -> Unit = NoOpAction.instance,
) {

    // 後で if(title != null).., としなくても済むようにするテキスト・コンポーネント
    val titleAny: (@Composable () -> Unit)? =
        if (title != null) {
            {
                Text(title)
            }
        } else {
            // With a null title the AlertDialog gets no title slot at all, not an empty Text.
            null
        }

    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) {
                // The label comes from the platform's own OK string resource, so it follows the
                // device language.
                Text(stringResource(android.R.string.ok))
            }
        },
        title = titleAny,
        text = {
            Text(message)
        },
    )
}

@Preview
@Composable
private fun MessageDialogPreview() {
    MessageDialog(null, "Error message", {})
}

@Preview
@Composable
private fun MessageDialogPreviewWithTitle() {
    MessageDialog("Error message", "Error message", {})
}
