/*
 * Function2 that calls VerticalItemContentLayoutKt.Preview_ImageTop_DisclosureIndicatorNone with
 * the given composer and returns Unit.
 */
package itemcontent;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import li.yapp.sdk.features.atom.presentation.view.composable.item.components.VerticalItemContentLayoutKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class VerticalImageTopNonePreview extends Lambda implements Function2 {
    /**
     * Stored flags. Each call sends updateChangedFlags($$changed | 1), so 0 becomes 1 and 3 stays
     * 3, regardless of invoke's changed argument.
     */
    public final int $$changed;

    public VerticalImageTopNonePreview(int changed) {
        super(2);
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Number) changedValue).intValue();
        VerticalItemContentLayoutKt.Preview_ImageTop_DisclosureIndicatorNone(composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
