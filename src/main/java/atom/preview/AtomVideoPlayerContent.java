/*
 * Keeps a modifier, an ExoPlayer and a changed mask, and on each invoke calls
 * AtomVideoKt.PlayerView with them and the supplied Composer. The same player object is handed
 * over on every call.
 */
package atom.preview;

import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideoKt;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.media3.exoplayer.ExoPlayer;

import androidx.compose.ui.Modifier;

public final class AtomVideoPlayerContent extends Lambda implements Function2 {

    public final Modifier modifier;

    /**
     * Fixed at construction; every invoke passes this one ExoPlayer instance.
     */
    public final ExoPlayer player;

    public final int changed;

    public AtomVideoPlayerContent(Modifier modifier, ExoPlayer player, int changed) {
        super(2);
        this.modifier = modifier;
        this.player = player;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Number) changedValue).intValue();
        // Only the captured mask with bit 0 forced on is used, for example 6 becomes 7. The
        // caller's second argument is unboxed and dropped.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AtomVideoKt.PlayerView(this.modifier, this.player, composer, flags);
        return Unit.INSTANCE;
    }
}
