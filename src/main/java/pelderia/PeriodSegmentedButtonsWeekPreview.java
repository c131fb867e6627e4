/*
 * Calls PeriodSegmentedButtonsKt.PreviewPeriodSegmentedButtons_Week with the Composer passed to
 * invoke and the flags captured when built, returning Unit.
 */
package pelderia;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import li.yapp.sdk.features.healthcare.presentation.view.composable.PeriodSegmentedButtonsKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class PeriodSegmentedButtonsWeekPreview extends Lambda implements Function2 {
    public final int $changedFlags;

    public PeriodSegmentedButtonsWeekPreview(int changedFlags) {
        super(2);
        this.$changedFlags = changedFlags;
    }

    @Override // Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Number) changedValue).intValue();
        // Bit 0 is forced on, which Compose reads as a call it must run rather than skip; captured
        // 8 goes in as 9.
        PeriodSegmentedButtonsKt.PreviewPeriodSegmentedButtons_Week(composer, RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1));
        return Unit.INSTANCE;
    }
}
