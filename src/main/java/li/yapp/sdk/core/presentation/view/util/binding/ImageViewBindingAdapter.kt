package li.yapp.sdk.core.presentation.view.util.binding

import android.graphics.Bitmap
import android.widget.ImageView
import coil.load
import coil.size.Size
import coil.transform.Transformation

/**
 * Shows the image at [url] in [imageView]; nothing when [url] is null.
 */
fun loadImage(imageView: ImageView, url: String?) {
    imageView.load(url)
}

/**
 * Shows the image at [url] in [imageView] blurred, loaded at the size of the display.
 */
fun loadImageWithDisplaySizeBlur(imageView: ImageView, url: String?) {
    val metrics = imageView.resources.displayMetrics
    imageView.load(url) {
        size(metrics.widthPixels, metrics.heightPixels)
        transformations(BlurTransformation)
    }
}

/**
 * Blurs an image by shrinking it to an eighth and stretching it back with filtering.
 */
private object BlurTransformation : Transformation {
    override val cacheKey = "blur"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val small = Bitmap.createScaledBitmap(input, maxOf(1, input.width / 8), maxOf(1, input.height / 8), true)
        return Bitmap.createScaledBitmap(small, input.width, input.height, true)
    }
}

/**
 * Shows the image at [url] in [imageView], stretched to fill it.
 */
fun urlFitXY(imageView: ImageView, url: String?) {
    imageView.scaleType = ImageView.ScaleType.FIT_XY
    imageView.load(url)
}
