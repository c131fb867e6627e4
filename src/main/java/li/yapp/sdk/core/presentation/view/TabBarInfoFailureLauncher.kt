/*
 * Shows or dismisses the tab bar info failure snack bar to follow the view model's flag while the
 * activity is started.
 */
package li.yapp.sdk.core.presentation.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class TabBarInfoFailureLauncher(private val activity: YLMainActivity) {

    suspend fun start() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            activity.viewModel.shouldShowTabBarInfoFailureSnackBar.collect { shouldShow ->
                if (shouldShow) activity.showTabBarInfoFailureSnackBar()
                else activity.tabBarInfoFailureSnackBar?.dismiss()
            }
        }
    }
}
