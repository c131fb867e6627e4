/*
 * Runs StepHistoryViewKt.PreviewStepHistoryView_Empty with the Composer it is invoked with and the
 * flags captured at construction, returning Unit.
 */
package pelderia;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import li.yapp.sdk.features.healthcare.presentation.view.composable.StepHistoryViewKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class StepHistoryViewEmptyPreview extends Lambda implements Function2 {
    public final int $changedFlags;

    public StepHistoryViewEmptyPreview(int changedFlags) {
        super(2);
        this.$changedFlags = changedFlags;
    }

    @Override // Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Number) changedValue).intValue();
        // Setting bit 0 forces Compose to run the call instead of skipping it; captured 0 becomes
        // 1 before updateChangedFlags.
        StepHistoryViewKt.PreviewStepHistoryView_Empty(composer, RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1));
        return Unit.INSTANCE;
    }
}
