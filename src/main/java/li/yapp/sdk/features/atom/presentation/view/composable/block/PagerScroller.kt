package li.yapp.sdk.features.atom.presentation.view.composable.block

import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.pager.PagerState
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint

/**
 * Turns the carousel's pages of [pagerState] one at a time, each turn as far as a page and the gap
 * after it (of a pager [width] px wide) and as long as the blueprint's transition; without looping,
 * the next page after the last is the first.
 */
class PagerScroller(
    private val pagerState: PagerState,
    private val content: CarouselBlockViewBlueprint.Content,
    private val pageSpacingFraction: Float,
    private val blueprint: CarouselBlockViewBlueprint,
    private val width: Int,
) {
    private val animationSpec = tween<Float>((blueprint.animationSettings.transitionDuration * 1000).toInt())

    /** Turns to the next page. */
    suspend fun scrollToNext() {
        if (!blueprint.loopEnabled && pagerState.currentPage >= pagerState.pageCount - 1) {
            pagerState.animateScrollToPage(0)
        } else {
            pagerState.animateScrollBy(width * (content.itemWidthFraction + pageSpacingFraction), animationSpec)
        }
    }

    /** Turns to the previous page. */
    suspend fun scrollToPrevious() {
        pagerState.animateScrollBy(-width * (content.itemWidthFraction + pageSpacingFraction), animationSpec)
    }
}
