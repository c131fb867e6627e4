/*
 * Renders a carousel block from the blueprint's content flow: a placeholder, an empty spacer, or a
 * framed horizontal pager of items drawn by the caller's composable. InnerCarousel holds the state
 * shared by the pager, arrow buttons, indicator and auto-scroll loop: the current item index, the
 * auto-scroll flag and a PagerScroller rebuilt whenever the pager is measured.
 * pagePositionToItemPosition maps pager pages to item indexes, so a looping carousel can use a
 * large page range that wraps over the items. A drag or an arrow tap turns auto-scroll off. Pager
 * sizes pages narrower than the viewport, can shrink off-centre pages, and gives children its
 * window bounds and scroll status through LocalAtomScrollableContainerState.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block

import android.net.Uri
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.presentation.view.composable.extension.combineWith
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.block.CarouselBlockAppearance
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerState
import li.yapp.sdk.features.atom.presentation.view.composable.util.LocalAtomScrollableContainerState
import kotlin.math.absoluteValue

/**
 * 要素を横スクロールするコンポーネントです。
 *
 * @param modifier [Modifier].
 * @param blueprint [CarouselBlockViewBlueprint].
 * @param createItem [ViewBlueprint] を表示する関数。
 */
@Composable
internal fun Carousel(
    modifier: Modifier,
    blueprint: CarouselBlockViewBlueprint,
    createItem: @Composable (blueprint: ViewBlueprint, modifier: Modifier) -> Unit
) {
    // A null value means the content has not loaded yet; each change of the content cross-fades
    // between the branches below.
    val content by blueprint.content.collectAsState()

    Crossfade(
        targetState = content,
        label = "Carousel.Cross-fade"
    ) {
        when {
            // The placeholder reserves roughly the height the items will take: with
            // itemWidthFractionHint 0.8 the ratio is 1.25, so the height is 0.8 of the width. It
            // uses a fresh Modifier, not the caller's.
            it == null -> Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1F / blueprint.itemWidthFractionHint)
            )
            // Loaded but empty content collapses to a spacer with no content height, keeping the
            // caller's modifier.
            it.items.isEmpty() -> Spacer(
                modifier = modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            )
            else -> AtomContainer(
                modifier = modifier.fillMaxWidth(),
                background = blueprint.background,
                verticalAlignment = VerticalAlignment.Top,
                border = blueprint.border,
                margin = blueprint.margin,
                padding = RectDp.EMPTY,
                cornerRadius = blueprint.cornerRadius,
                elevation = blueprint.elevation
            ) {
                InnerCarousel(
                    blueprint = blueprint,
                    content = it,
                    createItem = createItem
                )
            }
        }
    }
}

/**
 * Builds the pager with its arrow buttons and indicator for loaded content and runs the
 * auto-scroll loop; must be called with content whose items can be indexed by
 * pagePositionToItemPosition.
 */
