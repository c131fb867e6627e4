package li.yapp.sdk.features.atom.presentation.view.builder

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Draws one kind of blueprint.
 */
interface ComposableBuilder {
    /**
     * Draws [blueprint]; its taps go to [atomInterface].
     */
    @Composable
    fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface)
}
