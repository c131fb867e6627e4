/*
 * Function2 that calls VerticalItemContentLayoutKt.SampleImage with the supplied composer and
 * returns Unit.
 */
package itemcontent;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import li.yapp.sdk.features.atom.presentation.view.composable.item.components.VerticalItemContentLayoutKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class VerticalSampleImagePreview extends Lambda implements Function2 {
    /**
     * Flags fixed at construction. Every invocation sends updateChangedFlags($$changed | 1), so a
     * stored 6 arrives as 7, independent of invoke's changed argument.
     */
    public final int $$changed;

    public VerticalSampleImagePreview(int changed) {
        super(2);
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Number) changedValue).intValue();
        VerticalItemContentLayoutKt.SampleImage(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
