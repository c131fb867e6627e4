/*
 * Wraps AtomTextKt.Preview so it can be re-run with any Composer. The captured changed mask is the
 * only stored state.
 */
package atom.preview;

import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomTextKt;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class AtomTextPreview extends Lambda implements Function2 {

    public final int changed;

    public AtomTextPreview(int changed) {
        super(2);
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // The Composer cast and the Number unboxing both throw on wrong types, though the unboxed
        // value is not used.
        Composer composer = (Composer) composerValue;
        ((Number) changedValue).intValue();
        // A captured 0 yields 1 here.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AtomTextKt.Preview(composer, flags);
        return Unit.INSTANCE;
    }
}
