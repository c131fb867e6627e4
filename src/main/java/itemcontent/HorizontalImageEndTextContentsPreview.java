/*
 * Function2 that invokes
 * HorizontalItemContentLayoutKt.Preview_ImageEnd_DisclosureIndicatorTextContents with the composer
 * it receives and returns Unit.
 */
package itemcontent;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import li.yapp.sdk.features.atom.presentation.view.composable.item.components.HorizontalItemContentLayoutKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class HorizontalImageEndTextContentsPreview extends Lambda implements Function2 {
    /**
     * Stored flags. invoke passes updateChangedFlags($$changed | 1), so 2 becomes 3, while a
     * stored value that is already odd, such as 7, stays 7.
     */
    public final int $$changed;

    public HorizontalImageEndTextContentsPreview(int changed) {
        super(2);
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Number) changedValue).intValue();
        HorizontalItemContentLayoutKt.Preview_ImageEnd_DisclosureIndicatorTextContents(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
