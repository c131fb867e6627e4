package li.yapp.sdk.core.presentation.view.util.binding

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.widget.TextView

/**
 * Colours the text of [textView] [color]; [pressedColor] while pressed and [disabledColor] while
 * disabled, or [color] when they are null.
 */
fun setTextColor(textView: TextView, color: Int, pressedColor: Int?, disabledColor: Int?) {
    textView.setTextColor(
        ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf(-android.R.attr.state_enabled), intArrayOf()),
            intArrayOf(pressedColor ?: color, disabledColor ?: color, color),
        ),
    )
}

/**
 * Draws the text of [textView] in [style]: "bold", "italic", "bold_italic", or else normal.
 */
fun setTextStyle(textView: TextView, style: String?) {
    textView.setTypeface(
        textView.typeface,
        when (style) {
            "bold" -> Typeface.BOLD
            "italic" -> Typeface.ITALIC
            "bold_italic" -> Typeface.BOLD_ITALIC
            else -> Typeface.NORMAL
        },
    )
}
