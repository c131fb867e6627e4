package li.yapp.sdk.features.animationlayout.presentation.view

import android.graphics.Path

/**
 * The home layout of the "horizontalstripe" animation: the next image comes in horizontal stripes
 * that widen downwards until they meet.
 */
class YLHomeHorizontalFragment : YLHomeRevealFragment() {
    override fun clip(path: Path, width: Int, height: Int, fraction: Float) {
        val stripe = height / STRIPES.toFloat()
        for (i in 0 until STRIPES) {
            path.addRect(0f, i * stripe, width.toFloat(), (i + fraction) * stripe, Path.Direction.CW)
        }
    }

    private companion object {
        const val STRIPES = 8
    }
}
