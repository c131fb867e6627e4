/*
 * Renders the reader's page-list view for two kinds of book: image-URL books and PDF books. Each
 * public composable draws nothing unless the loaded state holds its own kind of page data. It then
 * makes system back call finish and hands layout to BookGridListContainer, passing a lambda that
 * draws one cell per page index. Image cells load through Coil with disk caching. PDF cells
 * measure their box first, then observe a bitmap rendered at that size.
 */
package li.yapp.sdk.features.ebook.presentation.view.composable

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext

import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.CachePolicy
import coil.request.ImageRequest
import coil.size.Scale
import coil.size.Size

import li.yapp.sdk.core.presentation.view.composable.LoadingIndicator
import li.yapp.sdk.core.presentation.view.composable.LoadingIndicatorSize
import li.yapp.sdk.core.presentation.view.composable.LoadingScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData
import li.yapp.sdk.features.ebook.domain.entity.BookPdfPagesData
import li.yapp.sdk.features.ebook.domain.entity.PdfPages
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel

@Composable
fun ImageBookList(
    modifier: Modifier,
    state: BookReaderViewModel.State.Loaded,
    onSelected: (Int) -> Unit,
    finish: () -> Unit
) {
    // If the page data is another type, this returns before a back handler is registered.
    // Otherwise the cast value is captured by the cell lambda below.
    val pageData = state.pageData as? BookImageListPagesData ?: return

    BackHandler { finish() }

    // Cells use getOrNull, so an index past the end of the page list gives an empty cell instead
    // of throwing.
    BookGridListContainer(
        modifier = modifier,
        state = state,
        onSelected = { onSelected(it) },
        finish = finish,
        contents = { _, page ->
            val pageData = pageData.pages.getOrNull(page)
            if (pageData != null) ImageContent(pageData, page)
        }
    )
}

@Composable
fun PdfBookList(
    modifier: Modifier,
    state: BookReaderViewModel.State.Loaded,
    pdfPages: PdfPages,
    onSelected: (Int) -> Unit,
    finish: () -> Unit
) {
    // This is only a type check: the PDF cells read their pages from pdfPages, not from pageData.
    if (state.pageData !is BookPdfPagesData) return

    BackHandler { finish() }

    BookGridListContainer(
        modifier = modifier,
        state = state,
        onSelected = { onSelected(it) },
        finish = finish,
        contents = { loadedState, page ->
            val pdfPage = pdfPages.getPage(page)
            if (pdfPage != null) {
                // Every cell is given the first image's aspect ratio from the state, so all cells
                // share one shape. A null page from getPage leaves its cell empty.
                PdfContent(
                    page = pdfPage,
                    firstImageAspectRatio = loadedState.firstImageAspectRatio
                )
            }
        }
    )
}

@Composable
internal fun ImageContent(data: BookImageListPagesData.PageData, page: Int) {
    val imageUrl = data.imageUrl
    // The URL serves as data, tag and disk-cache key. Size.ORIGINAL asks for full resolution, so
    // scaling happens when the image is drawn.
    val painter = rememberAsyncImagePainter(
        model = ImageRequest.Builder(LocalContext.current)
            .data(imageUrl)
            .size(Size.ORIGINAL)
            .tag(imageUrl)
            .diskCacheKey(imageUrl)
            .diskCachePolicy(CachePolicy.ENABLED)
            .scale(Scale.FIT)
            .build()
    )
    // Only Success and Loading draw anything. Empty and Error leave the cell blank and do not
    // retry.
    when (painter.state) {
        is AsyncImagePainter.State.Success -> {
            // The description uses a one-based page number, so index 0 is described as page 1.
            Image(
                painter = painter,
                contentDescription = "ページ${page + 1}の画像",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Fit
            )
        }
        is AsyncImagePainter.State.Loading -> {
            Box(modifier = Modifier.fillMaxSize()) {
                LoadingIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.White,
                    size = LoadingIndicatorSize.FullScreen
                )
            }
        }
        is AsyncImagePainter.State.Empty -> {
            // Do nothing
        }
        is AsyncImagePainter.State.Error -> {
            // Do nothing
        }
    }
}

@Composable
internal fun PdfContent(page: PdfPages.Page, firstImageAspectRatio: Float) {
    // The page bitmap is rendered at the measured size of the container
    var widthSize by remember { mutableIntStateOf(0) }
    var heightSize by remember { mutableIntStateOf(0) }
    // Both sizes start at 0, so the first bitmap request is for 0 by 0 before layout. When
    // onSizeChanged writes the measured size, recomposition requests the bitmap again at the real
    // size.
    val screenBitmap by page.bitmap(widthSize, heightSize).observeAsState(initial = null)
    val imageBitmap = screenBitmap?.asImageBitmap()
    // Placing aspectRatio after fillMaxSize fits the largest box of the first image's ratio into
    // the space available.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .aspectRatio(firstImageAspectRatio)
            .onSizeChanged {
                widthSize = it.width
                heightSize = it.height
            }
    ) {
        // The state starts at null, so the loading screen shows until the bitmap LiveData emits a
        // value.
        if (imageBitmap == null) {
            LoadingScreen(type = LoadingScreenType.FullScreen)
        } else {
            Box(modifier = Modifier.fillMaxSize()) {
                Image(
                    bitmap = imageBitmap,
                    contentDescription = "",
                    modifier = Modifier.align(Alignment.Center),
                    contentScale = ContentScale.Fit
                )
            }
        }
    }
}
