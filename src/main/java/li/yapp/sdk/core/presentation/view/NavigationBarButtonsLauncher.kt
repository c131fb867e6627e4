/*
 * Redraws the activity's navigation bar with fresh right-hand buttons each time the view model
 * emits a button list, but only while the activity is at least started.
 */
package li.yapp.sdk.core.presentation.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class NavigationBarButtonsLauncher(private val activity: YLMainActivity) {

    suspend fun start() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            activity.viewModel.navigationBarButtons.collect { buttons ->
                val rightNavigationButtons = activity.navigationBar.createRightNavigationButtonsView(buttons)
                activity.navigationBar.draw(
                    activity.binding.mainNavigationBarLayout,
                    rightNavigationButtons = rightNavigationButtons,
                )
            }
        }
    }
}
