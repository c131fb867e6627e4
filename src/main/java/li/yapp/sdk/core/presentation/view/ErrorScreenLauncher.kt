/*
 * Draws the activity's error screen from the view model's error type each time it emits, but only
 * while the activity is at least started.
 */
package li.yapp.sdk.core.presentation.view

import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.core.presentation.view.composable.ErrorScreen
import li.yapp.sdk.core.presentation.view.model.ErrorActionType

internal class ErrorScreenLauncher(private val activity: YLMainActivity) {

    suspend fun start() {
        // Collection stops below STARTED and restarts on each return to STARTED, so start returns
        // only when the lifecycle is destroyed.
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            activity.viewModel.errorScreenErrorType.collect { errorType ->
                activity.binding.errorScreen.setContent {
                    // A null error type sets empty content, which clears any error screen shown
                    // before.
                    if (errorType != null) ErrorScreen(
                        Modifier,
                        errorType,
                        ErrorActionType.fromErrorType(errorType, RestartAppAction(activity)),
                    )
                }
            }
        }
    }
}
