/*
 * Function2 that runs
 * VerticalItemContentLayoutKt.Preview_ImageBottom_DisclosureIndicatorTextContents with the
 * supplied composer and returns Unit.
 */
package itemcontent;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import li.yapp.sdk.features.atom.presentation.view.composable.item.components.VerticalItemContentLayoutKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class VerticalImageBottomTextContentsPreview extends Lambda implements Function2 {
    /**
     * Flags fixed at construction. invoke passes updateChangedFlags($$changed | 1), so a stored 8
     * goes in as 9 and an odd value passes through unchanged.
     */
    public final int $$changed;

    public VerticalImageBottomTextContentsPreview(int changed) {
        super(2);
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Number) changedValue).intValue();
        VerticalItemContentLayoutKt.Preview_ImageBottom_DisclosureIndicatorTextContents(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
