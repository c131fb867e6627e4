/*
 * Runs IncentiveViewKt.PreviewIncentiveContentBodyEmptyWithButton on the Composer it is given,
 * using the changed flags stored at construction, and returns Unit.
 */
package pelderia;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import li.yapp.sdk.features.healthcare.presentation.view.composable.IncentiveViewKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class IncentiveContentBodyEmptyWithButtonPreview extends Lambda implements Function2 {
    public final int $changedFlags;

    public IncentiveContentBodyEmptyWithButtonPreview(int changedFlags) {
        super(2);
        this.$changedFlags = changedFlags;
    }

    @Override // Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Number) changedValue).intValue();
        // The OR sets bit 0, the force bit in Compose's changed flags, so this call is not
        // skipped; stored 8 enters as 9.
        IncentiveViewKt.PreviewIncentiveContentBodyEmptyWithButton(composer, RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1));
        return Unit.INSTANCE;
    }
}
