/*
 * Re-invokes AtomVideoKt.PreviewAtomVideoUnloaded with the given Composer, using flags derived
 * only from the mask captured at construction.
 */
package atom.preview;

import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideoKt;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class AtomVideoUnloadedPreview extends Lambda implements Function2 {

    public final int changed;

    public AtomVideoUnloadedPreview(int changed) {
        super(2);
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Number) changedValue).intValue();
        // OR-ing 1 makes a stored 0 into 1 before updateChangedFlags adjusts the flags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AtomVideoKt.PreviewAtomVideoUnloaded(composer, flags);
        return Unit.INSTANCE;
    }
}
