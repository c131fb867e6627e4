/*
 * Renders a title block: Content accepts only a TitleBlockViewBlueprint and hands it, with the
 * modifier, to the Title composable, without using atomInterface.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.block

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.TitleBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.block.Title
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

class TitleBlockViewBuilder : ComposableBuilder {
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
    ) {
        // Any other blueprint type makes the cast null and throws InvalidParameterException, so a
        // blueprint paired with the wrong builder fails during composition.
        val titleAreaBlueprint = blueprint as? TitleBlockViewBlueprint
            ?: throw InvalidParameterException("TitleBlockViewBuilder only supports TitleBlockViewBlueprint.")
        Title(
            modifier = modifier,
            blueprint = titleAreaBlueprint
        )
    }
}
