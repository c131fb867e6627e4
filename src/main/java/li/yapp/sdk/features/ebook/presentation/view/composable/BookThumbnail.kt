/*
 * Shows a book's pages as a horizontal strip of thumbnails and keeps the thumbnail under the
 * strip's centre in step with the page shown elsewhere. BookThumbnail holds the list indices in
 * state and links them with three effects. The first takes outside page changes, the second
 * scrolls the strip to centre the target, and the third watches scrolling to pick the centred
 * thumbnail and report it through changePage. ImageContent loads image-list pages with Coil.
 * PdfContent draws PDF pages from a LiveData bitmap, and both show ThumbnailLoadingIndicator at
 * the final size until content is ready.
 */
package li.yapp.sdk.features.ebook.presentation.view.composable

import android.graphics.Bitmap
import android.util.Size
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Scale
import kotlinx.coroutines.delay
import li.yapp.sdk.core.presentation.util.convertDpToPixel
import li.yapp.sdk.core.presentation.util.convertPixelToDp
import li.yapp.sdk.core.presentation.view.composable.LoadingIndicator
import li.yapp.sdk.core.presentation.view.composable.LoadingIndicatorSize
import li.yapp.sdk.features.ebook.domain.entity.BindingDirection
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData
import li.yapp.sdk.features.ebook.domain.entity.PagingType
import li.yapp.sdk.features.ebook.domain.entity.PdfPages
import li.yapp.sdk.features.ebook.domain.entity.ScrollDirection
import li.yapp.sdk.features.ebook.presentation.model.BookReaderCaller
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState
import li.yapp.sdk.features.ebook.presentation.view.model.ThumbnailViewData

/**
 * サムネイルの表示。
 */
