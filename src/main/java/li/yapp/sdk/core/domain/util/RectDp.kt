package li.yapp.sdk.core.domain.util

/**
 * A length in density-independent pixels.
 */
@JvmInline
value class Dp(val value: Int)

/**
 * This number of density-independent pixels.
 */
val Int.dp: Dp
    get() = Dp(this)

/**
 * The four sides of a box (a padding or a margin), each in density-independent pixels.
 */
data class RectDp(val left: Dp, val top: Dp, val right: Dp, val bottom: Dp)
