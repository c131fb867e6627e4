package li.yapp.sdk.features.form2.data.api

import com.google.gson.annotations.SerializedName

/**
 * A form of the app's API: its components, where its answers are posted, the titles of its confirm
 * and complete screens, and its design (colours as #RRGGBB).
 */
class Form2JSON(
    val form: Form = Form(),
) {
    class Form(
        val title: String? = null,
        val post: String? = null,
        @SerializedName("confirm_title") val confirmTitle: String? = null,
        @SerializedName("complete_title") val completeTitle: String? = null,
        val components: List<Component> = emptyList(),
        val design: Design = Design(),
    )

    /**
     * A component: [type] is name, date or text. A name asks for kana when [kana] is true; a date
     * has its [fields], each with the [parts] (year, month, day) it asks for; a text has its
     * [keyboard] (text, email, kana).
     */
    class Component(
        val type: String? = null,
        val id: String? = null,
        val label: String? = null,
        val required: Boolean = false,
        val readonly: Boolean = false,
        val kana: Boolean = false,
        val fields: List<Field> = emptyList(),
        val keyboard: String? = null,
        val placeholder: String? = null,
    )

    class Field(
        val id: String? = null,
        val label: String? = null,
        val parts: List<String> = emptyList(),
    )

    /**
     * The colours of the form, the [border_width] of its fields in pixels, their [corner_radius]
     * ("8px" or "50%"), and the [underline_width] of the list rows.
     */
    class Design(
        @SerializedName("field_color") val fieldColor: String? = null,
        @SerializedName("border_color") val borderColor: String? = null,
        @SerializedName("border_width") val borderWidth: Int = 0,
        @SerializedName("corner_radius") val cornerRadius: String? = null,
        @SerializedName("underline_color") val underlineColor: String? = null,
        @SerializedName("underline_width") val underlineWidth: Int = 0,
        @SerializedName("accent_color") val accentColor: String? = null,
        @SerializedName("text_color") val textColor: String? = null,
        @SerializedName("error_color") val errorColor: String? = null,
    )
}
