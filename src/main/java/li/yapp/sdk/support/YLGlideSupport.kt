package li.yapp.sdk.support

import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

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

    companion object {
        fun with(fragment: Fragment): YLGlideSupport = YLGlideSupport(Glide.with(fragment))
    }
}
