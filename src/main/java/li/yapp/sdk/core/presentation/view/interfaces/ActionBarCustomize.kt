package li.yapp.sdk.core.presentation.view.interfaces

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.ActionBarCustomizeCollector

/**
 * A screen that says whether the main screen's action bar shows while it is in front.
 */
interface ActionBarCustomize {
    val actionBarVisible: Flow<Boolean>
}

/**
 * Lays out the navigation bar for [fragment] through [collector], then, while the fragment is
 * started, hands [onActionBarVisibilityChanged] each visibility it asks for; a screen that does not
 * customize the action bar has it shown.
 */
fun observeActionBarCustomize(
    fragment: Fragment,
    collector: ActionBarCustomizeCollector,
    onActionBarVisibilityChanged: suspend (Boolean) -> Unit,
): Job {
    collector.collect()
    val visible = (fragment as? ActionBarCustomize)?.actionBarVisible ?: flowOf(true)
    return fragment.lifecycleScope.launch {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            visible.collect { onActionBarVisibilityChanged(it) }
        }
    }
}
