package app.blocks.carousel;

import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool;
import li.yapp.sdk.features.atom.presentation.view.composable.block.VideoPlayerKt$rememberExoPlayer$2$invoke$$inlined$onDispose$1;

import m1.i1_2;
import m1.j0_2;

/**
 * Each call returns a new dispose handler holding the player state and the pool; the scope
 * argument is only passed to ql.k.f.
 */
public final class VideoPlayerDisposer extends ql.m_2 implements pl.l_2<j0_2, Object> {
    public final i1_2<y5.m_2> $playerState;
    public final ExoPlayerInstancePool $pool;

    public VideoPlayerDisposer(i1_2<y5.m_2> playerState, ExoPlayerInstancePool pool) {
        super(1);
        this.$playerState = playerState;
        this.$pool = pool;
    }

    @Override // pl.l_2
    public final Object invoke(j0_2 scope) {
        ql.k.f(scope, "$this$DisposableEffect");
        return new VideoPlayerKt$rememberExoPlayer$2$invoke$$inlined$onDispose$1(this.$playerState, this.$pool);
    }
}
