/*
 * Redraws the tab bar whenever the tab items or the design settings change, using the latest value
 * of each, while the activity is started.
 */
package li.yapp.sdk.core.presentation.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.combine

internal class TabBarCollectionLauncher(private val activity: YLMainActivity) {

    suspend fun start() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // combine waits until both flows have emitted, and the empty collect only keeps it
            // running.
            combine(activity.viewModel.tabBarItems, activity.viewModel.applicationDesignSettings)
            { tabBarItems, designSettings ->
                activity.tabBar?.draw(tabBarItems, designSettings.tabBar)
            }.collect { }
        }
    }
}
