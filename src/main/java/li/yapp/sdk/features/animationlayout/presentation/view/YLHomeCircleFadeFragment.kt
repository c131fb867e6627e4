package li.yapp.sdk.features.animationlayout.presentation.view

import android.graphics.Path
import androidx.core.os.bundleOf
import kotlin.math.hypot

/**
 * The home layout of the "circlefadein" and "circlefadeout" animations: the next image grows out
 * of a circle in the middle ([isFadeIn]), or the image shown shrinks into one and leaves the next.
 */
class YLHomeCircleFadeFragment : YLHomeRevealFragment() {
    /** Whether the next image comes in a growing circle rather than the shown one going in a shrinking one. */
    val isFadeIn: Boolean
        get() = requireArguments().getBoolean(ARGUMENT_FADE_IN)

    override fun clip(path: Path, width: Int, height: Int, fraction: Float) {
        val radius = hypot(width / 2f, height / 2f)
        if (isFadeIn) {
            path.fillType = Path.FillType.WINDING
            path.addCircle(width / 2f, height / 2f, radius * fraction, Path.Direction.CW)
        } else {
            // The next image shows outside the circle of the shown one.
            path.fillType = Path.FillType.INVERSE_WINDING
            path.addCircle(width / 2f, height / 2f, radius * (1 - fraction), Path.Direction.CW)
        }
    }

    companion object {
        private const val ARGUMENT_FADE_IN = "fade_in"

        /**
         * The layout that brings the next image in a growing circle when [fadeIn], or takes the shown
         * one away in a shrinking circle otherwise.
         */
        fun newInstance(fadeIn: Boolean): YLHomeCircleFadeFragment =
            YLHomeCircleFadeFragment().apply { arguments = bundleOf(ARGUMENT_FADE_IN to fadeIn) }
    }
}
