package li.yapp.sdk.core.presentation.extension

import android.view.View
import kotlin.math.roundToInt
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp

/**
 * Sets the view's padding to [padding], in pixels at the screen's density.
 */
fun View.setPadding(padding: RectDp) {
    val density = resources.displayMetrics.density
    fun Dp.toPx(): Int = (value * density).roundToInt()
    setPadding(padding.left.toPx(), padding.top.toPx(), padding.right.toPx(), padding.bottom.toPx())
}
