package li.yapp.sdk.core.presentation.extension

import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import app.ui.behavior.ThemedErrorScreenContent
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType

/**
 * Covers [container] (the fragment's view when null) with the error screen for [errorType], with
 * the button of [actionType]. An error screen already there is replaced.
 */
fun Fragment.showErrorView(errorType: ErrorType, actionType: ErrorActionType?, container: ViewGroup? = null) {
    val parent = container ?: view as? ViewGroup ?: return
    hideErrorView(parent)
    parent.addView(
        ComposeView(parent.context).apply {
            id = R.id.error_view
            // ThemedErrorScreenContent draws the error screen, full size, inside the app's theme.
            setContent { ThemedErrorScreenContent(errorType, actionType).invoke(currentComposer, 0) }
        },
        ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT),
    )
}

/**
 * Removes the error screen from [container] (the fragment's view when null).
 */
fun Fragment.hideErrorView(container: ViewGroup? = null) {
    val parent = container ?: view as? ViewGroup ?: return
    parent.findViewById<ComposeView>(R.id.error_view)?.let { parent.removeView(it) }
}
