package li.yapp.sdk.core.presentation.util

import android.content.Context
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The video players of a screen's cells, kept for reuse: a player is costly to make, and a list
 * shows only a few videos at a time.
 */
class ExoPlayerInstancePool @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    private val idlePlayers = ArrayDeque<ExoPlayer>()

    /**
     * A player that plays [uri], silently and at once, from the start again when [repeat]: one that
     * was released, or a new one. [context] is the screen's, which reads the video.
     */
    fun register(context: Context, uri: Uri, repeat: Boolean): ExoPlayer {
        val player = idlePlayers.removeFirstOrNull() ?: ExoPlayer.Builder(this.context).build()
        player.setMediaSource(DefaultMediaSourceFactory(context).createMediaSource(MediaItem.fromUri(uri)))
        player.repeatMode = if (repeat) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
        player.volume = 0f
        player.playWhenReady = true
        player.prepare()
        return player
    }

    /**
     * Stops [player], which a cell no longer shows, and keeps it for the next [register].
     */
    fun release(player: ExoPlayer) {
        player.stop()
        player.clearMediaItems()
        idlePlayers.addLast(player)
    }
}
