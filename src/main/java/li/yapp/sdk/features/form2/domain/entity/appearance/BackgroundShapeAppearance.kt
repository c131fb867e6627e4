package li.yapp.sdk.features.form2.domain.entity.appearance

import android.graphics.Color
import java.util.EnumSet

/**
 * A shaped background: the fill [color], a [border], the [cornerRadius] of the [corners] it rounds,
 * and an [underline] along the bottom. A width of 0 or a transparent colour draws no line.
 */
data class BackgroundShapeAppearance(
    val color: Int,
    val border: Line = Line(),
    val cornerRadius: CornerRadius = CornerRadius.None,
    val corners: EnumSet<Corner> = EnumSet.allOf(Corner::class.java),
    val underline: Line = Line(),
) {
    /** A line [width] pixels wide in [color]. */
    data class Line(
        val width: Int = 0,
        val color: Int = Color.TRANSPARENT,
    )

    /** The radius of the rounded corners (open, so that a `when` over it needs no None branch). */
    abstract class CornerRadius {
        /** Whether the corners are rounded at all. */
        open val isSet: Boolean = true

        /** Square corners. */
        object None : CornerRadius() {
            override val isSet = false
        }

        /** A radius of [value] pixels. */
        data class Pixel(val value: Float) : CornerRadius()

        /** A radius of [value] (0 to 1) of half the shorter side less the border. */
        data class Percent(val value: Float) : CornerRadius()
    }

    enum class Corner {
        TopLeft,
        TopRight,
        BottomRight,
        BottomLeft,
    }
}
