package li.yapp.sdk.features.atom.presentation.entity.block

import android.net.Uri
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.block.CarouselBlockAppearance
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint

/**
 * A carousel: its pages ([content], null until known), the block's frame, whether it loops, how it
 * moves, the gap between pages (a fraction of its width), its page buttons and its indicator.
 */
data class CarouselBlockViewBlueprint(
    val content: StateFlow<Content?>,
    val itemWidthFractionHint: Float,
    val background: Background,
    val border: Border,
    val margin: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,
    val loopEnabled: Boolean,
    val animationSettings: AnimationSettings,
    val itemDividerWidth: Float,
    val paginationControl: PaginationControl,
    val indicator: CarouselBlockAppearance.Indicator,
) : ViewBlueprint {
    /** The pages' items, the padding around them and each page's width (a fraction of the block's). */
    data class Content(val items: List<ViewBlueprint>, val padding: RectDp, val itemWidthFraction: Float)

    /**
     * Whether the pages turn by themselves every [autoScrollInterval] ms, whether the pages beside
     * the current one are drawn smaller, and how long a turn takes, in seconds.
     */
    data class AnimationSettings(
        val autoScrollEnabled: Boolean,
        val autoScrollInterval: Long,
        val scaleEnabled: Boolean,
        val transitionDuration: Float,
    )

    /** The previous and next buttons: hidden or not, their images (a default when null), size and inset. */
    data class PaginationControl(
        val hidden: Boolean,
        val leftImageUri: Uri?,
        val rightImageUri: Uri?,
        val size: Dp,
        val offset: Dp,
    )
}

/**
 * A row of items that scrolls sideways: its items ([content], null until loaded), the block's frame
 * and the gap between items.
 */
data class HorizontalScrollBlockViewBlueprint(
    val content: Flow<Content?>,
    val itemWidthFractionHint: Float,
    val background: Background,
    val border: Border,
    val margin: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,
    val dividerWidth: Dp,
) : ViewBlueprint {
    /** The items, the padding around them and each item's width (a fraction of the row's). */
    data class Content(val items: List<Item>, val padding: RectDp, val itemWidthFraction: Float)

    /** One item of the row. */
    data class Item(val blueprint: ViewBlueprint)
}
