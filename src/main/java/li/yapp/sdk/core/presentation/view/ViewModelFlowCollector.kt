/*
 * Applies the view model's design settings to the activity on each emission while it is at least
 * STARTED. repeatOnLifecycle restarts the collection each time the activity returns to STARTED,
 * and run stays suspended until the lifecycle is destroyed.
 */
package li.yapp.sdk.core.presentation.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collect

class ViewModelFlowCollector(private val activity: YLMainActivity) {
    suspend fun run() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            activity.viewModel.applicationDesignSettings.collect {
                activity.applyDesignSettings(it)
            }
        }
    }
}
