/*
 * Calls IncentiveViewKt.PreviewIncentiveContentEmpty with the Composer passed to invoke and the
 * stored flags; the first argument must be a Composer.
 */
package pelderia;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import li.yapp.sdk.features.healthcare.presentation.view.composable.IncentiveViewKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class IncentiveContentEmptyPreview extends Lambda implements Function2 {
    /**
     * Flags captured once and reused each time invoke runs.
     */
    public final int $changedFlags;

    public IncentiveContentEmptyPreview(int changedFlags) {
        super(2);
        this.$changedFlags = changedFlags;
    }

    @Override // Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Number) changedValue).intValue();
        // Bit 0 is forced on so Compose doesn't skip the call; stored 0 is sent as 1.
        IncentiveViewKt.PreviewIncentiveContentEmpty(composer, RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1));
        return Unit.INSTANCE;
    }
}
