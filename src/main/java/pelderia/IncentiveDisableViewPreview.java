/*
 * Function of a Composer and an int that runs IncentiveViewKt.PreviewIncentiveDisableView with
 * that composer and its captured flags, returning Unit.
 */
package pelderia;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import li.yapp.sdk.features.healthcare.presentation.view.composable.IncentiveViewKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class IncentiveDisableViewPreview extends Lambda implements Function2 {
    public final int $changedFlags;

    public IncentiveDisableViewPreview(int changedFlags) {
        super(2);
        this.$changedFlags = changedFlags;
    }

    @Override // Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Number) changedValue).intValue();
        // ORing 1 sets the force bit, so Compose executes the preview even when it could skip;
        // captured 6 becomes 7 before updateChangedFlags.
        IncentiveViewKt.PreviewIncentiveDisableView(composer, RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1));
        return Unit.INSTANCE;
    }
}
