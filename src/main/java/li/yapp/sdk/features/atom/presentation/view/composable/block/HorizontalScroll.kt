/*
 * Renders a horizontally scrolling row of child blueprints whose content arrives as a flow.
 * HorizontalScroll collects that flow and cross-fades between three states: a placeholder sized
 * from the width hint, an empty spacer, or a styled container holding InnerHorizontalScroll. The
 * inner row builds each item through the caller's createItem and fades itself in once an item has
 * been positioned. It also provides its children with a scroll-container state that combines its
 * own visible bounds and scrolling with the parent's.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import kotlinx.coroutines.Dispatchers
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerState
import li.yapp.sdk.features.atom.presentation.view.composable.util.LocalAtomScrollableContainerState

@Composable
internal fun HorizontalScroll(
  modifier: Modifier,
  blueprint: HorizontalScrollBlockViewBlueprint,
  createItem: @Composable (
    ViewBlueprint,
    Modifier,
  ) -> Unit,
) {
  // The value is null until the flow first emits, and collection runs on the default dispatcher.
  val content by blueprint.content.collectAsState(initial = null, context = Dispatchers.Default)
  Crossfade(
    targetState = content,
    label = "HorizontalScroll.Cross-fade",
  ) { content ->
    when {
      content == null -> {
        // Reserves height before content loads. With a width hint of 0.5 the ratio is 2, so the
        // spacer is half as tall as it is wide.
        Spacer(
          modifier = modifier
            .fillMaxWidth()
            .aspectRatio(1 / blueprint.itemWidthFractionHint),
        )
      }

      // An empty item list collapses to a zero-height spacer instead of an empty container.
      content.items.isEmpty() -> {
        Spacer(
          modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        )
      }

      else -> {
        // Container padding stays empty because the left and right content padding are added as
        // spacers inside the row, so they scroll with the items.
        AtomContainer(
          modifier = modifier.fillMaxWidth(),
          background = blueprint.background,
          verticalAlignment = VerticalAlignment.Top,
          border = blueprint.border,
          margin = blueprint.margin,
          padding = RectDp.EMPTY,
          cornerRadius = blueprint.cornerRadius,
          elevation = blueprint.elevation,
        ) {
          InnerHorizontalScroll(blueprint, content, createItem)
        }
      }
    }
  }
}

@Composable
internal fun InnerHorizontalScroll(
  blueprint: HorizontalScrollBlockViewBlueprint,
  content: HorizontalScrollBlockViewBlueprint.Content,
  createItem: @Composable (
    ViewBlueprint,
    Modifier,
  ) -> Unit,
) {
  // The row fades in once its items have been laid out
  var isVisible by remember { mutableStateOf(false) }
  val alpha by animateFloatAsState(targetValue = if (isVisible) 1f else 0f)
  val lazyListState = rememberLazyListState()
  var containerBounds by remember { mutableStateOf(Rect.Zero) }
  val parentState = LocalAtomScrollableContainerState.current
  // Visible bounds of this row within the parent container, scrolling if either of them scrolls
  val atomScrollableContainerState by remember(containerBounds) {
    derivedStateOf {
      object : AtomScrollableContainerState {
        /**
         * Rect.intersect keeps only the overlap, so a row partly outside the parent's bounds
         * reports just the part that is still inside.
         */
        override val containerBoundsInWindow: Rect =
          containerBounds.intersect(parentState.containerBoundsInWindow)

        /**
         * This is a getter, so both flags are read each time it is accessed rather than captured
         * when the object is built.
         */
        override val isScrollInProgress: Boolean
          get() = lazyListState.isScrollInProgress or parentState.isScrollInProgress
      }
    }
  }
  CompositionLocalProvider(
    LocalAtomScrollableContainerState provides atomScrollableContainerState,
  ) {
    LazyRow(
      modifier = Modifier
        .alpha(alpha)
        .onGloballyPositioned { containerBounds = it.boundsInWindow() },
      state = lazyListState,
    ) {
      // Spacers frame the items. With three items the sequence is left padding, item 0, divider,
      // item 1, divider, item 2, right padding; a single item gets both paddings and no divider.
      itemsIndexed(content.items) { index, item ->
        if (index == 0) {
          Spacer(
            modifier = Modifier
              .width(content.padding.left.composeDp)
          )
        } else {
          Spacer(
            modifier = Modifier
              .width(blueprint.dividerWidth.composeDp),
          )
        }
        // Each item is given itemWidthFraction of the row's width, so 0.8 makes an item four
        // fifths as wide as the row. Positioning any item sets isVisible, which starts the
        // fade-in.
        createItem(
          item.blueprint,
          Modifier
            .fillParentMaxWidth(content.itemWidthFraction)
            .wrapContentHeight()
            .onGloballyPositioned(remember { { _: LayoutCoordinates -> isVisible = true } }),
        )
        if (index == content.items.size - 1) {
          Spacer(
            modifier = Modifier
              .width(content.padding.right.composeDp),
          )
        }
      }
    }
  }
}
