/*
 * Renders a video element whose overlays follow the state of an ExoPlayer. AtomVideo attaches a
 * Player.Listener that writes three remembered flags: first frame rendered, loading, and error.
 * AtomVideoContent stacks overlays above the player surface based on those flags. The placeholder
 * image covers the video until the first frame and comes back when playback ends. A spinner shows
 * while loading, and an error overlay with a retry button shows once an error is set and loading
 * has stopped. The internal PlayerView composable wraps a media3 PlayerView, ties it to the host
 * lifecycle and clears its player on disposal through PlayerViewDisposer.
 */
@file:JvmName("AtomVideoKt")

package li.yapp.sdk.features.atom.presentation.view.composable.element

import android.net.Uri
import android.widget.FrameLayout
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.features.atom.domain.entity.appearance.Image
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment

/**
 * The flags are remembered per composition, so they start false again if this composable leaves
 * and re-enters composition, even when the same player is passed back in.
 */
@Composable
fun AtomVideo(
    modifier: Modifier,
    player: ExoPlayer,
    placeHolderAppearance: Image,
    placeHolderUri: Uri
) {
    // Set true by onRenderedFirstFrame and reset only on STATE_ENDED, so after playback ends the
    // placeholder covers the video until the next first frame renders.
    val isRenderingFirstFrame = remember { mutableStateOf(false) }
    val isLoading = remember { mutableStateOf(false) }
    val hasPlayerError = remember { mutableStateOf(false) }
    AtomVideoContent(
        modifier = modifier,
        placeHolderAppearance = placeHolderAppearance,
        placeHolderUri = placeHolderUri,
        isVideoRendering = isRenderingFirstFrame.value,
        isVideoLoading = isLoading.value,
        isVideoLoadedError = hasPlayerError.value,
        onNotifyVideoRendering = {
            PlayerView(
                modifier = Modifier.matchParentSize(),
                player = player
            )
        },
        onStartPlayback = {
            if (player.playbackState == Player.STATE_IDLE) {
                // prepare is needed only from STATE_IDLE, which the player is in before its first
                // prepare and after a playback error. In other states, setting playWhenReady alone
                // resumes playback.
                player.prepare()
            }
            player.playWhenReady = true
        }
    )
    // Keyed on player, so a new player instance gets this listener removed from the old one before
    // it is attached to the new one.
    DisposableEffect(player) {
        val playerListener = object : Player.Listener {
            override fun onIsLoadingChanged(loading: Boolean) {
                isLoading.value = loading
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) {
                    isRenderingFirstFrame.value = false
                }
            }

            override fun onPlayerErrorChanged(error: PlaybackException?) {
                // A null error clears the flag, which is how the error overlay goes away once a
                // retry's prepare clears the player error.
                hasPlayerError.value = error != null
            }

            override fun onRenderedFirstFrame() {
                isRenderingFirstFrame.value = true
            }
        }
        player.addListener(playerListener)
        // Compose calls dispose when the player key changes or this composable leaves composition.
        object : DisposableEffectResult {
            override fun dispose() {
                player.removeListener(playerListener)
            }
        }
    }
}

/**
 * The layers are stateless and stacked in declaration order, later ones drawn on top. Visibility
 * depends only on the three flags, so the previews can render any combination of them.
 */
