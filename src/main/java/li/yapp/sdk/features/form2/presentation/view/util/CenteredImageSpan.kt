/*
 * Draws an image span whose drawable is centred vertically on the text line instead of sitting on
 * the line bottom. It does this by shifting the top and bottom values passed to the bottom-aligned
 * ImageSpan draw.
 */
package li.yapp.sdk.features.form2.presentation.view.util

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan

import java.lang.ref.WeakReference

class CenteredImageSpan(drawable: Drawable) : ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM) {

    private var weakDrawable: WeakReference<Drawable>? = null

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        // Reuses the drawable while the weak reference still holds it; otherwise it reads drawable
        // again and caches it.
        val cachedDrawable = weakDrawable?.get() ?: run {
            drawable.also { weakDrawable = WeakReference(it) }
        }

        if (cachedDrawable == null) {
            return
        }

        // Center the drawable vertically within the font's line height.
        val drawableBottom = bottom - (paint.fontMetricsInt.bottom - paint.fontMetricsInt.top - cachedDrawable.bounds.height()) / 2
        // Example: with bottom 100, font top -30, font bottom 10 and drawable height 20, the
        // offset is (40 - 20) / 2 = 10, so the image spans 70 to 90.
        val drawableTop = drawableBottom - cachedDrawable.bounds.height()
        super.draw(canvas, text, start, end, x, drawableTop, y, drawableBottom, paint)
    }
}
