/*
 * Function2 that calls HorizontalItemContentLayoutKt.SampleText with a width and height captured
 * at construction, plus the given composer, and returns Unit.
 */
package itemcontent;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import li.yapp.sdk.features.atom.presentation.view.composable.item.components.HorizontalItemContentLayoutKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class HorizontalSampleTextPreview extends Lambda implements Function2 {
    public final int $$changed;
    /**
     * Height and width are fixed when this object is built and go to SampleText unchanged on every
     * call, so each invocation requests the same size.
     */
    public final float $height;
    public final float $width;

    public HorizontalSampleTextPreview(float width, float height, int changed) {
        super(2);
        this.$width = width;
        this.$height = height;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Number) changedValue).intValue();
        // The flags come from $$changed with its lowest bit set, for example 4 | 1 = 5, not from
        // the changed argument.
        HorizontalItemContentLayoutKt.SampleText(this.$width, this.$height, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
