package app.blocks.carousel

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerState

/**
 * The container state a horizontal scroll row gives its items: the row's [bounds] inside those of
 * [parent], scrolling while the row ([listState]) or [parent] scrolls.
 */
class HorizontalScrollContainerState(
    private val parent: AtomScrollableContainerState,
    private val listState: LazyListState,
    bounds: MutableState<Rect>,
) : AtomScrollableContainerState {
    override val containerBoundsInWindow: Rect = bounds.value.intersect(parent.containerBoundsInWindow)

    override val isScrollInProgress: Boolean
        get() = listState.isScrollInProgress || parent.isScrollInProgress
}
