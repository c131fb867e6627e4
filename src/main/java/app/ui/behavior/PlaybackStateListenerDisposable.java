package app.ui.behavior;

import li.yapp.sdk.core.presentation.extension.DoOnPlaybackStateReadyDisposable;
import li.yapp.sdk.core.presentation.extension.PlayerExtKt$doOnPlaybackStateReady$listener$1;

import q5.d0_2;

/**
 * Both fields are final, so dispose always removes exactly the listener captured at construction
 * from the same player.
 */
public final class PlaybackStateListenerDisposable implements DoOnPlaybackStateReadyDisposable {
    public final d0_2 player;
    public final PlayerExtKt$doOnPlaybackStateReady$listener$1 listener;

    public PlaybackStateListenerDisposable(d0_2 player, PlayerExtKt$doOnPlaybackStateReady$listener$1 listener) {
        this.player = player;
        this.listener = listener;
    }

    @Override
    public final void dispose() {
        d0_2 player = this.player;
        d0_2.c_2 playerListener = this.listener;
        // Detaches the listener from the player.
        player.q(playerListener);
    }
}
