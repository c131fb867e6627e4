/*
 * Builds background drawables from a BackgroundShapeAppearance and installs them on views.
 * createBackgroundDrawable makes a GradientDrawable with a fill, an optional border and corner
 * radii, and wraps it with an underline layer when one is set. Percent radii need the view's size,
 * so they are applied after layout when the view has not been laid out yet. setBackgroundShape
 * registers a BackgroundShapeLayoutListener on the view tree observer and runs it once straight
 * away.
 */
package li.yapp.sdk.features.form2.presentation.view.util.binding

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.View

import backgroundshape.BackgroundShapeLayoutListener

import java.util.EnumSet

import kotlin.math.min

import li.yapp.sdk.R
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance

fun createBackgroundDrawable(appearance: BackgroundShapeAppearance, view: View): Drawable {
    val drawable = GradientDrawable()
    drawable.setColor(ColorStateList.valueOf(appearance.color))
    // A border is drawn only when it has a positive width and a non-transparent color.
    if (appearance.border.width > 0 && appearance.border.color != Color.TRANSPARENT) {
        drawable.setStroke(appearance.border.width, appearance.border.color)
    }
    if (appearance.cornerRadius.isSet) {
        when (val radius = appearance.cornerRadius) {
            is BackgroundShapeAppearance.CornerRadius.Pixel -> {
                applyCornerRadius(drawable, appearance.corners, radius.value)
            }
            is BackgroundShapeAppearance.CornerRadius.Percent -> {
                // A percent radius scales half the shorter side less the border width, with the
                // halving done in integers. For example, a 100 by 60 view with border 4 and value
                // 1 gives (60 - 4) / 2 * 1 = 28 pixels.
                if (view.isLaidOut) {
                    applyCornerRadius(
                        drawable,
                        appearance.corners,
                        (min(view.height, view.width) - appearance.border.width) / 2 * radius.value
                    )
                } else {
                    // Before the first layout the size is not yet known, so the radius is set by a
                    // one-shot listener that removes itself on the first layout change.
                    view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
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
                            v.removeOnLayoutChangeListener(this)
                            applyCornerRadius(
                                drawable,
                                appearance.corners,
                                (min(view.height, view.width) - appearance.border.width) / 2 * radius.value
                            )
                        }
                    })
                }
            }
        }
    }
    val underline = appearance.underline
    return if (underline.width > 0 && underline.color != Color.TRANSPARENT) {
        val underLayer = GradientDrawable().apply {
            setStroke(underline.width, underline.color)

        }
        val drawable = LayerDrawable(arrayOf(drawable, underLayer))
        drawable.apply {
            // The fill layer stops one underline width above the bottom. The stroke-only layer is
            // pushed out by the underline width on the left, top and right, so only its bottom
            // edge shows inside the bounds.
            setLayerInset(0, 0, 0, 0, underline.width)
            setLayerInset(
                1,
                -underline.width,
                -underline.width,
                -underline.width,
                0
            )
        }
    } else {
        drawable
    }
}

/**
 * Radii are given as x and y pairs per corner in the order top-left, top-right, bottom-right,
 * bottom-left. For example, corners TopLeft and TopRight with radius 8 give 8,8,8,8,0,0,0,0, and
 * an empty set gives all zeros.
 */
private fun applyCornerRadius(
    drawable: GradientDrawable,
    corners: EnumSet<BackgroundShapeAppearance.Corner>,
    radius: Float,
) {
    val allCorner = EnumSet.allOf(BackgroundShapeAppearance.Corner::class.java)
    if (corners.containsAll(allCorner)) {
        drawable.cornerRadius = radius
    } else {
        val radii = FloatArray(8)
        radii[0] = if (corners.contains(BackgroundShapeAppearance.Corner.TopLeft)) radius else 0f
        radii[1] = if (corners.contains(BackgroundShapeAppearance.Corner.TopLeft)) radius else 0f
        radii[2] = if (corners.contains(BackgroundShapeAppearance.Corner.TopRight)) radius else 0f
        radii[3] = if (corners.contains(BackgroundShapeAppearance.Corner.TopRight)) radius else 0f
        radii[4] = if (corners.contains(BackgroundShapeAppearance.Corner.BottomRight)) radius else 0f
        radii[5] = if (corners.contains(BackgroundShapeAppearance.Corner.BottomRight)) radius else 0f
        radii[6] = if (corners.contains(BackgroundShapeAppearance.Corner.BottomLeft)) radius else 0f
        radii[7] = if (corners.contains(BackgroundShapeAppearance.Corner.BottomLeft)) radius else 0f
        drawable.cornerRadii = radii
    }
}

fun View.setBackgroundShape(
    backgroundShapeAppearance: BackgroundShapeAppearance? = null,
    backgroundTintShapeAppearance: BackgroundShapeAppearance? = null,
) {
    // The tag is reset first so it refers only to the listener made by this call, or to none when
    // the background is cleared.
    setTag(R.id.viewSetBackgroundShapeOnGlobalLayoutListener, null)

    if (backgroundShapeAppearance == null && backgroundTintShapeAppearance == null) {
        background = null
    } else {
        val onGlobalLayoutListener =
            BackgroundShapeLayoutListener(this, backgroundTintShapeAppearance, backgroundShapeAppearance)
        viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
        setTag(R.id.viewSetBackgroundShapeOnGlobalLayoutListener, onGlobalLayoutListener)
        // Run once now so the shape is applied without waiting for the next global layout.
        onGlobalLayoutListener.onGlobalLayout()
    }
}
