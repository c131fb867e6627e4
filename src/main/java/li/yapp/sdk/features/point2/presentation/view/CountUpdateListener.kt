package li.yapp.sdk.features.point2.presentation.view

import android.animation.ValueAnimator
import android.widget.TextView
import java.util.Locale

/**
 * Shows each value of a counting animation in [textView], with thousands commas when [hasComma]
 * ("1,234"), else as plain digits ("1234").
 */
class CountUpdateListener(
    private val textView: TextView,
    private val hasComma: Boolean,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        textView.text = if (hasComma) String.format(Locale.US, "%,d", value) else value.toString()
    }
}
