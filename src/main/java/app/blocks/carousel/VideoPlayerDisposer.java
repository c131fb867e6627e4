package app.blocks.carousel;

import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool;
import androidx.compose.runtime.DisposableEffectResult;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.DisposableEffectScope;

/**
 * Each call returns a new dispose handler holding the player state and the pool; the scope
 * argument is only passed to Intrinsics.checkNotNullParameter.
 */
public final class VideoPlayerDisposer extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function1<DisposableEffectScope, Object> {
    public final MutableState<androidx.media3.exoplayer.ExoPlayer> $playerState;
    public final ExoPlayerInstancePool $pool;

    public VideoPlayerDisposer(MutableState<androidx.media3.exoplayer.ExoPlayer> playerState, ExoPlayerInstancePool pool) {
        super(1);
        this.$playerState = playerState;
        this.$pool = pool;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(DisposableEffectScope scope) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
        // The handle gives the held player, if one was registered yet, back to the pool.
        return (DisposableEffectResult) () -> {
            androidx.media3.exoplayer.ExoPlayer player = this.$playerState.getValue();
            if (player != null) {
                this.$pool.release(player);
            }
        };
    }
}
