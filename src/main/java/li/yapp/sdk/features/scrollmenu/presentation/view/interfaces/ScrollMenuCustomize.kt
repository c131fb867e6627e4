package li.yapp.sdk.features.scrollmenu.presentation.view.interfaces

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * A screen that says whether the scroll menu of the tab it is shown in may be swiped.
 */
interface ScrollMenuCustomize {
    val scrollMenuSwipeEnabled: Flow<Boolean>
}

/**
 * Hands each value of [fragment]'s [ScrollMenuCustomize.scrollMenuSwipeEnabled] to [collector]
 * while the fragment is started; null when the fragment does not customize the scroll menu.
 */
fun observeScrollMenuCustomize(fragment: Fragment, collector: suspend (Boolean) -> Unit): Job? {
    val customize = fragment as? ScrollMenuCustomize ?: return null
    return fragment.lifecycleScope.launch {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            customize.scrollMenuSwipeEnabled.collect { collector(it) }
        }
    }
}
