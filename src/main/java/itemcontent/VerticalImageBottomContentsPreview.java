/*
 * Function2 that invokes
 * VerticalItemContentLayoutKt.Preview_ImageBottom_DisclosureIndicatorContents with the given
 * composer and returns Unit.
 */
package itemcontent;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import li.yapp.sdk.features.atom.presentation.view.composable.item.components.VerticalItemContentLayoutKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class VerticalImageBottomContentsPreview extends Lambda implements Function2 {
    /**
     * Captured flags. Every call sends updateChangedFlags($$changed | 1), so a stored 14 is sent
     * as 15, whatever invoke's changed argument holds.
     */
    public final int $$changed;

    public VerticalImageBottomContentsPreview(int changed) {
        super(2);
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Number) changedValue).intValue();
        VerticalItemContentLayoutKt.Preview_ImageBottom_DisclosureIndicatorContents(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
