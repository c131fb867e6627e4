/*
 * Function of a Composer and an int that calls StepHistoryViewKt.PreviewStepHistoryView_Week with
 * that composer and its stored flags.
 */
package pelderia;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import li.yapp.sdk.features.healthcare.presentation.view.composable.StepHistoryViewKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class StepHistoryViewWeekPreview extends Lambda implements Function2 {
    /**
     * Captured once, read on every invoke.
     */
    public final int $changedFlags;

    public StepHistoryViewWeekPreview(int changedFlags) {
        super(2);
        this.$changedFlags = changedFlags;
    }

    @Override // Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Number) changedValue).intValue();
        // OR 1 marks the call as forced, so Compose won't skip it; stored 6 enters as 7.
        StepHistoryViewKt.PreviewStepHistoryView_Week(composer, RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1));
        return Unit.INSTANCE;
    }
}
