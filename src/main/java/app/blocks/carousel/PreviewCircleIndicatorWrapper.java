/*
 * Calls CarouselKt.PreviewCircleIndicator again using the changed flags captured from its first
 * call, ORed with 1 and passed through updateChangedFlags.
 */
package app.blocks.carousel;

import li.yapp.sdk.features.atom.presentation.view.composable.block.CarouselKt;

public final class PreviewCircleIndicatorWrapper extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> {
    public final int $$changed;

    public PreviewCircleIndicatorWrapper(int changed) {
        super(2);
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public kotlin.Unit invoke(androidx.compose.runtime.Composer composer, Integer changed) {
        invoke(composer, changed.intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int changed) {
        // The changed argument of this call is ignored; only the captured flags reach the preview.
        CarouselKt.PreviewCircleIndicator(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
