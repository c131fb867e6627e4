/*
 * Holds a changed mask and, on each invoke, calls AtomNoImageKt.Preview with the given Composer
 * and flags derived from that mask.
 */
package atom.preview;

import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomNoImageKt;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class AtomNoImagePreview extends Lambda implements Function2 {

    public final int changed;

    public AtomNoImagePreview(int changed) {
        super(2);
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // The second argument must be a Number or this unboxing throws. Its value is then
        // discarded.
        Composer composer = (Composer) composerValue;
        ((Number) changedValue).intValue();
        // Forcing bit 0 turns a captured 0 into 1 before updateChangedFlags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AtomNoImageKt.Preview(composer, flags);
        return Unit.INSTANCE;
    }
}
