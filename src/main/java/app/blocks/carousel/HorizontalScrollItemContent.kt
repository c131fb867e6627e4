package app.blocks.carousel

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint

/**
 * The entry at each index of a horizontal scroll row of [items], as `InnerHorizontalScroll` draws
 * it: the left padding of [content] before the first item and the divider of [blueprint] before
 * each later one, the item (made by [createItem]) at the row's item width, and the right padding
 * after the last; an item laid out sets [visibleState].
 */
fun horizontalScrollItemContent(
    items: List<HorizontalScrollBlockViewBlueprint.Item>,
    content: HorizontalScrollBlockViewBlueprint.Content,
    blueprint: HorizontalScrollBlockViewBlueprint,
    createItem: @Composable (ViewBlueprint, Modifier) -> Unit,
    visibleState: MutableState<Boolean>,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    var isVisible by visibleState
    if (index == 0) {
        Spacer(modifier = Modifier.width(content.padding.left.composeDp))
    } else {
        Spacer(modifier = Modifier.width(blueprint.dividerWidth.composeDp))
    }
    createItem(
        items[index].blueprint,
        Modifier
            .fillParentMaxWidth(content.itemWidthFraction)
            .wrapContentHeight()
            .onGloballyPositioned(remember { { _: LayoutCoordinates -> isVisible = true } }),
    )
    if (index == items.size - 1) {
        Spacer(modifier = Modifier.width(content.padding.right.composeDp))
    }
}
