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

/**
 * Sets the typeface style of [textView] ([android.graphics.Typeface.BOLD] and so on).
 */
fun setTypeFace(textView: TextView, style: Int) {
    textView.setTypeface(textView.typeface, style)
}

/**
 * With [goneIfEmpty], [textView] is gone while it shows no text, now and as its text changes.
 */
fun setGoneIfEmpty(textView: TextView, goneIfEmpty: Boolean) {
    if (!goneIfEmpty) return
    textView.visibility = if (textView.text.isNullOrEmpty()) android.view.View.GONE else android.view.View.VISIBLE
    textView.addTextChangedListener(object : android.text.TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: android.text.Editable?) {
            textView.visibility = if (s.isNullOrEmpty()) android.view.View.GONE else android.view.View.VISIBLE
        }
    })
}
