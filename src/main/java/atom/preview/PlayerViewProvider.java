/*
 * A factory function that ignores its Context and returns the PlayerView captured at construction,
 * so every call yields that same view instance.
 */
package atom.preview;

import android.content.Context;

import androidx.media3.ui.PlayerView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class PlayerViewProvider extends Lambda implements Function1 {

    public final PlayerView playerView;

    public PlayerViewProvider(PlayerView playerView) {
        super(1);
        this.playerView = playerView;
    }

    @Override
    public final Object invoke(Object context) {
        // A null context throws here even though the context is never used.
        Intrinsics.checkNotNullParameter((Context) context, "it");
        return this.playerView;
    }
}
