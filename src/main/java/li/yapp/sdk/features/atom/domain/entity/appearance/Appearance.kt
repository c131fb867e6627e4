package li.yapp.sdk.features.atom.domain.entity.appearance

import android.net.Uri
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.core.domain.util.RectDp

/**
 * A background: its colour (ARGB) and an image over it ([Uri.EMPTY] for none).
 */
data class Background(val color: Int, val image: Uri)

/**
 * A border: its colour (ARGB) and its width on each side.
 */
data class Border(val color: Int, val width: RectDp)

/**
 * Where content sits in a taller space.
 */
enum class VerticalAlignment { Top, Center, Bottom }

/**
 * How an image is drawn: its [opacity], [ratio], how it is trimmed to it, its corner radius and
 * alignment, what shows when it can't be loaded, and the colour behind it.
 */
data class Image(
    val opacity: Float,
    val ratio: Ratio,
    val trimType: TrimType,
    val cornerRadius: Dp,
    val verticalAlignment: VerticalAlignment,
    val errorContent: ErrorContent,
    val backgroundColor: Int,
) {
    /** Whether the image fills its ratio and is cut ([Circumscribed]) or fits inside it. */
    enum class TrimType { Circumscribed, Inscribed }

    /** What shows in place of an image that can't be loaded. */
    enum class ErrorContent { NoImage }
}
