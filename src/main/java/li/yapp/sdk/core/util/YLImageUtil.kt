package li.yapp.sdk.core.util

import android.widget.ImageView

/**
 * Sizes of the images the app shows.
 */
object YLImageUtil {
    /** A size in pixels. */
    data class Size(val width: Int, val height: Int)

    /**
     * Draws [imageView]'s image with [alpha], from 0 (transparent) to 0xFF (opaque).
     */
    fun setImageAlpha(imageView: ImageView, alpha: Int) {
        imageView.imageAlpha = alpha
    }
}
