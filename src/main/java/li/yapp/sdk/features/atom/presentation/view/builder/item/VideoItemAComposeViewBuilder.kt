/*
 * Draws a video item A blueprint with Compose. The builder is built once with an
 * ExoPlayerInstancePool and keeps it in a private field. On every Content call it passes that same
 * pool to the VideoItemA composable, together with the narrowed blueprint, modifier and
 * atomInterface. So every video item drawn through one builder instance shares a single pool
 * object.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import java.security.InvalidParameterException

import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VideoItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.item.VideoItemA
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/** 動画アイテムA */
class VideoItemAComposeViewBuilder(
    private val exoPlayerInstancePool: ExoPlayerInstancePool
) : ComposableBuilder {

    /**
     * The cast to VideoItemAViewBlueprint is the precondition. Any other blueprint subtype yields
     * null, and the elvis branch throws InvalidParameterException. The stored
     * exoPlayerInstancePool is passed as it is, never replaced here. The throw cannot come from
     * VideoItemA returning a value, because let evaluates to Unit.
     */
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
    ) {
        (blueprint as? VideoItemAViewBlueprint)?.let { videoItemAViewBlueprint ->
            VideoItemA(
                modifier = modifier,
                viewBlueprint = videoItemAViewBlueprint,
                exoPlayerInstancePool = exoPlayerInstancePool,
                atomInterface = atomInterface
            )
        } ?: kotlin.run { throw InvalidParameterException("VideoItemAComposeViewBuilder only supports VideoItemAViewBlueprint.") }

    }
}
