/*
 * Decides, each time an element is placed, whether enough of it lies inside the surrounding
 * scrollable container. It intersects the element's clipped window bounds with the container
 * bounds taken from the container state, then compares the overlap height with the element's
 * height. The callback runs and the remembered flag is updated only when the result differs from
 * the stored one.
 */
package app.blocks.carousel;

import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerState;

import androidx.compose.runtime.MutableState;
import li.yapp.sdk.features.atom.presentation.view.composable.util.ComposeValues;

public final class ContainerVisibilityListener extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<androidx.compose.ui.layout.LayoutCoordinates, kotlin.Unit> {
    public final AtomScrollableContainerState $containerState;
    public final kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> $onVisibilityChanged;
    public final MutableState<Boolean> $visibleState;

    public ContainerVisibilityListener(AtomScrollableContainerState containerState, kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> onVisibilityChanged, MutableState<Boolean> visibleState) {
        super(1);
        this.$containerState = containerState;
        this.$onVisibilityChanged = (kotlin.jvm.functions.Function1<Boolean, kotlin.Unit>) onVisibilityChanged;
        this.$visibleState = visibleState;
    }

    @Override // kotlin.jvm.functions.Function1
    public kotlin.Unit invoke(androidx.compose.ui.layout.LayoutCoordinates coordinates) {
        onPositioned(coordinates);
        return kotlin.Unit.INSTANCE;
    }

    public final void onPositioned(androidx.compose.ui.layout.LayoutCoordinates coordinates) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coordinates, "it");
        androidx.compose.ui.geometry.Rect containerBoundsInWindow = this.$containerState.getContainerBoundsInWindow();
        // A detached element counts as not visible, and the short-circuit skips reading bounds for
        // it. For a 200 pixel tall element, an overlap of 140 or more counts as visible.
        androidx.compose.ui.geometry.Rect visibleBounds;
        // Visible when at least 70% of the height lies inside the container
        boolean visible = coordinates.isAttached() && (visibleBounds = androidx.compose.ui.layout.LayoutCoordinatesKt.boundsInWindow(coordinates, true).intersect(containerBoundsInWindow)).getBottom() - visibleBounds.getTop() >= ComposeValues.height(coordinates) * 0.7;
        MutableState<Boolean> visibleState = this.$visibleState;
        // Comparing with the stored flag first keeps repeated layouts with the same answer from
        // firing the callback again. The callback runs before the flag is written.
        if (visibleState.getValue().booleanValue() != visible) {
            this.$onVisibilityChanged.invoke(Boolean.valueOf(visible));
            visibleState.setValue(Boolean.valueOf(visible));
        }
    }
}
