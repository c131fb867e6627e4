/*
 * Lays out the reader as one black column. From top to bottom it holds an optional download bar,
 * the top bar, the horizontal pager of pages and, when thumbnail data is given, the BookThumbnail
 * strip. The pager and pageState are kept in step in both directions: a swipe flows from the pager
 * into pageState, and a thumbnail choice flows from pageState into the pager. ImageContent and
 * PdfContent size each page to the screen width and its own aspect ratio. PDF pages are drawn
 * through PdfPages bitmaps.
 */
package li.yapp.sdk.features.ebook.presentation.view.composable

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.util.convertDpToPixel
import li.yapp.sdk.core.presentation.view.composable.LoadingIndicator
import li.yapp.sdk.core.presentation.view.composable.LoadingIndicatorSize
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData
import li.yapp.sdk.features.ebook.domain.entity.BookPdfPagesData
import li.yapp.sdk.features.ebook.presentation.model.BookReaderCaller
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState
import li.yapp.sdk.features.ebook.presentation.view.model.ThumbnailViewData

/**
 * The page-by-page reader: a bar with the close button, the page number, the book's web page and
 * the button to the grid of pages ([storeCurrentContent] with the page shown), the pages side by
 * side from [currentPage] (each change told to [onPageChanged]) and the thumbnail strip, which
 * follows the page and chooses one. A bar shows the download while [downloadState] is under 100.
 * [getBitmapThumbnailByIndex] draws a PDF page; the pages the book carries draw themselves.
 */
@Composable
fun BookReader(
    modifier: Modifier,
    pageData: BookPagesData,
    downloadState: Int,
    currentPage: Int,
    isLandscape: Boolean,
    thumbnailViewData: ThumbnailViewData?,
    storeCurrentContent: (Int) -> Unit,
    getBitmapThumbnailByIndex: suspend (Int, Int, Int, Boolean) -> Bitmap?,
    getPlayerUrl: () -> String?,
    onPageChanged: (Int) -> Unit,
    onClose: () -> Unit,
) {
    // The page count is read through a lambda, so the pager follows the current pageData. The
    // initial page counts only when the state is first remembered.
    val pagerState = rememberPagerState(initialPage = currentPage) { pageData.pageCount }
    // Remembered once, so a later currentPage argument does not reset it; only the effect below
    // and the strip's callback replace it.
    var pageState by remember { mutableStateOf(BookReaderPageState(currentPage, currentPage, currentPage, BookReaderCaller.INIT)) }
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    val screenWidthDp = LocalConfiguration.current.screenWidthDp.dp
    // Keyed on the pager's page, so it runs on the first composition, where onPageChanged receives
    // the initial page, and again on every change.
    LaunchedEffect(pagerState.currentPage) {
        val page = pagerState.currentPage
        onPageChanged(page)
        // Only a page the strip did not already choose is written back, with caller INIT, so the
        // strip recenters on it. For example, after the strip sets page 4 and the pager reaches 4,
        // the two are equal and the strip's caller is kept.
        if (page != pageState.selectedPosition) pageState = BookReaderPageState(page, page, page, BookReaderCaller.INIT)
    }
    Column(modifier = modifier.background(Color.Black)) {
        // downloadState is a percentage: at 40 the white bar spans 40% of the width, and from 100
        // up it is not drawn.
        if (downloadState < 100) {
            Box(Modifier.fillMaxWidth(downloadState / 100f).height(2.dp).background(Color.White))
        }
        Row(modifier = Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = context.getString(R.string.ebook_close),
                modifier = Modifier.size(24.dp).clickable { onClose() },
                tint = Color.White,
            )
            Spacer(Modifier.width(16.dp))
            Text("${pagerState.currentPage + 1} / ${pageData.pageCount}", color = Color.White)
            Spacer(Modifier.weight(1f))
            // getPlayerUrl is called on each recomposition, and the web-page button is shown only
            // while it returns a URL.
            getPlayerUrl()?.let { url ->
                Text(
                    context.getString(R.string.ebook_web),
                    color = Color.White,
                    modifier = Modifier.padding(8.dp).clickable {
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    },
                )
            }
            // Passes the pager's page at the moment of the tap, which may differ from pageState
            // while the strip is still moving.
            Text(
                context.getString(R.string.ebook_pages),
                color = Color.White,
                modifier = Modifier.padding(8.dp).clickable { storeCurrentContent(pagerState.currentPage) },
            )
        }
        HorizontalPager(state = pagerState, modifier = Modifier.weight(1f)) { index ->
            Box(contentAlignment = Alignment.Center) {
                // BookPagesData is sealed with these two kinds, so this when covers every book.
                when (pageData) {
                    is BookImageListPagesData ->
                        ImageContent(pageData, index, screenWidthDp.convertDpToPixel(), screenWidthDp)
                    is BookPdfPagesData -> PdfContent(pageData, index, screenWidthDp.convertDpToPixel(), screenWidthDp)
                }
            }
        }
        // Without thumbnail data no strip is drawn, and pageState changes only through the effect
        // above.
        if (thumbnailViewData != null) {
            BookThumbnail(
                selectedPageState = pageState,
                pageData = pageData,
                thumbnailData = thumbnailViewData,
            ) { state ->
                pageState = state
                // pageState is set before the pager moves, so when the effect above runs for the
                // new page it finds them equal and does not overwrite the strip's caller.
                coroutineScope.launch { pagerState.scrollToPage(state.selectedPosition) }
            }
        }
    }
}

/**
 * The page at [index] of the image book, as wide as the screen ([screenWidthDp], [screenWidth]
 * pixels).
 */
@Composable
@JvmName("ImageContent")
internal fun ImageContent(data: BookImageListPagesData, index: Int, screenWidth: Float, screenWidthDp: Dp) {
    // An index beyond the page list draws nothing rather than throwing.
    val page = data.pages.getOrNull(index) ?: return
    // The height follows the image's ratio: a 100x150 page on a 360dp-wide screen is 540dp tall.
    AsyncImage(
        model = page.imageUrl,
        contentDescription = "ページ${index + 1}",
        modifier = Modifier.width(screenWidthDp).height(screenWidthDp * page.height.toFloat() / page.width),
        contentScale = ContentScale.Fit,
    )
}

/**
 * The page at [index] of the PDF book, drawn as wide as the screen ([screenWidth] pixels,
 * [screenWidthDp]).
 */
@Composable
@JvmName("PdfContent")
internal fun PdfContent(data: BookPdfPagesData, index: Int, screenWidth: Float, screenWidthDp: Dp) {
    // An index with no page draws nothing.
    val page = data.pdfPages.getPage(index) ?: return
    // Pixel height for the bitmap request: with 1080px of width, a 600x800 page gives 1440px.
    val height = screenWidth * page.size.height / page.size.width
    // PdfPages keeps one LiveData per size and quality, so recomposition reuses the same request.
    // A new screen width asks for a new bitmap.
    val bitmap by page.bitmap(screenWidth.toInt(), height.toInt()).observeAsState(null)
    val image = bitmap?.asImageBitmap()
    // The spinner fills the slot until the loader emits a bitmap, and a null result from the
    // loader keeps it spinning.
    if (image == null) {
        LoadingIndicator(color = Color.White, size = LoadingIndicatorSize.FullScreen)
    } else {
        Image(
            bitmap = image,
            contentDescription = "ページ${index + 1}",
            modifier = Modifier.width(screenWidthDp).height(screenWidthDp * page.size.height.toFloat() / page.size.width),
        )
    }
}
