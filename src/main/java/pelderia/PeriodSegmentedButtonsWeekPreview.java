package pelderia;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import li.yapp.sdk.features.healthcare.presentation.view.composable.PeriodSegmentedButtonsKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

/**
 * Re-runs PreviewPeriodSegmentedButtons_Week with the saved flags; the unboxed second argument is
 * never used.
 */
public final class PeriodSegmentedButtonsWeekPreview extends Lambda implements Function2 {
    public final int $changedFlags;

    public PeriodSegmentedButtonsWeekPreview(int schema) {
        super(2);
        this.$changedFlags = schema;
    }

    @Override // Function2
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Number) o1).intValue();
        // | 1 always sets bit 0, e.g. 2 becomes 3.
        PeriodSegmentedButtonsKt.PreviewPeriodSegmentedButtons_Week(composer, RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1));
        return Unit.INSTANCE;
    }
}
