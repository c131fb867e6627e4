/*
 * Renders a point-card block by watching its item stream and choosing one composable per state.
 * Content first checks the blueprint type, then collects item into Compose state that starts at
 * Loading. Each emission recomposes, and the when picks among the loading, no-login, barcode, QR
 * code and error views. Only the no-login, barcode and QR views also receive atomInterface.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.block

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import kotlin.coroutines.EmptyCoroutineContext
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardBarcode
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardError
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardLoading
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardNoLogin
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardQRCode
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

class PointCardBlockViewBuilder : ComposableBuilder {
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface
    ) {
        // For any other blueprint type the as? cast gives null, and the throw then aborts
        // composition instead of drawing nothing.
        val pointCardBlueprint = blueprint as? PointCardBlockViewBlueprint
            ?: throw InvalidParameterException("PointCardBlockViewBuilder only supports PointCardBlockViewBlueprint.")

        // Loading is shown until the first emission. Because collectAsState is keyed on the flow
        // and the context, collection restarts if item ever returns a different flow instance.
        val itemState by pointCardBlueprint.item.collectAsState(
            initial = PointCardBlockViewBlueprint.Item.Loading,
            context = EmptyCoroutineContext
        )

        when (val item = itemState) {
            // Loading is matched by equality, as a single value. The branches below use is-checks,
            // so item is smart-cast and each composable receives its specific subtype.
            PointCardBlockViewBlueprint.Item.Loading -> {
                PointCardLoading(
                    modifier = modifier
                )
            }
            is PointCardBlockViewBlueprint.Item.NoLogin -> {
                PointCardNoLogin(
                    modifier = modifier,
                    item = item,
                    atomInterface = atomInterface
                )
            }
            is PointCardBlockViewBlueprint.Item.Barcode -> {
                PointCardBarcode(
                    modifier = modifier,
                    item = item,
                    atomInterface = atomInterface
                )
            }
            is PointCardBlockViewBlueprint.Item.QRCode -> {
                PointCardQRCode(
                    modifier = modifier,
                    item = item,
                    atomInterface = atomInterface
                )
            }
            is PointCardBlockViewBlueprint.Item.Error -> {
                // Error hands the item over under the parameter name blueprint and gets no
                // atomInterface, so this view has no access to it.
                PointCardError(
                    modifier = modifier,
                    blueprint = item
                )
            }
        }
    }
}
