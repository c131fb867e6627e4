package li.yapp.sdk.features.form2.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import app.form2.FloatingLabelFocusListener
import li.yapp.sdk.R

/**
 * A field's frame whose label (the child with id floating_label) stands in the field, large, while
 * the field is empty and unfocused (expanded), and moves above it, small, once the field is
 * focused or filled (collapsed). A locked layout stays collapsed.
 */
class FloatingLabelLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private var lockCollapsed = false

    /** Whether the label stands above the field. */
    var isCollapsed = true
        private set

    private val focusListener = FloatingLabelFocusListener(this)

    private val label: TextView?
        get() = findViewById(R.id.floating_label)

    /** Keeps the label collapsed while [locked]. */
    fun setLockCollapsed(locked: Boolean) {
        lockCollapsed = locked
        if (locked) collapse()
    }

    /** Puts the label in the field, unless it is locked collapsed. The change shows at once. */
    fun expand(animate: Boolean) {
        if (lockCollapsed) return
        isCollapsed = false
        label?.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, EXPANDED_SP)
            (layoutParams as? LayoutParams)?.let {
                it.gravity = Gravity.CENTER_VERTICAL or Gravity.START
                layoutParams = it
            }
        }
    }

    /** Puts the label above the field. */
    fun collapse() {
        isCollapsed = true
        label?.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, COLLAPSED_SP)
            (layoutParams as? LayoutParams)?.let {
                it.gravity = Gravity.TOP or Gravity.START
                layoutParams = it
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnGlobalFocusChangeListener(focusListener)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnGlobalFocusChangeListener(focusListener)
        super.onDetachedFromWindow()
    }

    companion object {
        private const val EXPANDED_SP = 16f
        private const val COLLAPSED_SP = 12f

        /**
         * Collapses [layout]'s label while a field in it has the focus or any text, and expands it
         * otherwise.
         */
        @JvmStatic
        fun handleFocusChange(layout: FloatingLabelLayout) {
            val fields = mutableListOf<EditText>()
            fun walk(view: View) {
                if (view is EditText) fields += view
                if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
            }
            walk(layout)
            if (fields.any { it.hasFocus() || !it.text.isNullOrEmpty() }) layout.collapse() else layout.expand(true)
        }
    }
}
