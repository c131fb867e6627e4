/*
 * Loads a form from the API and turns it into a Form2, and posts a form's answers; both calls
 * return any error, a failed HTTP status included, as a failed Result. The conversion first builds
 * shared appearances from the form's design, with a default for each missing colour and sizes
 * scaled by the screen density. It then maps each component by its type to an input component
 * built on those appearances, leaving out components without an id or of an unknown type.
 */
package li.yapp.sdk.features.form2.data

import android.content.Context
import android.graphics.Color
import colors.parseColorOrDefault
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.EnumSet
import javax.inject.Inject
import li.yapp.sdk.features.form2.data.api.Form2JSON
import li.yapp.sdk.features.form2.domain.entity.Form2
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.CompleteScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.ErrorAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.MarginAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.PaddingAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance
import li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputNameComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import li.yapp.sdk.model.api.YLService
import retrofit2.HttpException

/**
 * The forms of the app's API and the posting of their answers.
 */
class Form2Repository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val service: YLService,
) {
    /**
     * The form at [href].
     */
    suspend fun fetch(href: String): Result<Form2> = runCatching {
        // A response that is not successful, or one with no body, becomes an HttpException, which
        // runCatching returns as a failure.
        val response = service.requestForm2(href)
        val json = response.body()
        if (!response.isSuccessful || json == null) throw HttpException(response)
        toForm(json.form)
    }

    /**
     * Posts [answers] (by component id) to [url].
     */
    suspend fun post(url: String, answers: Map<String, String>): Result<Unit> = runCatching {
        // Only the status is checked; the response body is not read.
        val response = service.sendForm2Answers(url, answers)
        if (!response.isSuccessful) throw HttpException(response)
    }

    private fun toForm(form: Form2JSON.Form): Form2 {
        val design = form.design
        // Sizes below are in dp turned into pixels: at a density of 2.0 the 8 dp margin is 16
        // pixels and the 16 dp padding 32.
        val density = context.resources.displayMetrics.density
        // Each design colour is passed with its default: black text, blue accent, red errors, and
        // transparent fields, borders and underlines.
        val textColor = parseColorOrDefault(design.textColor, Color.BLACK)
        val accent = parseColorOrDefault(design.accentColor, Color.BLUE)
        // Labels (size 12) and values (size 16) are shared by the fields and the confirm list, as
        // is the error style.
        val label = TextAppearance(textColor, 12f)
        val text = TextAppearance(textColor, 16f)
        val error = ErrorAppearance(TextAppearance(parseColorOrDefault(design.errorColor, Color.RED), 12f))
        // Fields are filled and bordered from the design; the same corner radius rounds the
        // register button.
        val field = BackgroundShapeAppearance(
            color = parseColorOrDefault(design.fieldColor, Color.TRANSPARENT),
            border = BackgroundShapeAppearance.Line(design.borderWidth, parseColorOrDefault(design.borderColor, Color.TRANSPARENT)),
            cornerRadius = cornerRadius(design.cornerRadius),
        )
        val margin = MarginAppearance((8 * density).toInt(), (8 * density).toInt())
        val textAppearance = InputTextComponentInfo.Appearance(margin, field, label, text, error)
        // Every text field, the parts of a name included, shares textAppearance; the placeholder
        // is empty unless given.
        fun textField(id: String, label: String, required: Boolean, readonly: Boolean, keyboard: InputTextComponentInfo.Type.Keyboard, placeholder: String = "") =
            InputTextComponentInfo(id, label, required, readonly, InputTextComponentInfo.Type(keyboard), textAppearance, placeholder)

        // A component with no id is dropped, and so is one whose type matches no branch below.
        val components = form.components.mapNotNull { component ->
            val id = component.id ?: return@mapNotNull null
            val title = component.label.orEmpty()
            // A name becomes last and first text fields with ids derived from its own: id "n"
            // gives "n_last" and "n_first", plus "n_last_kana" and "n_first_kana" when kana is
            // true, else null. Each date field takes its own id and label or the component's, and
            // the input types whose lowercased name is listed in its parts. A text takes the
            // keyboard whose lowercased name equals keyboard, or Text when none matches.
            when (component.type) {
                "name" -> InputNameComponentInfo(
                    id, title, component.required, component.readonly, InputNameComponentInfo.Appearance(margin),
                    textField("${id}_last", "Last name", component.required, component.readonly, InputTextComponentInfo.Type.Keyboard.Text),
                    textField("${id}_first", "First name", component.required, component.readonly, InputTextComponentInfo.Type.Keyboard.Text),
                    if (component.kana) textField("${id}_last_kana", "Last name (kana)", component.required, component.readonly, InputTextComponentInfo.Type.Keyboard.Kana) else null,
                    if (component.kana) textField("${id}_first_kana", "First name (kana)", component.required, component.readonly, InputTextComponentInfo.Type.Keyboard.Kana) else null,
                )
                "date" -> InputDateComponentInfo(
                    id, title, component.required, component.readonly,
                    component.fields.map { field ->
                        InputDateComponentInfo.Field(
                            field.id ?: id, field.label ?: title, component.required, component.readonly,
                            InputDateComponentInfo.InputType.values().filter { it.name.lowercase() in field.parts }.toSet(),
                        )
                    },
                    InputDateComponentInfo.Appearance(margin, field, label, text, error),
                )
                "text" -> textField(
                    id, title, component.required, component.readonly,
                    InputTextComponentInfo.Type.Keyboard.values().firstOrNull { it.name.lowercase() == component.keyboard }
                        ?: InputTextComponentInfo.Type.Keyboard.Text,
                    component.placeholder.orEmpty(),
                )
                else -> null
            }
        }
        // Confirm rows have no fill, only the design's underline.
        val row = BackgroundShapeAppearance(
            color = Color.TRANSPARENT,
            underline = BackgroundShapeAppearance.Line(design.underlineWidth, parseColorOrDefault(design.underlineColor, Color.TRANSPARENT)),
        )
        // 16 dp of padding on each side of a confirm row.
        val padding = (16 * density).toInt()
        return Form2(
            title = form.title.orEmpty(),
            components = components,
            postUrl = form.post.orEmpty(),
            confirmTitle = form.confirmTitle.orEmpty(),
            completeTitle = form.completeTitle.orEmpty(),
            listAppearance = ListScreenAppearance(
                margin = MarginAppearance(0, 0),
                padding = PaddingAppearance(padding, padding, padding, padding),
                background = row,
                title = label,
                value = text,
                error = error,
                registerButton = BackgroundShapeAppearance(accent, cornerRadius = cornerRadius(design.cornerRadius)),
                registerText = TextAppearance(Color.WHITE, 16f, TextAppearance.Weight.Bold, TextAppearance.Align.Center),
            ),
            completeAppearance = CompleteScreenAppearance(TextAppearance(textColor, 20f, TextAppearance.Weight.Bold, TextAppearance.Align.Center)),
        )
    }

    companion object {
        /**
         * The radius that [value] names: "8px" is 8 pixels, "50%" half of the largest; anything else
         * is none.
         */
        fun cornerRadius(value: String?): BackgroundShapeAppearance.CornerRadius {
            // Both suffixes are stripped before parsing, so "8px" gives 8 and "50%" gives 50; a
            // null or non-numeric value is None.
            val number = value?.trim()?.removeSuffix("px")?.removeSuffix("%")?.toFloatOrNull()
                ?: return BackgroundShapeAppearance.CornerRadius.None
            return when {
                // The suffix then picks the kind: "50%" becomes Percent(0.5) and "8px" Pixel(8); a
                // bare "12" parses but has no suffix, so it is None.
                value.trim().endsWith("%") -> BackgroundShapeAppearance.CornerRadius.Percent(number / 100)
                value.trim().endsWith("px") -> BackgroundShapeAppearance.CornerRadius.Pixel(number)
                else -> BackgroundShapeAppearance.CornerRadius.None
            }
        }
    }
}
