/*
 * Plays a video from a URI inside Compose with a Media3 ExoPlayer and fades in a progress spinner
 * while the player loads but is not playing. VideoPlayerScreen owns the player: it sets the media
 * item, registers a listener that drives the spinner, reports play changes upward and restores a
 * saved position, then releases the player when the effect is disposed. LifecycleEffect ties
 * ON_RESUME and ON_PAUSE to callbacks, used both for the player and for the PlayerView that
 * VideoPlayer hosts through AndroidView. The play flag and position live in saveable state, so
 * they outlast recreation of the composable.
 */
package li.yapp.sdk.features.video.presentation.view.composable

import android.net.Uri
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.OptIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.PlayerView

@OptIn(UnstableApi::class)
@Composable
fun VideoPlayerScreen(
    modifier: Modifier,
    videoUri: Uri,
    isPlaying: Boolean,
    onIsPlayingChanged: (Boolean) -> Unit
) {
    val context = LocalContext.current

    var isLoadingVisible by remember { mutableStateOf(false) }

    // Set only on ON_PAUSE from the player's current state, so ON_RESUME restarts playback only if
    // it was running when paused.
    var isPlayingInternal by rememberSaveable { mutableStateOf(false) }
    // Filled on dispose and cleared after the first READY, so the position is applied once rather
    // than on every later return to READY.
    var playingPositionMillis by rememberSaveable { mutableStateOf<Long?>(null) }

    val exoPlayer = remember {
        ExoPlayer.Builder(context)
            .setTrackSelector(DefaultTrackSelector(context))
            .setLoadControl(DefaultLoadControl())
            .build()
    }

    LifecycleEffect(
        onResume = {
            if (isPlayingInternal) {
                exoPlayer.play()
            }
        },
        onPause = {
            isPlayingInternal = exoPlayer.isPlaying
            exoPlayer.pause()
        }
    )

    DisposableEffect(exoPlayer) {
        exoPlayer.setMediaItem(MediaItem.fromUri(videoUri))
        exoPlayer.addListener(object : Player.Listener {
            override fun onIsLoadingChanged(isLoading: Boolean) {
                // The spinner shows only while loading and not playing, so buffering during
                // playback leaves it hidden.
                isLoadingVisible = isLoading && !exoPlayer.isPlaying
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                // Recomputed here as well, because starting or stopping playback changes the
                // spinner condition without any loading change.
                isLoadingVisible = exoPlayer.isLoading && !exoPlayer.isPlaying
                onIsPlayingChanged.invoke(isPlaying)
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                // 保持していた再生位置があれば再生準備完了時に復元する
                if (playbackState == Player.STATE_READY) {
                    playingPositionMillis?.let { exoPlayer.seekTo(it) }
                    playingPositionMillis = null
                }
            }
        })
        // The effect is keyed on the player, so isPlaying is read only once, when the effect
        // starts; later changes to the parameter do not reach playWhenReady here.
        exoPlayer.playWhenReady = isPlayingInternal || isPlaying
        exoPlayer.prepare()
        onDispose {
            // 破棄時の再生位置を保持する
            playingPositionMillis = exoPlayer.currentPosition
            exoPlayer.release()
        }
    }

    Box(
        modifier = modifier
    ) {
        VideoPlayer(Modifier.matchParentSize(), exoPlayer)

        androidx.compose.animation.AnimatedVisibility(
            visible = isLoadingVisible,
            modifier = Modifier.align(Alignment.Center),
            enter = fadeIn(),
            exit = fadeOut(),
            content = {
                CircularProgressIndicator()
            }
        )
    }
}

// MEMO: OnResume で resume, OnPause で pause を行う
@Composable
private fun LifecycleEffect(onResume: () -> Unit, onPause: () -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the owner, so a new owner gets a fresh observer, and the old one is removed on
    // dispose.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> onResume()
                Lifecycle.Event.ON_PAUSE -> onPause()
                else -> { /* do nothing */
                }
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

@UnstableApi
@Composable
fun VideoPlayer(modifier: Modifier, player: Player) {
    val context = LocalContext.current
    var isControllerFullyVisible by remember { mutableStateOf(false) }
    // Created once and bound to the player passed at first composition; a different player passed
    // later is not attached.
    val playerView = remember {
        PlayerView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            this.player = player
        }
    }

    // pause 時にコントローラーが表示されていなければ, resume 時に隠す
    LifecycleEffect(
        onResume = {
            if (!isControllerFullyVisible) {
                playerView.hideController()
            }
            playerView.onResume()
        },
        onPause = {
            isControllerFullyVisible = playerView.isControllerFullyVisible
            playerView.onPause()
        }
    )

    AndroidView(
        factory = { playerView },
        modifier = modifier
    )
}
