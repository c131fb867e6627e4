/*
 * Renders a title-with-button block. Content checks that the blueprint is a
 * TitleButtonBlockViewBlueprint, then delegates to TitleButton with the modifier and atomInterface
 * unchanged.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.block

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.TitleButtonBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.block.TitleButton
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

class TitleButtonBlockViewBuilder : ComposableBuilder {
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
    ) {
        // A non-matching blueprint throws InvalidParameterException rather than rendering an empty
        // block.
        val titleButtonBlueprint = blueprint as? TitleButtonBlockViewBlueprint
            ?: throw InvalidParameterException("TitleButtonBlockViewBuilder only supports TitleButtonBlockViewBlueprint.")
        // Unlike TitleBlockViewBuilder, this builder forwards atomInterface, so the composable can
        // reach the interface its caller supplied.
        TitleButton(
            modifier = modifier,
            titleButtonBlueprint = titleButtonBlueprint,
            atomInterface = atomInterface
        )
    }
}
