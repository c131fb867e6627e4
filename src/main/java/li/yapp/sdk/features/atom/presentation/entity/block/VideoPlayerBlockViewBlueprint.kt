package li.yapp.sdk.features.atom.presentation.entity.block

import android.net.Uri
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Image
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint

/**
 * A video player block: the video at [videoUri], with the image at [placeHolderUri] until it plays.
 */
data class VideoPlayerBlockViewBlueprint(
    val videoUri: Uri,
    val placeHolderUri: Uri,
    val appearance: Appearance,
) : ViewBlueprint {
    /**
     * Whether the video plays again from the start, the block's frame, the video's own frame and
     * how its placeholder image is drawn.
     */
    data class Appearance(
        val videoRepeatEnabled: Boolean,
        val background: Background,
        val border: Border,
        val margin: RectDp,
        val padding: RectDp,
        val cornerRadius: Dp,
        val elevation: Dp,
        val itemBackground: Background,
        val itemCornerRadius: Dp,
        val itemElevation: Dp,
        val placeHolder: Image,
    )
}
