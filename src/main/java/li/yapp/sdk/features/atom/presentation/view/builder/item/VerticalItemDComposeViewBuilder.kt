/*
 * Draws a vertical item D blueprint with Compose. Any ViewBlueprint given to Content is cast to
 * VerticalItemDViewBlueprint. On success, VerticalItemD does all of the drawing, receiving the
 * caller's modifier and atomInterface as they were passed. The builder holds nothing between
 * calls.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import java.security.InvalidParameterException

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemDViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.item.VerticalItemD
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/** 垂直方向アイテムD */
class VerticalItemDComposeViewBuilder : ComposableBuilder {

    /**
     * The blueprint must be a VerticalItemDViewBlueprint. Any other subtype makes as? return null,
     * and the elvis operator then throws InvalidParameterException, an IllegalArgumentException
     * subclass. The let block always yields Unit, so a correct blueprint never reaches the throw.
     */
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
    ) {

        (blueprint as? VerticalItemDViewBlueprint)?.let { verticalItemDViewBlueprint ->
            VerticalItemD(
                modifier = modifier,
                viewBlueprint = verticalItemDViewBlueprint,
                atomInterface = atomInterface
            )
        } ?: kotlin.run { throw InvalidParameterException("VerticalItemDViewBuilder only supports VerticalItemDViewBlueprint.") }

    }
}