@Composable
internal fun InnerCarousel(
    blueprint: CarouselBlockViewBlueprint,
    content: CarouselBlockViewBlueprint.Content,
    createItem: @Composable (blueprint: ViewBlueprint, modifier: Modifier) -> Unit
) {
    val topPadding = content.padding.top
    val bottomPadding = content.padding.bottom

    // ループ時は大きなページ範囲の中央から開始する
    val (initialPage, pageCount) = remember(content) {
        if (blueprint.loopEnabled && content.items.size > 1) {
            // Looping needs at least two items. With three items, page 16384 maps to item 1 and
            // page 16382 maps to item 2, so moving left from the start shows the last item.
            listOf(16383, 32767)
        } else {
            listOf(0, content.items.size)
        }
    }
    // rememberPagerState keeps its first state, so keying on these values makes a new state start
    // at the new initial page when content changes.
    val pagerState = key(initialPage, pageCount) {
        rememberPagerState(initialPage = initialPage) { pageCount }
    }
    // Stays null until the pager reports its size; the arrow taps and the auto-scroll loop do
    // nothing until then.
    var scroller by remember { mutableStateOf<PagerScroller?>(null) }
    var currentPosition by remember { mutableStateOf(0) }
    var autoScrollEnabled by remember { mutableStateOf(blueprint.animationSettings.autoScrollEnabled) }
    // With scaling on, spacing drops by a tenth of the item width fraction, the same factor Pager
    // uses to shrink side pages. For example, a divider of 0.1 with items at 0.8 gives 0.1 - 0.08
    // = 0.02 of the pager width.
    val pageSpacingFraction = remember(content) {
        if (blueprint.animationSettings.scaleEnabled) {
            blueprint.itemDividerWidth - content.itemWidthFraction * 0.1F
        } else {
            blueprint.itemDividerWidth
        }
    }
    // A single item gets no arrows and no indicator, since there is nowhere to page to.
    val paginationControlVisible = remember(content) {
        !blueprint.paginationControl.hidden && content.items.size > 1
    }
    val indicatorVisible = remember(content) {
        !blueprint.indicator.hidden && content.items.size > 1
    }
    val coroutineScope = rememberCoroutineScope()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                start = content.padding.left.composeDp,
                end = content.padding.right.composeDp
            )
    ) {
        var pagerHeight by remember { mutableIntStateOf(0) }
        // Before the first measurement the height is 0 and Dp.Unspecified leaves the buttons'
        // height unbounded.
        val pagerHeightDp = if (pagerHeight > 0) {
            with(LocalDensity.current) { pagerHeight.toDp() }
        } else {
            Dp.Unspecified
        }

        Box(Modifier) {
            Pager(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .onSizeChanged { size ->
                        pagerHeight = size.height
                        // The scroller needs the measured pixel width, so it is recreated on every
                        // size change, which also restarts the LaunchedEffect below.
                        scroller = PagerScroller(pagerState, content, pageSpacingFraction, blueprint, size.width)
                    },
                state = pagerState,
                itemWidthFraction = content.itemWidthFraction,
                pageSpacingFraction = pageSpacingFraction,
                scaleEnabled = blueprint.animationSettings.scaleEnabled,
                itemProvider = { page ->
                    content.items[pagePositionToItemPosition(page, initialPage, content.items.size)]
                },
                content = { item, itemModifier ->
                    createItem(
                        item,
                        itemModifier.padding(top = topPadding.composeDp, bottom = bottomPadding.composeDp)
                    )
                }
            )

            // ユーザーがドラッグしたら自動スクロールを止める
            if (pagerState.interactionSource.collectIsDraggedAsState().value) {
                // Nothing in this file sets the flag back to true, so once the user drags,
                // auto-scroll stays off while this composition lives.
                autoScrollEnabled = false
            }

            if (paginationControlVisible) {
                val paginationControl = blueprint.paginationControl
                // Without looping, the left arrow is disabled on the first item and the right
                // arrow on the last; with looping both stay enabled.
                PageControlButton(
                    modifier = Modifier
                        .heightIn(max = pagerHeightDp)
                        .padding(top = topPadding.composeDp, bottom = bottomPadding.composeDp),
                    enabled = blueprint.loopEnabled || currentPosition > 0,
                    alignment = Alignment.Start,
                    uri = paginationControl.leftImageUri,
                    size = paginationControl.size.composeDp,
                    padding = PaddingValues(start = paginationControl.offset.composeDp),
                    defaultImageRes = R.drawable.carousel_block_default_arrow_left,
                    onClick = {
                        autoScrollEnabled = false
                        coroutineScope.launch { scroller?.scrollToPrevious() }
                    }
                )
                // With 4 items and no looping, the right arrow is enabled only while
                // currentPosition is 0, 1 or 2.
                PageControlButton(
                    modifier = Modifier
                        .heightIn(max = pagerHeightDp)
                        .padding(top = topPadding.composeDp, bottom = bottomPadding.composeDp),
                    enabled = blueprint.loopEnabled || currentPosition < content.items.size - 1,
                    alignment = Alignment.End,
                    uri = paginationControl.rightImageUri,
                    size = paginationControl.size.composeDp,
                    padding = PaddingValues(end = paginationControl.offset.composeDp),
                    defaultImageRes = R.drawable.carousel_block_default_arrow_right,
                    onClick = {
                        autoScrollEnabled = false
                        coroutineScope.launch { scroller?.scrollToNext() }
                    }
                )
            }

            if (indicatorVisible &&
                blueprint.indicator.position == CarouselBlockAppearance.Indicator.Position.OVERLAP
            ) {
                // The overlapping indicator sits inside the pager box, lifted by its offset plus
                // the items' bottom padding so it lands over the item rather than over the
                // padding.
                Indicator(
                    modifier = Modifier
                        .padding(bottom = (blueprint.indicator.offset + bottomPadding).composeDp)
                        .align(Alignment.BottomCenter),
                    indicator = blueprint.indicator,
                    count = content.items.size,
                    selected = currentPosition
                )
            }
        }

        if (indicatorVisible &&
            blueprint.indicator.position == CarouselBlockAppearance.Indicator.Position.BOTTOM
        ) {
            // The negative y offset pulls the indicator up into the items' bottom padding, and the
            // indicator offset then adds space below the pager.
            Indicator(
                modifier = Modifier
                    .offset(y = -bottomPadding.composeDp)
                    .padding(top = blueprint.indicator.offset.composeDp)
                    .align(Alignment.CenterHorizontally),
                indicator = blueprint.indicator,
                count = content.items.size,
                selected = currentPosition
            )
        }
    }

    // Keyed on the scroller, so the effect restarts with each new scroller; the page collector is
    // restarted with it.
    LaunchedEffect(pagerState, scroller) {
        launch {
            snapshotFlow { pagerState.currentPage }.collect { page ->
                currentPosition = pagePositionToItemPosition(page, initialPage, content.items.size)
            }
        }
        // Returning here only ends the auto-scroll part; the child coroutine still keeps
        // currentPosition in sync while the scroller is null.
        val currentScroller = scroller ?: return@LaunchedEffect
        // The flag is read again after each delay, so a drag or tap during the wait stops the next
        // scroll.
        while (autoScrollEnabled) {
            delay(blueprint.animationSettings.autoScrollInterval)
            if (autoScrollEnabled) {
                currentScroller.scrollToNext()
            }
        }
    }
}

