/*
 * Function2 that runs HorizontalItemContentLayoutKt.Preview_ImageStart_DisclosureIndicatorContents
 * with the given composer and returns Unit.
 */
package itemcontent;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import li.yapp.sdk.features.atom.presentation.view.composable.item.components.HorizontalItemContentLayoutKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class HorizontalImageStartContentsPreview extends Lambda implements Function2 {
    public final int $$changed;

    public HorizontalImageStartContentsPreview(int changed) {
        super(2);
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Number) changedValue).intValue();
        // The flags come only from the captured $$changed with its lowest bit forced on, for
        // example 8 | 1 = 9. The changed argument to invoke is not used in the call.
        HorizontalItemContentLayoutKt.Preview_ImageStart_DisclosureIndicatorContents(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
