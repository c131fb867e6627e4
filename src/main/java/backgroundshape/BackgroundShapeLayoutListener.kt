package backgroundshape

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewTreeObserver
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance
import li.yapp.sdk.features.form2.presentation.view.util.binding.createBackgroundDrawable

/**
 * Keeps [view]'s shaped background (from [backgroundShapeAppearance]) and its tint (the colour of
 * [backgroundTintShapeAppearance]) in step with its size: they are made again each time the size
 * changes. A listener that is no longer the one tagged on the view removes itself.
 */
class BackgroundShapeLayoutListener(
    private val view: View,
    private val backgroundTintShapeAppearance: BackgroundShapeAppearance?,
    private val backgroundShapeAppearance: BackgroundShapeAppearance?,
) : ViewTreeObserver.OnGlobalLayoutListener {

    /** The size the background was last made for; -1 before the first time. */
    private var width = -1
    private var height = -1

    override fun onGlobalLayout() {
        if (view.getTag(R.id.viewSetBackgroundShapeOnGlobalLayoutListener) !== this) {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            return
        }
        if (view.width == width && view.height == height) return
        width = view.width
        height = view.height
        (backgroundShapeAppearance ?: backgroundTintShapeAppearance)?.let {
            view.background = createBackgroundDrawable(it, view)
        }
        view.backgroundTintList = backgroundTintShapeAppearance?.let { ColorStateList.valueOf(it.color) }
    }
}
