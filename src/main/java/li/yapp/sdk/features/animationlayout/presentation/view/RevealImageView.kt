package li.yapp.sdk.features.animationlayout.presentation.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.widget.ImageView

/**
 * An image shown only inside the shape that [clip] gives for how far it is revealed: [fraction],
 * from 0 (none of it) to 1 (all of it).
 */
class RevealImageView(context: Context, attrs: AttributeSet?) : ImageView(context, attrs) {
    /** Adds to the path the shape that shows of the image, for the view's width, height and [fraction]. */
    var clip: (path: Path, width: Int, height: Int, fraction: Float) -> Unit = { _, _, _, _ -> }

    var fraction = 1f
        set(value) {
            field = value
            invalidate()
        }

    private val path = Path()

    override fun onDraw(canvas: Canvas) {
        path.reset()
        clip(path, width, height, fraction)
        canvas.save()
        canvas.clipPath(path)
        super.onDraw(canvas)
        canvas.restore()
    }
}
