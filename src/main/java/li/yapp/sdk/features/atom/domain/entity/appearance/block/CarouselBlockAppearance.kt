package li.yapp.sdk.features.atom.domain.entity.appearance.block

import li.yapp.sdk.core.domain.util.Dp

/**
 * How a carousel block is drawn.
 */
object CarouselBlockAppearance {
    /**
     * The page indicator: hidden or not, where ([position], [offset]), its [shape] and colours,
     * and the sizes and gaps of its circles or lines.
     */
    data class Indicator(
        val hidden: Boolean,
        val position: Position,
        val offset: Dp,
        val shape: Shape,
        val color: Int,
        val activeColor: Int,
        val circleSize: Dp,
        val circleGapX: Dp,
        val lineHeight: Dp,
        val lineWidth: Dp,
        val lineRounded: Boolean,
        val lineGapX: Dp,
    ) {
        /** Over the pages' bottom, or below them. */
        enum class Position { OVERLAP, BOTTOM }

        /** A dot or a line for each page. */
        enum class Shape { CIRCLE, LINE }
    }
}
