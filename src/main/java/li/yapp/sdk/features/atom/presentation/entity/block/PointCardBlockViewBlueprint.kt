package li.yapp.sdk.features.atom.presentation.entity.block

import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.Action
import li.yapp.sdk.features.atom.domain.entity.EventTracking
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.TextAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.PointCardItemAppearance
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.point2.domain.value.CodeType

/**
 * A point-card block: what it shows, as it changes ([item]).
 */
data class PointCardBlockViewBlueprint(val item: Flow<Item>) : ViewBlueprint {
    /** What a point-card block shows. */
    sealed class Item {
        /** The card is loading. */
        object Loading : Item()

        /** No one is signed in: [message], and a button that follows [action] to sign in. */
        data class NoLogin(
            val message: String,
            val buttonText: String,
            val action: Action,
            val eventTracking: EventTracking,
        ) : Item()

        /** The member's [code] as a barcode of [codeType], with its number under it unless [codeTextHidden]. */
        data class Barcode(
            val code: String,
            val codeType: CodeType,
            val size: PointCardItemAppearance.Size,
            val codeTextHidden: Boolean,
            val accessoryText: AccessoryText?,
        ) : Item()

        /** The member's [code] as a QR code. */
        data class QRCode(val code: String, val accessoryText: AccessoryText?) : Item()

        /** The card could not be loaded: [message] in a frame. */
        data class Error(
            val background: Background,
            val border: Border,
            val margin: RectDp,
            val cornerRadius: Dp,
            val elevation: Dp,
            val textColor: Int,
            val message: String,
        ) : Item()
    }

    /** A line of text beside the code, in its own frame. */
    data class AccessoryText(val appearance: Appearance, val text: String) {
        /** The text's frame and how the text is drawn. */
        data class Appearance(
            val background: Background,
            val border: Border,
            val margin: RectDp,
            val padding: RectDp,
            val cornerRadius: Dp,
            val elevation: Dp,
            val text: TextAppearance,
        )
    }
}
