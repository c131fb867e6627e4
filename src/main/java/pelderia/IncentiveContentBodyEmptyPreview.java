/*
 * Function2 that invokes IncentiveViewKt.PreviewIncentiveContentBodyEmpty with the given Composer
 * and flags captured when the object was built.
 */
package pelderia;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import li.yapp.sdk.features.healthcare.presentation.view.composable.IncentiveViewKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class IncentiveContentBodyEmptyPreview extends Lambda implements Function2 {
    /**
     * Captured changed flags; the same value is used on every call.
     */
    public final int $changedFlags;

    public IncentiveContentBodyEmptyPreview(int changedFlags) {
        super(2);
        this.$changedFlags = changedFlags;
    }

    @Override // Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Number) changedValue).intValue();
        // With bit 0 forced on, Compose treats the call as forced; captured 2 is passed as 3.
        IncentiveViewKt.PreviewIncentiveContentBodyEmpty(composer, RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1));
        return Unit.INSTANCE;
    }
}
