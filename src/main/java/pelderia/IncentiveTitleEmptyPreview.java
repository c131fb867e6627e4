/*
 * When invoked with a Composer, runs IncentiveViewKt.PreviewIncentiveTitleEmpty with it and the
 * changed flags stored at construction.
 */
package pelderia;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import li.yapp.sdk.features.healthcare.presentation.view.composable.IncentiveViewKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class IncentiveTitleEmptyPreview extends Lambda implements Function2 {
    /**
     * Set once in the constructor and read on every invoke.
     */
    public final int $changedFlags;

    public IncentiveTitleEmptyPreview(int changedFlags) {
        super(2);
        this.$changedFlags = changedFlags;
    }

    @Override // Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Number) changedValue).intValue();
        // Setting bit 0 marks the call as forced, so Compose won't skip it; stored 2 goes in as 3.
        IncentiveViewKt.PreviewIncentiveTitleEmpty(composer, RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1));
        return Unit.INSTANCE;
    }
}
