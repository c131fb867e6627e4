/*
 * Invokes IncentiveViewKt.PreviewIncentiveViewDisableButton with the supplied Composer and the
 * flags captured when this function object was created, then returns Unit.
 */
package pelderia;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import li.yapp.sdk.features.healthcare.presentation.view.composable.IncentiveViewKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class IncentiveViewDisableButtonPreview extends Lambda implements Function2 {
    public final int $changedFlags;

    public IncentiveViewDisableButtonPreview(int changedFlags) {
        super(2);
        this.$changedFlags = changedFlags;
    }

    @Override // Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Number) changedValue).intValue();
        // Bit 0, Compose's force bit, is set so the preview is not skipped on this call; captured
        // 4 arrives as 5.
        IncentiveViewKt.PreviewIncentiveViewDisableButton(composer, RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1));
        return Unit.INSTANCE;
    }
}
