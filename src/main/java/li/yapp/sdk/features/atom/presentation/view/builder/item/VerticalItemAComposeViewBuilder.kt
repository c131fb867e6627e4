/*
 * Draws a vertical item A blueprint with Compose. Content receives any ViewBlueprint, narrows it
 * to VerticalItemAViewBlueprint and hands it to the VerticalItemA composable, passing the caller's
 * modifier and atomInterface through unchanged. The builder has no fields, so its output depends
 * only on the arguments of each call.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import java.security.InvalidParameterException

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.item.VerticalItemA
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/** 垂直方向アイテムA */
class VerticalItemAComposeViewBuilder : ComposableBuilder {

    /**
     * The safe cast gives null for every other blueprint type, and only then does the elvis branch
     * run. It throws java.security.InvalidParameterException, which is an
     * IllegalArgumentException, during composition. A matching blueprint always reaches
     * VerticalItemA, because let returns Unit and never null.
     */
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
    ) {
        (blueprint as? VerticalItemAViewBlueprint)?.let { verticalItemAViewBlueprint ->
            VerticalItemA(
                modifier = modifier,
                viewBlueprint = verticalItemAViewBlueprint,
                atomInterface = atomInterface
            )
        } ?: kotlin.run { throw InvalidParameterException("VerticalItemAComposeViewBuilder only supports VerticalItemAViewBlueprint.") }

    }
}
