/*
 * Builds the activity's navigation bar once, from the first button list the view model emits. The
 * factory's view replaces the current bar, and when the factory returns null the activity's bar is
 * reset instead.
 */
package li.yapp.sdk.core.presentation.view

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.util.YLNavigationBar

class ActionBarCustomizeCollector(
    private val createNavigationBar: (ViewGroup, List<YLNavigationBar.NavigationBarButtonData>) -> View?,
    private val activity: YLMainActivity
) {
    fun collect() {
        val container = activity.binding.navigationBarContainer
        activity.lifecycleScope.launch {
            // first() takes a single emission and then stops collecting, so later changes to the
            // button list are not applied here.
            activity.viewModel.navigationBarButtons.first().let {
                createNavigationBar(container, it)?.let { view ->
                    activity.replaceNavigationBar(view)
                } ?: run {
                    activity.resetNavigationBar()
                }
            }
        }
    }
}
