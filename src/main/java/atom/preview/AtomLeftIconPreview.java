/*
 * Turns AtomButtonKt.PreviewWithLeftIcon into a two-argument function that can be called again
 * later, keeping only the changed mask it was built with.
 */
package atom.preview;

import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomButtonKt;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class AtomLeftIconPreview extends Lambda implements Function2 {

    public final int changed;

    public AtomLeftIconPreview(int changed) {
        super(2);
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // A first argument that is not a Composer throws ClassCastException here, before anything
        // is drawn.
        Composer composer = (Composer) composerValue;
        ((Number) changedValue).intValue();
        // The stored mask with its lowest bit set, such as 8 becoming 9, is what the preview
        // receives.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AtomButtonKt.PreviewWithLeftIcon(composer, flags);
        return Unit.INSTANCE;
    }
}
