/*
 * Function2 that invokes
 * HorizontalItemContentLayoutKt.Preview_ImageStart_DisclosureIndicatorTextContents with the
 * supplied composer and returns Unit.
 */
package itemcontent;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import li.yapp.sdk.features.atom.presentation.view.composable.item.components.HorizontalItemContentLayoutKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class HorizontalImageStartTextContentsPreview extends Lambda implements Function2 {
    public final int $$changed;

    public HorizontalImageStartTextContentsPreview(int changed) {
        super(2);
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Number) changedValue).intValue();
        // The changed argument is ignored. The lowest bit of the captured $$changed is set before
        // updateChangedFlags, so 12 goes in as 13 and 1 stays 1.
        HorizontalItemContentLayoutKt.Preview_ImageStart_DisclosureIndicatorTextContents(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
