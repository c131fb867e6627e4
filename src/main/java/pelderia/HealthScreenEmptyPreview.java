/*
 * Two-argument function that, given a Composer, runs HealthScreenKt.HealthScreenPreviewEmpty with
 * it and the stored flags, returning Unit.
 */
package pelderia;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import li.yapp.sdk.features.healthcare.presentation.view.composable.HealthScreenKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class HealthScreenEmptyPreview extends Lambda implements Function2 {
    /**
     * Changed flags fixed at construction and reused on every invoke.
     */
    public final int $changedFlags;

    public HealthScreenEmptyPreview(int changedFlags) {
        super(2);
        this.$changedFlags = changedFlags;
    }

    @Override // Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Number) changedValue).intValue();
        // Bit 0 set by the OR tells Compose not to skip this call; stored flags 0 become 1.
        HealthScreenKt.HealthScreenPreviewEmpty(composer, RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1));
        return Unit.INSTANCE;
    }
}
