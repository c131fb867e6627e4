/*
 * Given a Composer, calls HealthScreenKt.HealthScreenPreview with it and the captured changed
 * flags; the first argument must be a Composer or the cast fails.
 */
package pelderia;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import li.yapp.sdk.features.healthcare.presentation.view.composable.HealthScreenKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class HealthScreenPreview extends Lambda implements Function2 {
    public final int $changedFlags;

    public HealthScreenPreview(int changedFlags) {
        super(2);
        this.$changedFlags = changedFlags;
    }

    @Override // Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Number) changedValue).intValue();
        // OR 1 sets the force bit so Compose runs the preview rather than skipping it; e.g. 4 goes
        // in as 5.
        HealthScreenKt.HealthScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1));
        return Unit.INSTANCE;
    }
}
