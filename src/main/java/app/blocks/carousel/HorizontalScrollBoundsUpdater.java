/*
 * Stores the window bounds of a horizontal scroll element in a shared state each time the element
 * is placed, so readers of that state see where the element last lay on screen.
 */
package app.blocks.carousel;

import li.yapp.sdk.features.atom.presentation.view.composable.block.HorizontalScrollKt;

import androidx.compose.runtime.MutableState;

public final class HorizontalScrollBoundsUpdater extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<androidx.compose.ui.layout.LayoutCoordinates, kotlin.Unit> {
    public final MutableState<androidx.compose.ui.geometry.Rect> $boundsState;

    public HorizontalScrollBoundsUpdater(MutableState<androidx.compose.ui.geometry.Rect> boundsState) {
        super(1);
        this.$boundsState = boundsState;
    }

    @Override // kotlin.jvm.functions.Function1
    public kotlin.Unit invoke(androidx.compose.ui.layout.LayoutCoordinates coordinates) {
        onPositioned(coordinates);
        return kotlin.Unit.INSTANCE;
    }

    public final void onPositioned(androidx.compose.ui.layout.LayoutCoordinates coordinates) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coordinates, "it");
        // Passing true clips the bounds to the parent layouts, so an element partly scrolled off
        // stores only its visible part.
        this.$boundsState.setValue(androidx.compose.ui.layout.LayoutCoordinatesKt.boundsInWindow(coordinates, true));
    }
}
