package li.yapp.sdk.features.animationlayout.presentation.view

import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import androidx.fragment.app.Fragment
import coil.load
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON

/**
 * Base of the home screen's layouts: each shows the images of the entries of the feed in its
 * "feed" argument (an entry's content `src`), one after another, and moves on to the next every
 * [INTERVAL_MILLIS] while the screen is in front, from the last back to the first.
 */
abstract class YLHomeAnimationFragment : Fragment() {
    /** The feed that the home screen loaded. */
    protected val feed: YLHomeJSON.Feed by lazy {
        YLGsonUtil.gson().fromJson(requireArguments().getString("feed"), YLHomeJSON.Feed::class.java)
    }

    private var position = 0
    private val handler = Handler(Looper.getMainLooper())
    private val showNext = object : Runnable {
        override fun run() {
            position = (position + 1) % feed.entry.size
            showEntry(position)
            handler.postDelayed(this, INTERVAL_MILLIS)
        }
    }

    override fun onResume() {
        super.onResume()
        if (feed.entry.size > 1) handler.postDelayed(showNext, INTERVAL_MILLIS)
    }

    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(showNext)
    }

    /**
     * Moves on to the entry at [position] with this layout's animation.
     */
    protected abstract fun showEntry(position: Int)

    /**
     * Shows the image of [entry] in [imageView], described by the entry's title.
     */
    protected fun showImage(imageView: ImageView, entry: YLHomeJSON.Entry?) {
        imageView.contentDescription = entry?.title
        imageView.load(entry?.content?.src)
    }

    companion object {
        /** How long each image is shown before the next comes. */
        const val INTERVAL_MILLIS = 3000L
    }
}
