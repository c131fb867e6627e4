/*
 * A no-argument factory that builds a HorizontalScrollContainerState from the captured outer
 * container state, lazy list state and bounds state. Each call creates a new object, so a caller
 * that wants one shared instance has to keep the first result.
 */
package app.blocks.carousel;

import androidx.compose.foundation.lazy.LazyListState;

import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerState;

import androidx.compose.runtime.MutableState;

public final class HorizontalScrollStateFactory extends kotlin.jvm.internal.Lambda<AtomScrollableContainerState> implements kotlin.jvm.functions.Function0<AtomScrollableContainerState> {
    public final MutableState<androidx.compose.ui.geometry.Rect> $boundsState;
    public final LazyListState $listState;
    public final AtomScrollableContainerState $scrollableState;

    public HorizontalScrollStateFactory(AtomScrollableContainerState scrollableState, LazyListState listState, MutableState<androidx.compose.ui.geometry.Rect> boundsState) {
        super(0);
        this.$scrollableState = scrollableState;
        this.$listState = listState;
        this.$boundsState = boundsState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final AtomScrollableContainerState invoke() {
        // The three captured values are passed through as they are; the factory holds no other
        // state.
        return new HorizontalScrollContainerState(this.$scrollableState, this.$listState, this.$boundsState);
    }
}
