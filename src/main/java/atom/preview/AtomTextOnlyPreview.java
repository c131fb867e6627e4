/*
 * Re-invokes AtomButtonKt.PreviewTextOnly with the supplied Composer, deriving its flags only from
 * the mask captured at construction.
 */
package atom.preview;

import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomButtonKt;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class AtomTextOnlyPreview extends Lambda implements Function2 {

    public final int changed;

    public AtomTextOnlyPreview(int changed) {
        super(2);
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Number) changedValue).intValue();
        // Bit 0 is always set, so even and odd stored masks both end up odd, for example 4 becomes
        // 5.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AtomButtonKt.PreviewTextOnly(composer, flags);
        return Unit.INSTANCE;
    }
}
