/*
 * Rebuilds one group's column each time its component list is emitted. Texts are built by the
 * fragment's createTextView and may start a count-up animation. Images are fixed-height strips
 * loaded by URL. Only components with a link get a click listener, and that listener hands the
 * component to the fragment's view model.
 */
package li.yapp.sdk.features.point2.presentation.view

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import li.yapp.sdk.core.presentation.view.util.binding.loadImage
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout

/**
 * Fills [group] with the views of a group's components: a text (counting up when it says so) or
 * an image for each; a tap on one with a link goes to the view model.
 */
class GroupViewObserver(
    private val group: ViewGroup,
    private val fragment: YLPointCardContentFragment,
) : Observer<List<PointCardLayout.Component>> {
    override fun onChanged(value: List<PointCardLayout.Component>) {
        // Clearing first makes each emission replace the column rather than append to it. It also
        // means every count-up animation starts over.
        group.removeAllViews()
        value.forEach { component ->
            val view = when (component) {
                is PointCardLayout.Component.Text -> fragment.createTextView(component.text, component.appearance).also {
                    // The animation starts as soon as the view is built, before it is added to the
                    // group.
                    if (component.countUp) YLPointCardContentFragment.animateCount(it, component.text).start()
                }
                is PointCardLayout.Component.Image -> ImageView(group.context).apply {
                    // The fixed height is converted from dp to pixels; for example, 40 dp at
                    // density 2.0 gives 80 px. The width fills the column.
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        (IMAGE_HEIGHT_DP * resources.displayMetrics.density).toInt(),
                    )
                    // FIT_START scales the whole image to fit inside the strip and aligns it to
                    // the top-left.
                    scaleType = ImageView.ScaleType.FIT_START
                    contentDescription = component.description
                    loadImage(this, component.src)
                }
            }
            // A component without a link gets no listener, so the view does not react to taps.
            if (component.link != null) {
                view.setOnClickListener { fragment.viewModel.onCellClick(component) }
            }
            group.addView(view)
        }
    }

    private companion object {
        const val IMAGE_HEIGHT_DP = 40
    }
}
