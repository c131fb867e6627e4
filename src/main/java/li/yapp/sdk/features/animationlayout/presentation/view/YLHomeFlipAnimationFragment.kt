package li.yapp.sdk.features.animationlayout.presentation.view

import android.os.Bundle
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
