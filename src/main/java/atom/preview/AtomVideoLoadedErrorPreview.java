/*
 * Stores a changed mask and replays AtomVideoKt.PreviewAtomVideoLoadedError with it whenever
 * invoke is given a Composer.
 */
package atom.preview;

import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideoKt;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class AtomVideoLoadedErrorPreview extends Lambda implements Function2 {

    public final int changed;

    public AtomVideoLoadedErrorPreview(int changed) {
        super(2);
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // The second argument is only unboxed. A null there throws NullPointerException, but a
        // number of any value is ignored.
        Composer composer = (Composer) composerValue;
        ((Number) changedValue).intValue();
        // Example: captured 2, OR 1, gives 3.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AtomVideoKt.PreviewAtomVideoLoadedError(composer, flags);
        return Unit.INSTANCE;
    }
}
