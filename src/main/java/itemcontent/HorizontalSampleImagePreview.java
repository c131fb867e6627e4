/*
 * Function2 that calls HorizontalItemContentLayoutKt.SampleImage with the composer it receives and
 * returns Unit.
 */
package itemcontent;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import li.yapp.sdk.features.atom.presentation.view.composable.item.components.HorizontalItemContentLayoutKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class HorizontalSampleImagePreview extends Lambda implements Function2 {
    /**
     * Captured flags. Every call passes updateChangedFlags($$changed | 1), so a stored 2 arrives
     * as updateChangedFlags(3), independent of invoke's changed argument.
     */
    public final int $$changed;

    public HorizontalSampleImagePreview(int changed) {
        super(2);
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Number) changedValue).intValue();
        HorizontalItemContentLayoutKt.SampleImage(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
