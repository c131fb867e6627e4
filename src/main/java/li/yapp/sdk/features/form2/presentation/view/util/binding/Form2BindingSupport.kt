/*
 * Binding helpers that copy a form's margin and text appearance onto Android views, writing
 * straight into the view's layout params or text attributes.
 */
@file:JvmName("Form2BindingSupport")

package li.yapp.sdk.features.form2.presentation.view.util.binding

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import li.yapp.sdk.core.presentation.view.util.binding.setTextColor
import li.yapp.sdk.core.presentation.view.util.binding.setTypeFace
import li.yapp.sdk.features.form2.domain.entity.appearance.MarginAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance

/**
 * Gives [view] the top and bottom [margin] (the form's bindings set it).
 */
fun setMargin(view: View, margin: MarginAppearance) {
    (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.topMargin = margin.top
        it.bottomMargin = margin.bottom
        // Assigning the params back makes the view lay itself out again, so the changed margins
        // take effect.
        view.layoutParams = it
    } ?: run {
        // A view without margin params gets fresh ones that fill the parent's width and wrap their
        // content, replacing whatever params it had.
        view.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            topMargin = margin.top
            bottomMargin = margin.bottom
        }
    }
}

/**
 * Gives [textView] the colour, size, weight and alignment of [appearance].
 */
fun setTextAppearance(textView: TextView, appearance: TextAppearance) {
    setTextColor(textView, appearance.color, null, null)
    // The size is in scaled pixels, so it follows the user's font scale.
    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, appearance.size)
    setTypeFace(textView, appearance.weight.viewStyle)
    textView.textAlignment = appearance.align.viewTextAlign
}
