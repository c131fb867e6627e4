package li.yapp.sdk.features.form2.domain.entity.components

import android.content.Context
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.ErrorAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.MarginAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance

/**
 * One or more dates ([fields]), each typed as year, month and day digits. Its display text is
 * empty: the confirm list shows each filled date on a row of its own.
 */
class InputDateComponentInfo(
    override val id: String,
    override val label: String,
    override val required: Boolean,
    override val readonly: Boolean,
    val fields: List<Field>,
    val appearance: Appearance,
) : CompositeInputComponentInfo {

    /** The parts of a date a field asks for. */
    enum class InputType {
        Year,
        Month,
        Day,
    }

    /** How the date rows look; [margin] comes first (the extra fields take their own). */
    data class Appearance(
        val margin: MarginAppearance,
        val background: BackgroundShapeAppearance,
        val label: TextAppearance,
        val text: TextAppearance,
        val error: ErrorAppearance,
    )

    /** A date of the parts in [inputType]; [year], [month] and [day] are the digits typed. */
    class Field(
        override val id: String,
        override val label: String,
        override val required: Boolean,
        override val readonly: Boolean,
        val inputType: Set<InputType>,
        var year: String = "",
        var month: String = "",
        var day: String = "",
    ) : InputComponentInfo {

        /** Whether any part is typed. */
        fun hasAnyValue(): Boolean = year.isNotEmpty() || month.isNotEmpty() || day.isNotEmpty()

        override fun hasValue(): Boolean = hasAnyValue()

        /** The parts asked for, month and day of 2 digits (e.g. 1990, 4 and 1 are 1990/04/01). */
        private fun parts(): List<String> = listOfNotNull(
            year.takeIf { InputType.Year in inputType },
            month.padStart(2, '0').takeIf { InputType.Month in inputType && month.isNotEmpty() },
            day.padStart(2, '0').takeIf { InputType.Day in inputType && day.isNotEmpty() },
        ).filter { it.isNotEmpty() }

        override fun getDisplayText(context: Context): String = parts().joinToString("/")

        /** The parts joined by "-" (1990-04-01), or empty when none is typed. */
        override fun answers(): Map<String, String> = mapOf(id to parts().joinToString("-"))
    }

    override val inputComponents: List<InputComponentInfo> get() = fields

    override fun getDisplayText(context: Context): String = ""
}
