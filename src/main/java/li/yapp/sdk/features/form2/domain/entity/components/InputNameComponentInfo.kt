package li.yapp.sdk.features.form2.domain.entity.components

import android.content.Context
import li.yapp.sdk.features.form2.domain.entity.appearance.MarginAppearance

/**
 * A name: last and first name fields, and their kana fields when the form asks for them.
 */
class InputNameComponentInfo(
    override val id: String,
    override val label: String,
    override val required: Boolean,
    override val readonly: Boolean,
    val appearance: Appearance,
    val lastNameFieldInfo: InputTextComponentInfo,
    val firstNameFieldInfo: InputTextComponentInfo,
    val lastNameKanaFieldInfo: InputTextComponentInfo?,
    val firstNameKanaFieldInfo: InputTextComponentInfo?,
) : CompositeInputComponentInfo {

    /** How the name rows look. */
    data class Appearance(
        val margin: MarginAppearance,
    )

    override val inputComponents: List<InputComponentInfo> =
        listOfNotNull(lastNameFieldInfo, firstNameFieldInfo, lastNameKanaFieldInfo, firstNameKanaFieldInfo)

    /** "Last First", then the kana in brackets when given. */
    override fun getDisplayText(context: Context): String {
        val name = listOf(lastNameFieldInfo, firstNameFieldInfo).map { it.value }.filter { it.isNotEmpty() }.joinToString(" ")
        val kana = listOfNotNull(lastNameKanaFieldInfo, firstNameKanaFieldInfo).map { it.value }.filter { it.isNotEmpty() }.joinToString(" ")
        return if (kana.isEmpty()) name else "$name ($kana)"
    }
}
