package li.yapp.sdk.core.domain.util

import androidx.compose.ui.unit.dp as composeDpOf

/**
 * A length in density-independent pixels.
 */
@JvmInline
value class Dp(val value: Float) {
    /** This length as Compose measures it. */
    val composeDp: androidx.compose.ui.unit.Dp
        get() = value.composeDpOf

    /** The sum of this length and [other]. */
    operator fun plus(other: Dp): Dp = Dp(value + other.value)
}

/**
 * This number of density-independent pixels.
 */
val Int.dp: Dp
    get() = Dp(toFloat())

/**
 * The four sides of a box (a padding or a margin), each in density-independent pixels.
 */
data class RectDp(
    val left: Dp,
    @get:JvmName("getTop_La96OBg") val top: Dp,
    val right: Dp,
    @get:JvmName("getBottom_La96OBg") val bottom: Dp,
) {
    companion object {
        /** No length on any side. */
        val EMPTY = RectDp(0.dp, 0.dp, 0.dp, 0.dp)
    }
}

/**
 * A width-to-height ratio, [width] to [height].
 */
data class Ratio(val width: Float, val height: Float)
