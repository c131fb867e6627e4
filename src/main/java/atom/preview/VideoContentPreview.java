/*
 * Lets VideoContentForPreview, which needs a BoxScope receiver, be run later from a plain
 * two-argument function. It keeps that scope in a field alongside the changed mask.
 */
package atom.preview;

import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideoKt;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.BoxScope;

/**
 * Re-calls VideoContentForPreview with the captured BoxScope unchanged. The int argument is
 * cast to Number and ignored.
 */
public final class VideoContentPreview extends Lambda implements Function2 {

    /**
     * Set once in the constructor, so every invoke draws into the same box.
     */
    public final BoxScope scope;

    public final int changed;

    public VideoContentPreview(BoxScope scope, int changed) {
        super(2);
        this.scope = scope;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Number) changedValue).intValue();
        // The mask passed on is the captured one with bit 0 forced on, for example 4 becoming 5.
        // The caller's changed value has no effect.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AtomVideoKt.VideoContentForPreview(this.scope, composer, flags);
        return Unit.INSTANCE;
    }
}
