/*
 * Shows a video block whose player comes from a shared pool and is handed to the view only while
 * the hosting lifecycle is resumed. VideoPlayer nests two AtomContainers: the outer one takes the
 * block's appearance, and the inner one takes only the item background, corner radius and
 * elevation, with no border, margin or padding. rememberExoPlayer keeps the pooled player in a
 * State, filling it when the video key is set and returning it to the pool when the key changes or
 * the block leaves composition. onActiveChanged flips an isActive flag on resume and pause, and
 * AtomVideoPlayer is passed null whenever that flag is false.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block

import android.net.Uri

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.block.VideoPlayerBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

import androidx.media3.exoplayer.ExoPlayer

@Composable
fun VideoPlayer(
    modifier: Modifier,
    blueprint: VideoPlayerBlockViewBlueprint,
    exoPlayerInstancePool: ExoPlayerInstancePool,
    atomInterface: AtomInterface,
) {
    val videoUri = blueprint.videoUri
    val videoRepeatEnabled = blueprint.appearance.videoRepeatEnabled
    // Delegated read of the State, so this recomposes when the pool hands over a player or the
    // value is cleared; it is null until registration has run.
    val player by rememberExoPlayer(videoUri, videoRepeatEnabled, exoPlayerInstancePool)

    AtomContainer(
        modifier = modifier,
        background = blueprint.appearance.background,
        verticalAlignment = VerticalAlignment.Top,
        border = blueprint.appearance.border,
        margin = blueprint.appearance.margin,
        padding = blueprint.appearance.padding,
        cornerRadius = blueprint.appearance.cornerRadius,
        elevation = blueprint.appearance.elevation,
    ) {
        AtomContainer(
            modifier = Modifier,
            background = blueprint.appearance.itemBackground,
            verticalAlignment = VerticalAlignment.Top,
            border = Border(0, RectDp.EMPTY),
            margin = RectDp.EMPTY,
            padding = RectDp.EMPTY,
            cornerRadius = blueprint.appearance.itemCornerRadius,
            elevation = blueprint.appearance.itemElevation,
        ) {
            // Starts false, so no player is passed before the first ON_RESUME; adding a lifecycle
            // observer replays events up to the current state, so an already resumed screen flips
            // this to true at once.
            var isActive by remember { mutableStateOf(false) }
            AtomVideoPlayer(
                modifier = Modifier.onActiveChanged { isActive = it },
                player = if (isActive) player else null,
                blueprint = blueprint,
            )
        }
    }
}

// Takes a player from the pool for the given video and hands it back when the keys change or the block leaves composition.
@Composable
internal inline fun rememberExoPlayer(
    videoUri: Uri,
    videoRepeatEnabled: Boolean,
    exoPlayerInstancePool: ExoPlayerInstancePool,
): State<ExoPlayer?> {
    // Remembered without keys, so the same State object outlives key changes and only its value is
    // swapped by the two effects below.
    val playerState = remember { mutableStateOf<ExoPlayer?>(null) }
    val context = LocalContext.current
    // Keyed on the same pair as the DisposableEffect: when either the URI or the repeat flag
    // changes, the old effect disposes, releasing and clearing the old player, and this block runs
    // again to register a new one.
    LaunchedEffect(videoUri, videoRepeatEnabled) {
        playerState.value = exoPlayerInstancePool.register(context, videoUri, videoRepeatEnabled)
    }
    DisposableEffect(videoUri, videoRepeatEnabled) {
        onDispose {
            playerState.value?.let {
                exoPlayerInstancePool.release(it)
            }
            // The released player is no longer used, nor released again.
            playerState.value = null
        }
    }
    return playerState
}

// Reports whether the hosting lifecycle is currently resumed.
internal fun Modifier.onActiveChanged(onChanged: (Boolean) -> Unit): Modifier = composed {
    // composed gives each use of the modifier its own remembered effect, tied to the lifecycle
    // owner found where it is applied.
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        // Only resume and pause are reported; every other event is ignored, and Android always
        // pauses before stopping or destroying.
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> onChanged(true)
                Lifecycle.Event.ON_PAUSE -> onChanged(false)
                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            // Removing the observer stops onChanged from being called after the modifier leaves
            // composition or the owner changes.
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
    // The receiver comes back unchanged; the modifier exists only for its lifecycle side effect.
    this
}
