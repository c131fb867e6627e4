/*
 * Function of a Composer and an int that calls BarGraphKt.PreviewGraphView with that composer and
 * the flags captured at construction, then returns Unit.
 */
package pelderia;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import li.yapp.sdk.features.healthcare.presentation.view.composable.BarGraphKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class BarGraphPreview extends Lambda implements Function2 {
    public final int $changedFlags;

    public BarGraphPreview(int changedFlags) {
        super(2);
        this.$changedFlags = changedFlags;
    }

    @Override // Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Number) changedValue).intValue();
        // Setting bit 0 marks a forced call so Compose won't skip the preview; captured flags 6
        // are passed in as 7.
        BarGraphKt.PreviewGraphView(composer, RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1));
        return Unit.INSTANCE;
    }
}
