/*
 * Function2 that runs HorizontalItemContentLayoutKt.Preview_ImageEnd_DisclosureIndicatorContents
 * with the given composer and returns Unit.
 */
package itemcontent;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import li.yapp.sdk.features.atom.presentation.view.composable.item.components.HorizontalItemContentLayoutKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class HorizontalImageEndContentsPreview extends Lambda implements Function2 {
    /**
     * Flags captured at construction. Each call ORs in 1, so a stored 0 reaches the preview as
     * updateChangedFlags(1) and a stored 6 as updateChangedFlags(7), whatever the changed argument
     * to invoke holds.
     */
    public final int $$changed;

    public HorizontalImageEndContentsPreview(int changed) {
        super(2);
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Number) changedValue).intValue();
        HorizontalItemContentLayoutKt.Preview_ImageEnd_DisclosureIndicatorContents(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
