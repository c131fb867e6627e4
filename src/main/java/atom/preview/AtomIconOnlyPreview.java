/*
 * Re-runs AtomButtonKt.PreviewIconOnly with the Composer handed to invoke. The captured changed
 * mask is the only state kept between calls.
 */
package atom.preview;

import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomButtonKt;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class AtomIconOnlyPreview extends Lambda implements Function2 {

    public final int changed;

    public AtomIconOnlyPreview(int changed) {
        super(2);
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Number) changedValue).intValue();
        // Bit 0 is forced on, so a captured 2 becomes 3. The caller's second argument is unboxed
        // but never used.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AtomButtonKt.PreviewIconOnly(composer, flags);
        return Unit.INSTANCE;
    }
}