@Composable
fun AtomVideoContent(
    modifier: Modifier,
    placeHolderAppearance: Image,
    placeHolderUri: Uri,
    isVideoRendering: Boolean,
    isVideoLoading: Boolean,
    isVideoLoadedError: Boolean,
    onNotifyVideoRendering: @Composable BoxScope.() -> Unit,
    onStartPlayback: () -> Unit
) {
    // Center alignment places the spinner, which has no size modifier, in the middle of the video
    // area.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // The video stays laid out but invisible until its first frame is rendered.
        Box(modifier = Modifier.matchParentSize().alpha(if (isVideoRendering) 1.0f else 0.0f)) {
            // The surface stays composed at alpha 0 so the player has a view to render into;
            // without it, no first frame would arrive to flip isVideoRendering.
            onNotifyVideoRendering()
        }

        // The placeholder fades out once rendering starts and receives the error flag as well.
        AnimatedVisibility(
            visible = !isVideoRendering,
            modifier = Modifier.matchParentSize(),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            AtomVideoPlaceHolder(
                Modifier.matchParentSize(),
                placeHolderAppearance,
                placeHolderUri,
                isVideoLoadedError
            )
        }

        // The 500 ms enter delay means a buffering spell shorter than half a second ends before
        // the spinner becomes visible.
        AnimatedVisibility(
            visible = isVideoLoading,
            enter = fadeIn(animationSpec = tween(delayMillis = 500)),
            exit = fadeOut()
        ) {
            CircularProgressIndicator()
        }

        // Shown only when an error is set and loading has stopped. For example, error=true with
        // loading=true hides this overlay, so a retry in progress shows the spinner instead.
        AnimatedVisibility(
            visible = isVideoLoadedError && !isVideoLoading,
            modifier = Modifier.matchParentSize(),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Box(
                modifier = Modifier.matchParentSize().background(Color.Black.copy(alpha = 0.32f)),
                contentAlignment = Alignment.Center
            ) {
                // Both children are centered in the same Box, so the 40 dp bottom padding lifts
                // the message above the retry button.
                Text(
                    text = stringResource(R.string.atom_message_video_loading_error),
                    modifier = Modifier.padding(bottom = 40.dp),
                    color = Color.White,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold
                )
                // Retry reuses onStartPlayback, which calls prepare because a player in error is
                // idle.
                IconButton(onClick = onStartPlayback) {
                    Icon(
                        imageVector = Icons.Filled.Refresh,
                        contentDescription = null,
                        tint = Color.White
                    )
                }
            }
        }
    }
}

/**
 * Hosts a media3 PlayerView built once and bound to the given player at creation; this composable
 * reads context and lifecycle from composition locals.
 */
@Composable
internal fun PlayerView(modifier: Modifier, player: ExoPlayer) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Without a key, remember keeps the same view and player binding across recompositions.
    val playerView = remember {
        PlayerView(context, null).apply {
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            // Controls are hidden; playback is started from outside through onStartPlayback.
            useController = false
            // FIT scales the video to fit inside the bounds without cropping, leaving bars when
            // aspect ratios differ.
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            this.player = player
        }
    }
    // On leaving composition, only the view's player reference is cleared; the player itself is
    // not released here.
    DisposableEffect(playerView) {
        PlayerViewDisposer(playerView)
    }
    // Resume and pause are forwarded to the view so it follows the host lifecycle; the observer is
    // re-registered if the lifecycle owner changes.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> playerView.onResume()
                Lifecycle.Event.ON_PAUSE -> playerView.onPause()
                else -> {}
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
    // The factory returns the remembered instance, so AndroidView shows the same view that the
    // effects above manage.
    AndroidView(factory = { playerView }, modifier = modifier)
}

/**
 * Rendering, not loading, no error: only the surface is visible.
 */
@Preview
@Composable
internal fun PreviewAtomVideoLoaded() {
    val image = Image(
        1.0f,
        Ratio(4.0f, 3.0f),
        Image.TrimType.Circumscribed,
        Dp(0.0f),
        VerticalAlignment.Center,
        Image.ErrorContent.NoImage,
        android.graphics.Color.GRAY
    )
    val uri = Uri.parse("http://media.example/image.jpg")
    AtomVideoContent(
        Modifier.size(400.dp, 300.dp),
        image,
        uri,
        true,
        false,
        false,
        { VideoContentForPreview() },
        {}
    )
}

/**
 * Rendering with an error: the dimmed error overlay and retry button sit above the surface. Unlike
 * the other previews, the first Image argument here is 0.3.
 */
