/*
 * Builds a PlayerViewDisposer for the captured PlayerView when called with a
 * DisposableEffectScope. A new disposer object is created on every call.
 */
package atom.preview;

import androidx.media3.ui.PlayerView;

import li.yapp.sdk.features.atom.presentation.view.composable.element.PlayerViewDisposer;

import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class VideoPlayerDisposer extends Lambda implements Function1 {

    public final PlayerView playerView;

    public VideoPlayerDisposer(PlayerView playerView) {
        super(1);
        this.playerView = playerView;
    }

    @Override
    public final Object invoke(Object scope) {
        // The scope is only cast and null-checked; it is not passed to the disposer.
        Intrinsics.checkNotNullParameter((DisposableEffectScope) scope, "$this$DisposableEffect");
        return new PlayerViewDisposer(this.playerView);
    }
}
