/*
 * Given a Composer, calls LeftLabelKt.LeftLabelPreview with it and the captured flags, then
 * returns Unit.
 */
package pelderia;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import li.yapp.sdk.features.healthcare.presentation.view.composable.LeftLabelKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class LeftLabelPreview extends Lambda implements Function2 {
    public final int $changedFlags;

    public LeftLabelPreview(int changedFlags) {
        super(2);
        this.$changedFlags = changedFlags;
    }

    @Override // Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Number) changedValue).intValue();
        // Setting bit 0 flags a forced call, so Compose runs the label preview instead of skipping
        // it; stored 6 is passed as 7.
        LeftLabelKt.LeftLabelPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1));
        return Unit.INSTANCE;
    }
}
