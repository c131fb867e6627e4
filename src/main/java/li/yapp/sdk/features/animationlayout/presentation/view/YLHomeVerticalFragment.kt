/*
 * Shows the feed's images one at a time in a view animator that has one child per feed entry, in
 * feed order, so a position given to showEntry is also the index of the child shown.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ViewAnimator
import li.yapp.sdk.R

/**
 * The home layout of the "fade" animation: each image fades into the next.
 */
class YLHomeVerticalFragment : YLHomeAnimationFragment() {
    private var images: ViewAnimator? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_home_vertical, container, false)
        images = view.findViewById<ViewAnimator>(R.id.images).apply {
            feed.entry.forEach { entry ->
                addView(inflater.inflate(R.layout.cell_home_image, this, false).also { showImage(it as ImageView, entry) })
            }
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        images = null
    }

    override fun showEntry(position: Int) {
        // Does nothing while no view exists; ViewAnimator shows the first child for an index past
        // the last one, and the last child for a negative index.
        images?.displayedChild = position
    }
}
