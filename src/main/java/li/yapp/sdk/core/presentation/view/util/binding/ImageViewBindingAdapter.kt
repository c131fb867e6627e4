package li.yapp.sdk.core.presentation.view.util.binding

import android.widget.ImageView
import coil.load

/**
 * Shows the image at [url] in [imageView]; nothing when [url] is null.
 */
fun loadImage(imageView: ImageView, url: String?) {
    imageView.load(url)
}
