/*
 * Function2 that invokes VerticalItemContentLayoutKt.Preview_ImageTop_DisclosureIndicatorContents
 * with the composer passed in and returns Unit.
 */
package itemcontent;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import li.yapp.sdk.features.atom.presentation.view.composable.item.components.VerticalItemContentLayoutKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class VerticalImageTopContentsPreview extends Lambda implements Function2 {
    public final int $$changed;

    public VerticalImageTopContentsPreview(int changed) {
        super(2);
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Number) changedValue).intValue();
        // The changed argument is ignored. The captured $$changed has its lowest bit set before
        // updateChangedFlags, so a stored 4 is sent as 5.
        VerticalItemContentLayoutKt.Preview_ImageTop_DisclosureIndicatorContents(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
