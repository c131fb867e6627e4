/*
 * Runs IncentiveViewKt.PreviewIncentiveView on the given Composer with the stored changed flags
 * and returns Unit.
 */
package pelderia;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import li.yapp.sdk.features.healthcare.presentation.view.composable.IncentiveViewKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class IncentiveViewPreview extends Lambda implements Function2 {
    /**
     * Changed flags captured at construction.
     */
    public final int $changedFlags;

    public IncentiveViewPreview(int changedFlags) {
        super(2);
        this.$changedFlags = changedFlags;
    }

    @Override // Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Number) changedValue).intValue();
        // OR 1 forces the call past Compose's skip check; stored 0 becomes 1 before
        // updateChangedFlags.
        IncentiveViewKt.PreviewIncentiveView(composer, RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1));
        return Unit.INSTANCE;
    }
}
