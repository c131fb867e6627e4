/*
 * Positioning callback that marks a horizontal scroll element as visible in a shared state once it
 * is placed.
 */
package app.blocks.carousel;

import li.yapp.sdk.features.atom.presentation.view.composable.block.HorizontalScrollKt;

import androidx.compose.runtime.MutableState;

public final class HorizontalScrollVisibleSetter extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<androidx.compose.ui.layout.LayoutCoordinates, kotlin.Unit> {
    public final MutableState<Boolean> $visibleState;

    public HorizontalScrollVisibleSetter(MutableState<Boolean> visibleState) {
        super(1);
        this.$visibleState = visibleState;
    }

    @Override // kotlin.jvm.functions.Function1
    public kotlin.Unit invoke(androidx.compose.ui.layout.LayoutCoordinates coordinates) {
        onPositioned(coordinates);
        return kotlin.Unit.INSTANCE;
    }

    public final void onPositioned(androidx.compose.ui.layout.LayoutCoordinates coordinates) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coordinates, "it");
        // Every placement writes true, whatever the coordinates, so the flag stays true after the
        // first placement unless other code clears it.
        this.$visibleState.setValue(true);
    }
}
