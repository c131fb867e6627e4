/*
 * Picks between a playing video and a still placeholder for a video block. Both are given the same
 * modifier, so the block keeps its height when a player appears or goes away.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.media3.exoplayer.ExoPlayer
import li.yapp.sdk.features.atom.presentation.entity.block.VideoPlayerBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideo
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideoPlaceHolder

/**
 * The block's video, full width at its placeholder's ratio: played by [player], or its placeholder
 * while there is none.
 */
@Composable
fun AtomVideoPlayer(modifier: Modifier, player: ExoPlayer?, blueprint: VideoPlayerBlockViewBlueprint) {
    val placeHolder = blueprint.appearance.placeHolder
    // Height is width divided by the ratio. For example, a 4:3 placeholder on a 360 dp width gives
    // 360 / (4 / 3) = 270 dp.
    val videoModifier = modifier.fillMaxWidth().aspectRatio(placeHolder.ratio.width / placeHolder.ratio.height)
    if (player != null) {
        AtomVideo(videoModifier, player, placeHolder, blueprint.placeHolderUri)
    } else {
        // With no player, the placeholder is drawn with its error flag off, so it shows its image
        // rather than the no-image area.
        AtomVideoPlaceHolder(videoModifier, placeHolder, blueprint.placeHolderUri, false)
    }
}
