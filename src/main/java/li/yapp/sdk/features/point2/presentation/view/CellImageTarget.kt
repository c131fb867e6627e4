/*
 * Loads a bitmap for a point card cell as a Glide target and shows it in the card's image view at
 * the content container's width, cut to the container's height. If the container has no settled
 * layout yet, the scaling waits for the container's next layout pass through a one-shot layout
 * listener; otherwise it runs at once. Zero-sized bitmaps or containers, and cleared loads, leave
 * the image view empty.
 */
package li.yapp.sdk.features.point2.presentation.view

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.view.ViewCompat
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.math.min
import li.yapp.sdk.databinding.CellPointCardBinding

// Scales the loaded bitmap to the width of the content container and crops it to the container's height.
internal class CellImageTarget(
    private val binding: CellPointCardBinding
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val container = binding.contentContainer
        // A zero width must be rejected here because the scaled height below divides by the bitmap
        // width.
        if (resource.width <= 0 || resource.height <= 0) {
            binding.image.setImageDrawable(null)
            return
        }
        // A view that has never been laid out, or has a pending layout request, may report stale
        // or zero sizes, so the work is deferred until its bounds are final.
        if (!ViewCompat.isLaidOut(container) || container.isLayoutRequested) {
            container.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing itself first makes the listener run for only one layout pass, even
                    // if it returns early.
                    v.removeOnLayoutChangeListener(this)
                    if (v.width <= 0 || v.height <= 0) {
                        binding.image.setImageDrawable(null)
                        return
                    }
                    val scaledWidth = v.width
                    // The height keeps the aspect ratio using integer division, e.g. a 500x750
                    // bitmap in a 1000x600 container scales to 1000x1500.
                    val scaledHeight = v.width * resource.height / resource.width
                    val scaled = Bitmap.createScaledBitmap(resource, scaledWidth, scaledHeight, false)
                    // Continuing the example, min(600, 1500) keeps the top 1000x600 region; a
                    // bitmap shorter than the container keeps its full scaled height.
                    val cropHeight = min(v.height, scaled.height)
                    val cropped = Bitmap.createBitmap(scaled, 0, 0, v.width, cropHeight)
                    binding.image.setImageBitmap(cropped)
                }
            })
        } else {
            if (container.width <= 0 || container.height <= 0) {
                binding.image.setImageDrawable(null)
                return
            }
            val scaledWidth = container.width
            val scaledHeight = container.width * resource.height / resource.width
            val scaled = Bitmap.createScaledBitmap(resource, scaledWidth, scaledHeight, false)
            val cropHeight = min(container.height, scaled.height)
            val cropped = Bitmap.createBitmap(scaled, 0, 0, container.width, cropHeight)
            binding.image.setImageBitmap(cropped)
        }
    }

    /**
     * Glide calls this when the load is cleared, so the view must drop the bitmap it was showing.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        binding.image.setImageDrawable(null)
    }
}
