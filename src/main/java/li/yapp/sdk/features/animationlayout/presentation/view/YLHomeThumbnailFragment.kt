package li.yapp.sdk.features.animationlayout.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ViewAnimator
import androidx.fragment.app.Fragment
import coil.load
import li.yapp.sdk.R

/**
 * The home layout with thumbnails: the images fade into one another above a row of thumbnail
 * buttons, one for each entry; a tap on a thumbnail is handed to the home screen
 * ([OnThumbnailButtonClickListener]).
 */
class YLHomeThumbnailFragment : YLHomeAnimationFragment() {
    /**
     * Told of a tap on a thumbnail: the view tapped and the index of its entry in the feed.
     */
    interface OnThumbnailButtonClickListener {
        fun onThumbnailButtonClick(view: View, itemIndex: Int)
    }

    /**
     * What a tap on an entry redirects from: the thumbnail screen as it is at the time of the tap.
     */
    class ThumbnailFragmentState(@JvmField var fragment: Fragment)

    private var images: ViewAnimator? = null

    /** The image over the layout that tells of the thumbnails; hidden until shown. */
    lateinit var infoImageView: ImageView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_home_thumbnail, container, false)
        // The thumbnails name the entries; the large images go undescribed.
        images = view.findViewById<ViewAnimator>(R.id.images).apply {
            feed.entry.forEach { entry ->
                addView(inflater.inflate(R.layout.cell_home_image, this, false).also { (it as ImageView).load(entry.content?.src) })
            }
        }
        view.findViewById<LinearLayout>(R.id.thumbnails).apply {
            feed.entry.forEachIndexed { index, entry ->
                val thumbnail = inflater.inflate(R.layout.cell_home_thumbnail, this, false) as ImageView
                showImage(thumbnail, entry)
                thumbnail.setOnClickListener { clickedView ->
                    (parentFragment as? OnThumbnailButtonClickListener)?.onThumbnailButtonClick(clickedView, index)
                }
                addView(thumbnail)
            }
        }
        infoImageView = view.findViewById(R.id.info_image)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        images = null
    }

    /**
     * Fades the info image out and hides it.
     */
    fun hideInfoImage() {
        infoImageView.startAnimation(AlphaAnimation(1f, 0f).apply { duration = 300 })
        infoImageView.visibility = View.GONE
    }

    override fun showEntry(position: Int) {
        images?.displayedChild = position
    }

    companion object
}
