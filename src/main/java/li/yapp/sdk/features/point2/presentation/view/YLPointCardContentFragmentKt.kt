package li.yapp.sdk.features.point2.presentation.view

import android.widget.ImageView
import li.yapp.sdk.core.presentation.view.util.binding.loadImage
import li.yapp.sdk.core.presentation.view.util.binding.loadImageWithDisplaySizeBlur

/**
 * blurUrl is loaded either way; blur only selects the blurred, display-sized loader.
 */
fun ImageView.setBlur(blur: Boolean = false, blurUrl: String?) {
    if (blur) {
        loadImageWithDisplaySizeBlur(this, blurUrl)
    } else {
        loadImage(this, blurUrl)
    }
}