/**
 * Converts a pager page into an item index relative to initialPage, wrapping with a non-negative
 * modulus.
 */
internal fun pagePositionToItemPosition(page: Int, initialPage: Int, itemCount: Int): Int {
    val position = page - initialPage
    // floorMod by zero would throw, so with no items the raw offset is returned.
    if (itemCount == 0) {
        return position
    }
    // floorMod keeps negative offsets in range: page 4 with initialPage 6 and 3 items gives -2,
    // which wraps to item 1.
    return Math.floorMod(position, itemCount)
}

/**
 * Chooses the indicator style from the appearance shape; any other shape draws nothing.
 */
@Composable
private fun Indicator(
    modifier: Modifier,
    indicator: CarouselBlockAppearance.Indicator,
    count: Int,
    selected: Int
) {
    when (indicator.shape) {
        CarouselBlockAppearance.Indicator.Shape.CIRCLE -> CircleIndicator(
            modifier = modifier,
            color = Color(indicator.color),
            activeColor = Color(indicator.activeColor),
            size = indicator.circleSize.composeDp,
            gap = indicator.circleGapX.composeDp,
            count = count,
            selected = selected
        )
        CarouselBlockAppearance.Indicator.Shape.LINE -> LineIndicator(
            modifier = modifier,
            color = Color(indicator.color),
            activeColor = Color(indicator.activeColor),
            height = indicator.lineHeight.composeDp,
            width = indicator.lineWidth.composeDp,
            rounded = indicator.lineRounded,
            gap = indicator.lineGapX.composeDp,
            count = count,
            selected = selected
        )
        else -> {}
    }
}

/**
 * Draws count dots with the gap only between them, so 5 dots of 20dp with 4dp gaps are 116dp wide;
 * a selected index outside 0 until count highlights none.
 */
@Composable
private fun CircleIndicator(
    modifier: Modifier,
    color: Color,
    activeColor: Color,
    size: Dp,
    gap: Dp,
    count: Int,
    selected: Int
) {
    Row(modifier = modifier) {
        for (index in 0 until count) {
            Box(
                Modifier
                    .background(if (index == selected) activeColor else color, CircleShape)
                    .size(size)
            )
            // Skipping the gap after the last dot keeps the row centred on the dots alone.
            if (index < count - 1) {
                Spacer(Modifier.width(gap))
            }
        }
    }
}

/**
 * Draws count bars like CircleIndicator; a radius of half the height gives fully rounded ends,
 * e.g. 2dp for a 4dp bar.
 */
@Composable
private fun LineIndicator(
    modifier: Modifier,
    color: Color,
    activeColor: Color,
    height: Dp,
    width: Dp,
    rounded: Boolean,
    gap: Dp,
    count: Int,
    selected: Int
) {
    Row(modifier = modifier) {
        for (index in 0 until count) {
            Box(
                Modifier
                    .background(
                        if (index == selected) activeColor else color,
                        if (rounded) RoundedCornerShape(height / 2) else RectangleShape
                    )
                    .size(width = width, height = height)
            )
            if (index < count - 1) {
                Spacer(Modifier.width(gap))
            }
        }
    }
}

/**
 * An arrow button aligned to one side of the pager box and centred vertically; the 48dp minimum
 * keeps the tap target usable even when the image is smaller.
 */
