/*
 * Re-runs AtomVideoKt.PreviewAtomVideoLoadedLoadingProgress with the Composer given to invoke,
 * keeping only the changed mask between calls.
 */
package atom.preview;

import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideoKt;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class AtomVideoLoadingPreview extends Lambda implements Function2 {

    public final int changed;

    public AtomVideoLoadingPreview(int changed) {
        super(2);
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Number) changedValue).intValue();
        // Setting bit 0 makes a stored 0 into 1 and leaves an odd mask such as 3 unchanged.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AtomVideoKt.PreviewAtomVideoLoadedLoadingProgress(composer, flags);
        return Unit.INSTANCE;
    }
}
