/*
 * Draws a vertical item C blueprint with Compose. Content narrows the incoming ViewBlueprint to
 * VerticalItemCViewBlueprint and forwards it, together with the caller's modifier and
 * atomInterface, to the VerticalItemC composable. Any other blueprint type ends composition with
 * an exception rather than drawing nothing.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import java.security.InvalidParameterException

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemCViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.item.VerticalItemC
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * The builder has no constructor parameters or fields, so any instance behaves the same as every
 * other one.
 */
class VerticalItemCComposeViewBuilder : ComposableBuilder {

    /**
     * The elvis branch runs only when the cast fails. It throws the fully qualified
     * java.security.InvalidParameterException, the same class the import names. If a
     * VerticalItemCViewBlueprint is passed in, VerticalItemC is always composed.
     */
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
    ) {
        (blueprint as? VerticalItemCViewBlueprint)?.let { verticalItemCViewBlueprint ->
            VerticalItemC(
                modifier = modifier,
                viewBlueprint = verticalItemCViewBlueprint,
                atomInterface = atomInterface
            )
        } ?: kotlin.run { throw java.security.InvalidParameterException("VerticalItemCViewBuilder only supports VerticalItemCViewBlueprint.") }

    }
}
