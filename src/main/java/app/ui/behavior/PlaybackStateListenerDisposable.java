/*
 * Disposable handle pairing a media3 Player with one Player.Listener. Disposing it removes that
 * listener from that player, so a caller can detach the listener later while holding only this
 * handle.
 */
package app.ui.behavior;

import li.yapp.sdk.core.presentation.extension.DoOnPlaybackStateReadyDisposable;

import androidx.media3.common.Player;

public final class PlaybackStateListenerDisposable implements DoOnPlaybackStateReadyDisposable {
    public final Player player;
    public final Player.Listener listener;

    public PlaybackStateListenerDisposable(Player player, Player.Listener listener) {
        this.player = player;
        this.listener = listener;
    }

    @Override
    public final void dispose() {
        Player player = this.player;
        Player.Listener playerListener = this.listener;
        // Detaches the listener from the player.
        player.removeListener(playerListener);
    }
}
