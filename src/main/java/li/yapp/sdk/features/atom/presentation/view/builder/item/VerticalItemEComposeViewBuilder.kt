/*
 * Draws a vertical item E blueprint with Compose. Content receives a general ViewBlueprint,
 * narrows it to VerticalItemEViewBlueprint, and lets the VerticalItemE composable draw it with the
 * caller's modifier and atomInterface. The class has no state of its own.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import java.security.InvalidParameterException

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemEViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.item.VerticalItemE
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/** 垂直方向アイテムE */
class VerticalItemEComposeViewBuilder : ComposableBuilder {

    /**
     * Only a failed cast leads to the throw. For example, a VerticalItemDViewBlueprint makes as?
     * yield null, so InvalidParameterException is raised during composition. Because let yields
     * Unit once VerticalItemE returns, a VerticalItemEViewBlueprint never reaches that branch.
     */
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
    ) {
        (blueprint as? VerticalItemEViewBlueprint)?.let { verticalItemEViewBlueprint ->
            VerticalItemE(
                modifier = modifier,
                viewBlueprint = verticalItemEViewBlueprint,
                atomInterface = atomInterface
            )
        } ?: kotlin.run { throw InvalidParameterException("VerticalItemEViewBuilder only supports VerticalItemEViewBlueprint.") }

    }
}
