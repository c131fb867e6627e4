/*
 * Function2 that calls HorizontalItemContentLayoutKt.Preview_ImageEnd_DisclosureIndicatorNone with
 * the supplied composer and returns Unit.
 */
package itemcontent;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import li.yapp.sdk.features.atom.presentation.view.composable.item.components.HorizontalItemContentLayoutKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class HorizontalImageEndNonePreview extends Lambda implements Function2 {
    public final int $$changed;

    public HorizontalImageEndNonePreview(int changed) {
        super(2);
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Number) changedValue).intValue();
        // The changed argument plays no part here. The flags come from $$changed with its lowest
        // bit set, so a stored 4 becomes 5 before updateChangedFlags.
        HorizontalItemContentLayoutKt.Preview_ImageEnd_DisclosureIndicatorNone(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