@Preview
@Composable
internal fun PreviewAtomVideoLoadedError() {
    val image = Image(
        0.3f,
        Ratio(4.0f, 3.0f),
        Image.TrimType.Circumscribed,
        Dp(0.0f),
        VerticalAlignment.Center,
        Image.ErrorContent.NoImage,
        android.graphics.Color.GRAY
    )
    val uri = Uri.parse("http://media.example/image.jpg")
    AtomVideoContent(
        Modifier.size(400.dp, 300.dp),
        image,
        uri,
        true,
        false,
        true,
        { VideoContentForPreview() },
        {}
    )
}

/**
 * Rendering while loading: the spinner is drawn over the surface.
 */
@Preview
@Composable
internal fun PreviewAtomVideoLoadedLoadingProgress() {
    val image = Image(
        1.0f,
        Ratio(4.0f, 3.0f),
        Image.TrimType.Circumscribed,
        Dp(0.0f),
        VerticalAlignment.Center,
        Image.ErrorContent.NoImage,
        android.graphics.Color.GRAY
    )
    val uri = Uri.parse("http://media.example/image.jpg")
    AtomVideoContent(
        Modifier.size(400.dp, 300.dp),
        image,
        uri,
        true,
        true,
        false,
        { VideoContentForPreview() },
        {}
    )
}

/**
 * Not yet rendering: the placeholder covers the invisible surface.
 */
@Preview
@Composable
internal fun PreviewAtomVideoUnloaded() {
    val ratio = Ratio(4.0f, 3.0f)
    val type = Image.TrimType.Circumscribed
    val cornerRadius = Dp(0.0f)
    val content = Image.ErrorContent.NoImage
    val alignment = VerticalAlignment.Center
    val image = Image(1.0f, ratio, type, cornerRadius, alignment, content, android.graphics.Color.GRAY)
    val uri = Uri.parse("http://media.example/image.jpg")
    AtomVideoContent(
        Modifier.size(400.dp, 300.dp),
        image,
        uri,
        false,
        false,
        false,
        { VideoContentForPreview() },
        {}
    )
}

/**
 * Not rendering with an error: the error overlay is shown over the placeholder.
 */
@Preview
@Composable
internal fun PreviewAtomVideoUnloadedError() {
    val image = Image(
        1.0f,
        Ratio(4.0f, 3.0f),
        Image.TrimType.Circumscribed,
        Dp(0.0f),
        VerticalAlignment.Center,
        Image.ErrorContent.NoImage,
        android.graphics.Color.GRAY
    )
    val uri = Uri.parse("http://media.example/image.jpg")
    AtomVideoContent(
        Modifier.size(400.dp, 300.dp),
        image,
        uri,
        false,
        false,
        true,
        { VideoContentForPreview() },
        {}
    )
}

/**
 * Not rendering while loading: the spinner is shown over the placeholder.
 */
@Preview
@Composable
internal fun PreviewAtomVideoUnloadedLoadingProgress() {
    val image = Image(
        1.0f,
        Ratio(4.0f, 3.0f),
        Image.TrimType.Circumscribed,
        Dp(0.0f),
        VerticalAlignment.Center,
        Image.ErrorContent.NoImage,
        android.graphics.Color.GRAY
    )
    val uri = Uri.parse("http://media.example/image.jpg")
    AtomVideoContent(
        Modifier.size(400.dp, 300.dp),
        image,
        uri,
        false,
        true,
        false,
        { VideoContentForPreview() },
        {}
    )
}

/**
 * A red box with a white label that fills the parent; the previews draw it where the player
 * surface would be.
 */
@Composable
internal fun BoxScope.VideoContentForPreview() {
    Box(
        modifier = Modifier.matchParentSize().background(Color.Red),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = "\u52d5\u753b",
            color = Color.White,
            fontSize = 30.sp,
            textAlign = TextAlign.Center
        )
    }
}
