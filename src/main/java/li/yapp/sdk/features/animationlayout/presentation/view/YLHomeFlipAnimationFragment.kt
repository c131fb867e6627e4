package li.yapp.sdk.features.animationlayout.presentation.view

import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import li.yapp.sdk.R

/**
 * The home layout of the "flip" animation: the images are the pages of a pager, and each turns
 * over like a card to show the next.
 */
class YLHomeFlipAnimationFragment : YLHomeAnimationFragment() {
    /** The pager whose pages are the entries' images. */
    lateinit var viewPager: ViewPager2

    /** Hands touch events to [viewPager], so that the pager can be dragged from outside it. */
    lateinit var touchEventChanger: TouchEventChanger

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_home_flip, container, false)
        viewPager = view.findViewById<ViewPager2>(R.id.view_pager).apply {
            adapter = ImageAdapter(inflater)
            // Every page stays in place and turns about its vertical axis; only the half that
            // faces the viewer shows.
            setPageTransformer { page, position ->
                page.translationX = -position * page.width
                page.rotationY = position * 180f
                page.visibility = if (abs(position) < 0.5f) View.VISIBLE else View.INVISIBLE
            }
        }
        touchEventChanger = TouchEventChanger(viewPager)
        return view
    }

    override fun showEntry(position: Int) {
        viewPager.setCurrentItem(position, true)
    }

    /**
     * Passes touch events on to [target] as if they were its own.
     */
    class TouchEventChanger(private val target: View) {
        /** Hands [event] to the target; true when the target used it. */
        fun dispatchTouchEvent(event: MotionEvent): Boolean = target.dispatchTouchEvent(event)
    }

    private companion object {
        /** How long the drag of [UpdateThread] lasts. */
        const val DRAG_MILLIS = 500L
    }

    /**
     * Drags [fragment]'s pager by [scrollDelta] pixels from a touch put down at [downTime] (at 10, 10):
     * each run moves the touch on by the time passed and posts the next run on [handler] 10 ms
     * later, until [DRAG_MILLIS] have passed and the touch is lifted.
     */
    class UpdateThread(
        private val scrollDelta: Int,
        private val downTime: Long,
        private val fragment: YLHomeFlipAnimationFragment,
        private val handler: Handler,
    ) : Runnable {
        override fun run() {
            val now = SystemClock.uptimeMillis()
            val progress = ((now - downTime).toFloat() / DRAG_MILLIS).coerceAtMost(1f)
            val action = if (progress < 1f) MotionEvent.ACTION_MOVE else MotionEvent.ACTION_UP
            val event = MotionEvent.obtain(downTime, now, action, 10f - scrollDelta * progress, 10f, 0)
            try {
                fragment.touchEventChanger.dispatchTouchEvent(event)
            } catch (ignored: IllegalArgumentException) {
            }
            event.recycle()
            if (progress < 1f) handler.postDelayed(this, 10L)
        }
    }

    /** The entries' images, a page each. */
    private inner class ImageAdapter(private val inflater: LayoutInflater) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = feed.entry.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(inflater.inflate(R.layout.cell_home_image, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            showImage(holder.itemView as ImageView, feed.entry[position])
        }
    }
}