@Composable
fun BookThumbnail(
    modifier: Modifier = Modifier,
    selectedPageState: BookReaderPageState,
    pageData: BookPagesData,
    thumbnailData: ThumbnailViewData,
    changePage: (BookReaderPageState) -> Unit,
) {
    // Matches the spacedBy(8.dp) gap between items, in pixels, for the centring offsets.
    val spacingPx = 8.dp.convertDpToPixel().toInt()
    // Thumbnail height scales with the view data, e.g. a scale of 1.5 gives 120dp.
    val thumbnailHeight = 80.dp * thumbnailData.scale
    // Values are LazyRow indices, which are page + 1 because item 0 is the leading spacer.
    // currentPosition is the index the strip should centre, and scrolledPosition is the index the
    // last scroll was handled for.
    var currentPosition by remember { mutableIntStateOf(selectedPageState.selectedPosition + 1) }
    var scrolledPosition by remember { mutableIntStateOf(selectedPageState.selectedPosition + 1) }
    // SLIDER here means the strip's own scrolling caused the latest change, which stops the second
    // effect from scrolling back.
    var lastCaller by remember { mutableStateOf(BookReaderCaller.INIT) }
    // User dragging stays off until a programmatic scroll has landed on its target, so the
    // animation is not read as a user choice.
    var isScrollEnabled by remember { mutableStateOf(false) }
    var isVisible by remember { mutableStateOf(true) }
    // The scroll collector below outlives recompositions, so it reads the page shown now.
    val shownPageState by rememberUpdatedState(selectedPageState)
    // The row width is saved so that after recreation the initial offset can centre at once. The
    // item width starts at 0 until a target thumbnail is measured.
    var rowWidth by rememberSaveable { mutableFloatStateOf(0f) }
    var itemWidth by remember { mutableFloatStateOf(0f) }
    // 選択中のサムネイルが中央に来るように初期位置を決める
    val listState = rememberLazyListState(
        selectedPageState.selectedPosition + 1,
        (-(rowWidth - itemWidth + spacingPx) / 2).toInt()
    )

    // Fades the whole row, following isVisible.
    val alpha by animateFloatAsState(
        targetValue = if (isVisible) 1.0f else 0.0f,
        label = "thumbnailAlpha"
    )

    // These are the widths of the leading and trailing spacer items.
    val startPadding = thumbnailData.startThumbnailPaddingPx.convertPixelToDp()
    val endPadding = thumbnailData.endThumbnailPaddingPx.convertPixelToDp()

    // Handles only outside changes. When the new page already equals currentPosition - 1, the
    // strip itself caused it and nothing happens.
    LaunchedEffect(selectedPageState.selectedPosition) {
        if (selectedPageState.selectedPosition != currentPosition - 1) {
            isScrollEnabled = false
            lastCaller = selectedPageState.lastCaller
            currentPosition = selectedPageState.selectedPosition + 1
        }
    }

    // Runs for each new target index, whether it came from outside or from the scroll collector.
    LaunchedEffect(currentPosition) {
        // The parent has echoed back a slider-driven page the strip already handled, so the
        // handled index stays as it is.
        if (selectedPageState.lastCaller == BookReaderCaller.SLIDER && scrolledPosition == currentPosition) {
            return@LaunchedEffect
        }
        scrolledPosition = currentPosition
        // スライダー操作による変更ではスクロールし直さない
        if (lastCaller == BookReaderCaller.SLIDER) {
            // The user's drag already put this thumbnail in the centre, so only scrolledPosition
            // is updated.
            return@LaunchedEffect
        }
        // Short wait so the list has laid out after the change before item sizes are read.
        delay(50)
        // A thumbnail already laid out reports no new size, so the target's width is read here.
        listState.layoutInfo.visibleItemsInfo.firstOrNull { it.index == scrolledPosition }?.let { itemWidth = it.size.toFloat() }
        // Example: rowWidth 1080, itemWidth 200 and spacingPx 16 give offset -432. The item then
        // starts 432px in and its middle sits near the row's centre.
        val offset = -(rowWidth - itemWidth - spacingPx) / 2
        listState.animateScrollToItem(scrolledPosition, offset.toInt())
    }

    // Each change of the first visible item's offset means the row moved, so the thumbnail under
    // the centre is checked again.
    LaunchedEffect(listState) {
        snapshotFlow { listState.firstVisibleItemScrollOffset }
            .collect {
                val visibleItems = listState.layoutInfo.visibleItemsInfo
                if (visibleItems.isEmpty()) {
                    return@collect
                }
                // 中央にあるサムネイルを選択対象とする
                val center = (rowWidth / 2).toInt()
                val centerItem = visibleItems.firstOrNull {
                    // Offsets are relative to the row's start, so this finds the item whose span
                    // covers the centre x.
                    it.offset <= center && center <= it.size + it.offset
                } ?: return@collect
                val index = centerItem.index
                // The scroll has landed on the index both effects expect, which ends a
                // programmatic scroll and lets the user drag.
                if (currentPosition == index && scrolledPosition == index) {
                    isScrollEnabled = true
                    if (!isVisible) {
                        isVisible = true
                    }
                    if (lastCaller != BookReaderCaller.SLIDER) {
                        lastCaller = BookReaderCaller.SLIDER
                    }
                } else if (isScrollEnabled) {
                    lastCaller = BookReaderCaller.SLIDER
                    currentPosition = index
                    val page = index - 1
                    // shownPageState gives the latest page, since this collector was set up in the
                    // first composition.
                    if (page != shownPageState.selectedPosition) {
                        // Passes the same page for all three page values.
                        changePage(BookReaderPageState(page, page, page, BookReaderCaller.SLIDER))
                    }
                }
            }
    }

    // The height adds the 24dp of vertical padding and 2dp more to the thumbnail height.
    Box(
        modifier = modifier
            .height(thumbnailHeight + 24.dp + 2.dp)
            .padding(top = 16.dp, bottom = 8.dp)
            .fillMaxWidth()
            .onSizeChanged { rowWidth = it.width.toFloat() }
    ) {
        LazyRow(
            modifier = Modifier
                .fillMaxSize()
                .alpha(alpha),
            state = listState,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
            // 慣性スクロールは行わない
            flingBehavior = object : FlingBehavior {
                // Returns zero remaining velocity without scrolling, so the strip stops where the
                // finger lifts.
                override suspend fun ScrollScope.performFling(initialVelocity: Float): Float {
                    return 0f
                }
            },
            userScrollEnabled = isScrollEnabled,
        ) {
            // There is one item per page, plus a spacer at each end.
            items(pageData.pageCount + 2) { index ->
                val pageCount = pageData.pageCount
                when (index) {
                    // 先頭と末尾は余白
                    0 -> Spacer(modifier = Modifier.width(startPadding))
                    pageCount + 1 -> Spacer(modifier = Modifier.width(endPadding))
                    else -> {
                        val page = index - 1
                        Box(
                            modifier = Modifier
                                .onSizeChanged {
                                    // Records the width only for the item being scrolled to, which
                                    // feeds the centring offset.
                                    if (index == scrolledPosition) {
                                        itemWidth = it.width.toFloat()
                                    }
                                }
                                .clickable {
                                    // A tap on the page already selected does nothing. Other taps
                                    // go out as PAGE_SELECTOR, and the first effect then scrolls
                                    // the strip to the new page.
                                    if (page != selectedPageState.selectedPosition) {
                                        changePage(
                                            BookReaderPageState(page, page, page, BookReaderCaller.PAGE_SELECTOR)
                                        )
                                    }
                                }
                        ) {
                            when (pageData) {
                                is BookImageListPagesData -> {
                                    // The pages list is read at page, so it must hold at least
                                    // pageCount entries.
                                    ImageContent(pageData.pages[page], page, thumbnailHeight)
                                }

                                else -> {
                                    // Non-image books take their thumbnails from the PDF pages
                                    // held in the view data.
                                    val pdfPage = thumbnailData.pdfPages.pages[page]
                                    PdfContent(pdfPage, thumbnailHeight, pdfPage.size)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Reserves the thumbnail's final size, so the row layout keeps its shape while content loads.
 */
@Composable
private fun ThumbnailLoadingIndicator(height: Dp, width: Dp) {
    Box(
        modifier = Modifier
            .height(height)
            .width(width)
    ) {
        LoadingIndicator(
            modifier = Modifier.align(Alignment.Center),
            color = Color.LightGray,
            size = LoadingIndicatorSize.FullScreen
        )
    }
}

@Composable
@JvmName("ImageContent")
internal fun ImageContent(imagePageData: BookImageListPagesData.PageData, index: Int, height: Dp) {
    val imageUrl = imagePageData.imageUrl
    // The width keeps the page's aspect ratio. For example, a 100x300 page at 80dp height is about
    // 26.7dp wide.
    val width = key(imagePageData) {
        imagePageData.width.toFloat() / imagePageData.height * height
    }
    // Loads the full-size image and fits it into the box. The URL serves as both the disk cache
    // key and the tag, so the same URL reuses one cached file.
    val painter = rememberAsyncImagePainter(
        ImageRequest.Builder(LocalContext.current)
            .data(imageUrl)
            .size(coil.size.Size.ORIGINAL)
            .tag(String::class.java, imageUrl)
            .diskCacheKey(imageUrl)
            .diskCachePolicy(CachePolicy.ENABLED)
            .scale(Scale.FIT)
            .build()
    )
    // Only Success draws the image and Loading draws the spinner. Error, Empty and any other state
    // draw nothing.
    when (painter.state) {
        is AsyncImagePainter.State.Success -> {
            Image(
                painter = painter,
                contentDescription = "ページ${index + 1}の画像",
                modifier = Modifier
                    .width(width)
                    .height(height)
                    .border(
                        width = 1.dp,
                        brush = SolidColor(Color(0xFFAAAAAA)),
                        shape = RectangleShape
                    ),
                contentScale = ContentScale.Fit
            )
        }

        is AsyncImagePainter.State.Loading -> {
            ThumbnailLoadingIndicator(height, width)
        }

        is AsyncImagePainter.State.Error -> {}

        is AsyncImagePainter.State.Empty -> {}

        else -> {}
    }
}

@Composable
@JvmName("PdfContent")
internal fun PdfContent(page: PdfPages.Page, height: Dp, size: Size) {
    // Same aspect-ratio rule as ImageContent, using the PDF page's own size.
    val width = key(size) {
        size.width.toFloat() / size.height * height
    }
    // Asks for a bitmap at the thumbnail's pixel size. The value stays null until the LiveData
    // delivers one, and the spinner shows while it does.
    val bitmap: Bitmap? = page.bitmap(
        width.convertDpToPixel().toInt(),
        height.convertDpToPixel().toInt(),
        false
    ).observeAsState(null).value
    val imageBitmap = bitmap?.asImageBitmap()
    if (imageBitmap == null) {
        ThumbnailLoadingIndicator(height, width)
    } else {
        Image(
            bitmap = imageBitmap,
            contentDescription = "",
            modifier = Modifier
                .width(width)
                .height(height)
                .border(
                    width = 1.dp,
                    brush = SolidColor(Color(0xFFAAAAAA)),
                    shape = RectangleShape
                )
        )
    }
}

@Preview
@Composable
internal fun TestThumbnail() {
    // The PDF page source always returns null. This preview therefore uses only the image-list
    // path.
    val thumbnailData = ThumbnailViewData(100, 100, false, PdfPages(5, { _, _, _, _ -> null }, null))
    // The page sizes differ so thumbnail widths vary: a 100x300 page is a third as wide as it is
    // tall, and a 300x300 page is square.
    val bookPagesData = BookImageListPagesData(
        "id",
        "title",
        BindingDirection.Left,
        "buyButtonLabel",
        null,
        PagingType.Thumbnails,
        ScrollDirection.Horizontal,
        false,
        "utmParam",
        false,
        false,
        false,
        null,
        listOf(
            BookImageListPagesData.PageData("http://cdn.example/asset/test.png", 100, 300),
            BookImageListPagesData.PageData("http://cdn.example/asset/test.png", 150, 300),
            BookImageListPagesData.PageData("http://cdn.example/asset/test.png", 100, 300),
            BookImageListPagesData.PageData("http://cdn.example/asset/test.png", 300, 300),
            BookImageListPagesData.PageData("http://cdn.example/asset/test.png", 100, 300),
        )
    )
    // The changePage callback does nothing, so taps and drags do not feed a new page state back.
    BookThumbnail(
        Modifier.background(Color.Green),
        BookReaderPageState(0, 3, 1, BookReaderCaller.PAGE_SELECTOR),
        bookPagesData,
        thumbnailData
    ) { }
}
