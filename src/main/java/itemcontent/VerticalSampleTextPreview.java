/*
 * Function2 that calls VerticalItemContentLayoutKt.SampleText with a captured width and height,
 * plus the composer passed in, and returns Unit.
 */
package itemcontent;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import li.yapp.sdk.features.atom.presentation.view.composable.item.components.VerticalItemContentLayoutKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class VerticalSampleTextPreview extends Lambda implements Function2 {
    public final int $$changed;
    /**
     * Height and width are set once here and go to SampleText unchanged on each call, so repeated
     * invocations always request the same size.
     */
    public final float $height;
    public final float $width;

    public VerticalSampleTextPreview(float width, float height, int changed) {
        super(2);
        this.$width = width;
        this.$height = height;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Number) changedValue).intValue();
        // The changed argument is ignored. The flags are $$changed with its lowest bit set, for
        // example 2 | 1 = 3.
        VerticalItemContentLayoutKt.SampleText(this.$width, this.$height, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
