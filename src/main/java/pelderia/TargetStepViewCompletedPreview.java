/*
 * Invokes TargetStepViewKt.PreviewTargetStepViewCompleted with the supplied Composer and the
 * changed flags stored at construction, then returns Unit.
 */
package pelderia;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import li.yapp.sdk.features.healthcare.presentation.view.composable.TargetStepViewKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class TargetStepViewCompletedPreview extends Lambda implements Function2 {
    public final int $changedFlags;

    public TargetStepViewCompletedPreview(int changedFlags) {
        super(2);
        this.$changedFlags = changedFlags;
    }

    @Override // Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Number) changedValue).intValue();
        // Bit 0, the force bit in Compose's changed flags, is set so this preview runs rather than
        // being skipped; stored 2 goes in as 3.
        TargetStepViewKt.PreviewTargetStepViewCompleted(composer, RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1));
        return Unit.INSTANCE;
    }
}
