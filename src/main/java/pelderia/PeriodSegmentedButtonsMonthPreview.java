/*
 * Function2 that runs PeriodSegmentedButtonsKt.PreviewPeriodSegmentedButtons_Month with the
 * Composer it receives and the changed flags saved at construction.
 */
package pelderia;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import li.yapp.sdk.features.healthcare.presentation.view.composable.PeriodSegmentedButtonsKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class PeriodSegmentedButtonsMonthPreview extends Lambda implements Function2 {
    /**
     * Saved flags, reused unchanged on every invoke.
     */
    public final int $changedFlags;

    public PeriodSegmentedButtonsMonthPreview(int changedFlags) {
        super(2);
        this.$changedFlags = changedFlags;
    }

    @Override // Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Number) changedValue).intValue();
        // The OR sets Compose's force bit so this call is not skipped; saved 2 enters as 3.
        PeriodSegmentedButtonsKt.PreviewPeriodSegmentedButtons_Month(composer, RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1));
        return Unit.INSTANCE;
    }
}
