/*
 * Wraps AtomVideoKt.PreviewAtomVideoUnloadedError in a two-argument function whose only state is
 * the changed mask.
 */
package atom.preview;

import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideoKt;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class AtomVideoUnloadedErrorPreview extends Lambda implements Function2 {

    public final int changed;

    public AtomVideoUnloadedErrorPreview(int changed) {
        super(2);
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // Throws ClassCastException before anything is drawn if the first argument is not a
        // Composer.
        Composer composer = (Composer) composerValue;
        ((Number) changedValue).intValue();
        // A captured 8 becomes 9 here and then passes through updateChangedFlags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AtomVideoKt.PreviewAtomVideoUnloadedError(composer, flags);
        return Unit.INSTANCE;
    }
}
