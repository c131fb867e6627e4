package li.yapp.sdk.features.animationlayout.presentation.view

import android.animation.ValueAnimator
import android.graphics.Path
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.animation.doOnEnd
import coil.load
import li.yapp.sdk.R

/**
 * Base of the home layouts that reveal the next image over the one shown, in the shape that
 * [clip] gives for how far the reveal has come.
 */
abstract class YLHomeRevealFragment : YLHomeAnimationFragment() {
    private var shown: ImageView? = null
    private var next: RevealImageView? = null
    private var reveal: ValueAnimator? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_home_reveal, container, false)
        shown = view.findViewById<ImageView>(R.id.shown_image).also { showImage(it, feed.entry.firstOrNull()) }
        next = view.findViewById<RevealImageView>(R.id.next_image).also { it.clip = ::clip }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        reveal?.cancel()
        shown = null
        next = null
    }

    /**
     * Reveals the image of the entry at [position] once it has loaded; it is then the one shown.
     */
    override fun showEntry(position: Int) {
        val next = next ?: return
        val entry = feed.entry[position]
        reveal?.cancel()
        next.fraction = 0f
        next.visibility = View.VISIBLE
        next.contentDescription = entry.title
        next.load(entry.content?.src) {
            listener(onSuccess = { _, _ ->
                reveal = ValueAnimator.ofFloat(0f, 1f).setDuration(REVEAL_MILLIS).apply {
                    addUpdateListener { next.fraction = it.animatedValue as Float }
                    doOnEnd {
                        shown?.setImageDrawable(next.drawable)
                        shown?.contentDescription = entry.title
                        next.visibility = View.INVISIBLE
                    }
                    start()
                }
            })
        }
    }

    /**
     * Adds to [path] the part of the next image that shows when [fraction] (0 to 1) of the reveal
     * has come, for an image [width] by [height].
     */
    protected abstract fun clip(path: Path, width: Int, height: Int, fraction: Float)

    private companion object {
        const val REVEAL_MILLIS = 1000L
    }
}
