package li.yapp.sdk.features.atom.presentation.view.composable.util

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Rect
import app.blocks.carousel.ContainerVisibilityModifier

/**
 * The scrolling container that a block is drawn in: its bounds in the window and whether it is
 * scrolling.
 */
interface AtomScrollableContainerState {
    val containerBoundsInWindow: Rect
    val isScrollInProgress: Boolean
}

/**
 * The container that blocks are drawn in; outside any, one as large as can be that never scrolls.
 */
val LocalAtomScrollableContainerState = staticCompositionLocalOf<AtomScrollableContainerState> {
    object : AtomScrollableContainerState {
        override val containerBoundsInWindow = Rect(
            Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY,
        )
        override val isScrollInProgress = false
    }
}

/**
 * Calls [onVisibilityChanged] each time the element turns visible (attached, with at least 70% of
 * its height inside the surrounding container) or hidden again.
 */
fun Modifier.onContainerVisibilityChanged(onVisibilityChanged: (Boolean) -> Unit): Modifier =
    composed { ContainerVisibilityModifier(onVisibilityChanged).invoke(this, currentComposer, 0) }
