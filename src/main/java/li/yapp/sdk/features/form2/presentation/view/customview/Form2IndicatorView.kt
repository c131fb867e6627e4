package li.yapp.sdk.features.form2.presentation.view.customview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.form2.AnsweredDotUpdater
import app.form2.SelectedDotAnimator
import li.yapp.sdk.R

/**
 * A row of dots, one per input of the form: an answered input's dot is filled, and a ring marks
 * the selected one (the first input still to answer).
 */
class Form2IndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /** The dots, one ImageView per input. */
    lateinit var dots: ViewGroup

    /** The size of a dot, in pixels. */
    @JvmField
    var dotSize: Int = resources.getDimensionPixelSize(R.dimen.form2_indicator_dot_size)

    /** The space between two dots, in pixels. */
    @JvmField
    var dotSpacing: Int = resources.getDimensionPixelSize(R.dimen.form2_indicator_dot_spacing)

    /** The dot of an answered input. */
    val answeredDrawable: Drawable = ContextCompat.getDrawable(context, R.drawable.form2_indicator_dot_answered)!!

    private val unansweredDrawable: Drawable = ContextCompat.getDrawable(context, R.drawable.form2_indicator_dot)!!

    private val selectedDot = View(context).apply {
        background = ContextCompat.getDrawable(context, R.drawable.form2_indicator_dot_selected)
    }

    /** The index of the selected dot. */
    var selectIndex: Int = 0
        private set

    /** The width of the row of dots. */
    val indicatorWidth: Int
        get() = dots.childCount * dotSize + (dots.childCount - 1).coerceAtLeast(0) * dotSpacing

    init {
        dots = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        addView(dots, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(selectedDot, LayoutParams(dotSize, dotSize, Gravity.CENTER))
    }

    /**
     * Shows a dot per entry of [answered] (filled when true) and selects the first unanswered one.
     */
    fun setAnswered(answered: List<Boolean>) {
        if (dots.childCount != answered.size) {
            dots.removeAllViews()
            answered.indices.forEach { index ->
                dots.addView(ImageView(context).apply { setImageDrawable(unansweredDrawable) },
                    LinearLayout.LayoutParams(dotSize, dotSize).apply { if (index > 0) marginStart = dotSpacing })
            }
        }
        answered.forEachIndexed { index, done ->
            if (done) {
                dots.post(AnsweredDotUpdater(this, index))
            } else {
                (dots.getChildAt(index) as ImageView).setImageDrawable(unansweredDrawable)
            }
        }
        selectIndex = answered.indexOf(false).takeIf { it >= 0 } ?: answered.lastIndex.coerceAtLeast(0)
        selectedDot.visibility = if (answered.isEmpty()) View.GONE else View.VISIBLE
        selectedDot.post(SelectedDotAnimator(selectedDot, this))
    }
}
