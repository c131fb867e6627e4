package li.yapp.sdk.features.form2.domain.entity.components

import android.content.Context
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.ErrorAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.MarginAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance

/**
 * A one-line text answer of the [type] given, shown with [placeholder] while empty; [value] is
 * what is typed.
 */
class InputTextComponentInfo(
    override val id: String,
    override val label: String,
    override val required: Boolean,
    override val readonly: Boolean,
    val type: Type,
    val appearance: Appearance,
    val placeholder: String = "",
    var value: String = "",
) : InputComponentInfo {

    /** What the text is: its [keyboard], and the [iconAction] of the button beside it, if any. */
    class Type(
        val keyboard: Keyboard,
        val iconAction: IconAction? = null,
    ) {
        enum class Keyboard {
            Text,
            Email,

            /** Katakana only. */
            Kana,
        }

        /** What the button beside the field does. */
        sealed class IconAction {
            /** Reads the text from a barcode of the [availableBarcodeTypes] (ML Kit formats). */
            class BarcodeReader(val availableBarcodeTypes: Int) : IconAction()
        }
    }

    /** How the field looks. */
    data class Appearance(
        val margin: MarginAppearance,
        val background: BackgroundShapeAppearance,
        val label: TextAppearance,
        val text: TextAppearance,
        val error: ErrorAppearance,
    )

    override fun hasValue(): Boolean = value.isNotEmpty()

    override fun getDisplayText(context: Context): String = value

    override fun answers(): Map<String, String> = mapOf(id to value)
}
