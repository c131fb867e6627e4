/*
 * Draws a vertical item B blueprint with Compose. A caller passes any ViewBlueprint to Content,
 * which checks that it is a VerticalItemBViewBlueprint and then delegates all drawing to
 * VerticalItemB. The modifier and atomInterface pass through untouched. The class keeps no state
 * between calls.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import java.security.InvalidParameterException

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemBViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.item.VerticalItemB
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/** 垂直方向アイテムB */
class VerticalItemBComposeViewBuilder : ComposableBuilder {

    /**
     * Passing a blueprint of another type is a precondition failure: the as? cast yields null and
     * the elvis branch throws InvalidParameterException. Because let evaluates to Unit after
     * VerticalItemB runs, the throw can only come from a failed cast. It never comes from the
     * composable itself returning nothing.
     */
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
    ) {
        (blueprint as? VerticalItemBViewBlueprint)?.let { verticalItemBViewBlueprint ->
            VerticalItemB(
                modifier = modifier,
                viewBlueprint = verticalItemBViewBlueprint,
                atomInterface = atomInterface
            )
        } ?: kotlin.run { throw InvalidParameterException("VerticalItemBViewBuilder only supports VerticalItemBViewBlueprint.") }

    }
}
