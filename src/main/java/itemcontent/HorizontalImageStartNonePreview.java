/*
 * Function2 that calls HorizontalItemContentLayoutKt.Preview_ImageStart_DisclosureIndicatorNone
 * with the composer passed in and returns Unit.
 */
package itemcontent;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import li.yapp.sdk.features.atom.presentation.view.composable.item.components.HorizontalItemContentLayoutKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class HorizontalImageStartNonePreview extends Lambda implements Function2 {
    /**
     * Flags fixed at construction. Each invocation sends updateChangedFlags($$changed | 1), so a
     * stored 0 is sent as 1 and a stored 10 as 11.
     */
    public final int $$changed;

    public HorizontalImageStartNonePreview(int changed) {
        super(2);
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Number) changedValue).intValue();
        HorizontalItemContentLayoutKt.Preview_ImageStart_DisclosureIndicatorNone(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
