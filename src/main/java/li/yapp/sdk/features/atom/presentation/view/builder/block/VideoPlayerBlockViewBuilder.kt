/*
 * Renders a video-player block. The builder is created with an ExoPlayerInstancePool, and Content
 * passes that pool, the checked VideoPlayerBlockViewBlueprint, the modifier and atomInterface to
 * VideoPlayer. Because the pool is a constructor field, every Content call on one builder instance
 * uses the same pool.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.block

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.VideoPlayerBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.block.VideoPlayer
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * The pool is held by the builder rather than the blueprint, so its lifetime is tied to the
 * builder, not to any one composition of this block.
 */
class VideoPlayerBlockViewBuilder(
    private val exoPlayerInstancePool: ExoPlayerInstancePool
) : ComposableBuilder {

    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface
    ) {
        // A non-matching blueprint throws InvalidParameterException instead of rendering, as in
        // the other block builders.
        val videoPlayerBlockViewBlueprint = blueprint as? VideoPlayerBlockViewBlueprint
            ?: throw InvalidParameterException("VideoPlayerBlockViewBuilder only supports VideoPlayerBlockViewBlueprint.")

        VideoPlayer(
            modifier = modifier,
            blueprint = videoPlayerBlockViewBlueprint,
            exoPlayerInstancePool = exoPlayerInstancePool,
            atomInterface = atomInterface
        )
    }
}