@Composable
private fun BoxScope.PageControlButton(
    modifier: Modifier,
    enabled: Boolean,
    alignment: Alignment.Horizontal,
    uri: Uri?,
    size: Dp,
    padding: PaddingValues,
    defaultImageRes: Int,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier
            .align(alignment.combineWith(Alignment.CenterVertically))
            .requiredSizeIn(minWidth = 48.dp, minHeight = 48.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = false),
                enabled = enabled,
                onClick = onClick,
            )
            .padding(padding)
    ) {
        // When the uri is null or fails to load, Coil draws the error painter, so the bundled
        // default arrow appears; disabled buttons are half transparent.
        AsyncImage(
            model = uri,
            contentDescription = null,
            modifier = Modifier
                .size(size)
                .align(alignment.combineWith(Alignment.CenterVertically))
                .alpha(if (enabled) 1f else 0.5f),
            error = painterResource(id = defaultImageRes),
        )
    }
}

/**
 * A horizontal pager whose pages take itemWidthFraction of its width, with neighbours peeking in
 * from both sides.
 */
@Composable
private fun Pager(
    modifier: Modifier,
    state: PagerState,
    itemWidthFraction: Float,
    pageSpacingFraction: Float,
    scaleEnabled: Boolean,
    itemProvider: (Int) -> ViewBlueprint,
    content: @Composable (blueprint: ViewBlueprint, modifier: Modifier) -> Unit,
) {
    var bounds by remember { mutableStateOf(Rect.Zero) }
    var width by remember { mutableIntStateOf(0) }

    // Each side is padded by half of the unused width: 1000px wide with items at 0.8 gives 100px,
    // leaving pages 800px wide.
    val offset = with(LocalDensity.current) {
        ((1 - itemWidthFraction) * width / 2).toDp()
    }
    // pageSpacingFraction is a fraction of the pager width, e.g. 0.12 × 1000 px = 120 px.
    val pageSpacing = with(LocalDensity.current) {
        (width * pageSpacingFraction).toDp()
    }
    val parentAtomScrollableContainerState = LocalAtomScrollableContainerState.current

    // A new container state is made whenever the bounds change; scroll status is read on each
    // access, so it reports this pager or any parent container scrolling.
    val atomScrollableContainerState by remember(bounds) {
        derivedStateOf {
            object : AtomScrollableContainerState {
                override val containerBoundsInWindow: Rect = bounds

                override val isScrollInProgress: Boolean
                    get() = state.isScrollInProgress or parentAtomScrollableContainerState.isScrollInProgress
            }
        }
    }

    CompositionLocalProvider(
        LocalAtomScrollableContainerState provides atomScrollableContainerState
    ) {
        key(state) {
            // While the width is 0 the padding and spacing are also 0, so the pager stays
            // invisible until its first layout gives real values.
            HorizontalPager(
                state = state,
                // サイズが決まるまでは非表示にする
                modifier = modifier
                    .alpha(if (width > 0) 1F else 0F)
                    .onGloballyPositioned { coordinates ->
                        bounds = coordinates.boundsInWindow()
                        width = coordinates.size.width
                    },
                contentPadding = PaddingValues(horizontal = offset),
                pageSpacing = pageSpacing,
            ) { page ->
                content(
                    itemProvider(page),
                    if (scaleEnabled) {
                        Modifier.graphicsLayer {
                            // Distance of this page from the current scroll position in pages,
                            // clamped to 1: current page 5, page 6 and offset fraction 0.5 give
                            // 0.5.
                            val pageOffset = ((state.currentPage - page) + state.currentPageOffsetFraction)
                                .absoluteValue
                                .coerceIn(0F, 1F)
                            // Scale falls linearly from 1 at the centre to 0.9 one page away or
                            // more; 0.5 gives 0.95.
                            val scale = 1F - pageOffset * 0.1F
                            scaleX = scale
                            scaleY = scale
                        }
                    } else {
                        Modifier
                    }
                )
            }
        }
    }
}

/**
 * Preview of five circles with the third one highlighted.
 */
@Preview
@Composable
internal fun PreviewCircleIndicator() {
    CircleIndicator(
        modifier = Modifier.padding(10.dp),
        color = Color.Green,
        activeColor = Color.Blue,
        size = 20.dp,
        gap = 4.dp,
        count = 5,
        selected = 2
    )
}

/**
 * Preview of five rounded 20dp by 4dp bars with the third one highlighted.
 */
@Preview
@Composable
internal fun PreviewLineIndicator() {
    LineIndicator(
        modifier = Modifier.padding(10.dp),
        color = Color.Green,
        activeColor = Color.Blue,
        height = 4.dp,
        width = 20.dp,
        rounded = true,
        gap = 4.dp,
        count = 5,
        selected = 2
    )
}
