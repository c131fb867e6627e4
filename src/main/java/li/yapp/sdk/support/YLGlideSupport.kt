package li.yapp.sdk.support

import android.content.Context
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import li.yapp.sdk.core.util.YLImageUtil

/**
 * Loads images into views with Glide, for as long as the screen that shows them lives.
 */
class YLGlideSupport private constructor(private val requests: RequestManager) {
    /**
     * Loads the image at [src] into [imageView], scaled to fit inside it.
     */
    fun fitCenter(src: String, imageView: ImageView) {
        requests.load(src).fitCenter().into(imageView)
    }

    /**
     * Loads the image at [src] into [imageView], scaled to fit inside it; with [force] and a
     * [size], the view is given that size first.
     */
    fun fitCenter(src: String, imageView: ImageView, size: YLImageUtil.Size?, force: Boolean) {
        loadChoosedRectangleSquare(src, imageView, size, force, isSquareImage = false)
    }

    /**
     * Loads the image at [src] into [imageView], a tile of [contentsImageSize]: cropped to fill it
     * when [isSquareImage], whole and fitted inside it otherwise. With [force], the view is given
     * the tile's size before the image comes.
     */
    fun loadChoosedRectangleSquare(
        src: String,
        imageView: ImageView,
        contentsImageSize: YLImageUtil.Size?,
        force: Boolean,
        isSquareImage: Boolean,
    ) {
        if (force && contentsImageSize != null) {
            imageView.layoutParams = imageView.layoutParams.apply {
                width = contentsImageSize.width
                height = contentsImageSize.height
            }
        }
        val request = requests.load(src)
        (if (isSquareImage) request.centerCrop() else request.fitCenter()).into(imageView)
    }

    companion object {
        fun with(fragment: Fragment): YLGlideSupport = YLGlideSupport(Glide.with(fragment))

        /**
         * For the views of [context], the screen's activity, which must be given.
         */
        fun with(context: Context?): YLGlideSupport = YLGlideSupport(Glide.with(requireNotNull(context)))
    }
}
