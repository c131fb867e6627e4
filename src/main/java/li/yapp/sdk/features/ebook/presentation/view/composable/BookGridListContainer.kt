/*
 * Draws a full-screen black page overview for a loaded book, with a close row at the top and a
 * fixed-column grid below that holds one square cell per page. The caller decides how each page is
 * drawn through contents, which receives the loaded state and the zero-based page index. Tapping a
 * cell reports that index through onSelected, and the close icon calls finish. Each cell overlays
 * a bottom-right badge with its one-based page number. The badge's minimum size is measured from
 * the page-count text, so every badge in one book shares that minimum.
 */
package li.yapp.sdk.features.ebook.presentation.view.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.util.convertPixelToDp
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel

/**
 * The column count comes from state.listGridCount and the cell count from
 * state.pageData.pageCount; with a page count of zero the grid shows no cells, only the close row.
 */
@Composable
fun BookGridListContainer(
    modifier: Modifier,
    state: BookReaderViewModel.State.Loaded,
    onSelected: (Int) -> Unit,
    finish: () -> Unit,
    contents: @Composable (BookReaderViewModel.State.Loaded, Int) -> Unit
) {
    // Holding the grid state here keeps the scroll position across recompositions of this
    // composable.
    val gridState = rememberLazyGridState()
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(Color.Black)
    ) {
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            // The tap target is the whole padded area, 16dp + 24dp + 16dp = 56dp square, in the
            // top-right corner, because clickable is applied before padding.
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .clickable {
                        finish()
                    }
                    .padding(16.dp)
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_close),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = Color.White
                )
            }
        }
        // Every cell gets aspect ratio 1, so each thumbnail sits in a square; with listGridCount
        // 3, a row holds three squares separated by 8dp gaps.
        LazyVerticalGrid(
            columns = GridCells.Fixed(count = state.listGridCount),
            modifier = Modifier.background(Color.Black),
            state = gridState,
            contentPadding = PaddingValues(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            content = {
                items(count = state.pageData.pageCount) { index ->
                    ThumbnailItemContainer(
                        index = index,
                        pageCount = state.pageData.pageCount,
                        cellAspectRatio = 1f,
                        onSelected = onSelected,
                        content = {
                            contents(state, index)
                        }
                    )
                }
            }
        )
    }
}

/**
 * Wraps one thumbnail so that a tap anywhere in the cell reports index, and lays a page-number
 * badge over the caller's content.
 */
@Composable
private fun ThumbnailItemContainer(
    index: Int,
    pageCount: Int,
    cellAspectRatio: Float,
    onSelected: (Int) -> Unit,
    content: @Composable () -> Unit = {}
) {
    Box(
        modifier = Modifier
            .clickable {
                onSelected.invoke(index)
            }
            .background(Color.Black)
            .aspectRatio(cellAspectRatio)
            .border(1.dp, Color(0xFFAAAAAA))
    ) {
        // Content is emitted before the badge Box, so the badge is drawn on top of it.
        content()
        // Width of the invisible page label, used as the minimum size of the number badge
        val labelWidth = remember { mutableIntStateOf(0) }
        // On the first composition labelWidth is 0, so the badge has no minimum size and a
        // transparent background. Once the hidden label is measured, its pixel width goes through
        // convertPixelToDp and is used as both the minimum width and the minimum height, which
        // makes the badge a square.
        val badgeMinSize = labelWidth.intValue.convertPixelToDp()
        Box(
            modifier = Modifier
                .widthIn(min = badgeMinSize)
                .heightIn(min = badgeMinSize)
                .align(Alignment.BottomEnd)
                .background(if (labelWidth.intValue > 0) Color.Black else Color.Transparent)
        ) {
            // Invisible text of the total page count, used only for measuring; since every cell
            // measures the same text, a badge for page 7 is as large as one for page 100.
            Text(
                text = pageCount.toString(),
                modifier = Modifier
                    .align(Alignment.Center)
                    .onSizeChanged {
                        // Writing the measured width into state triggers a recomposition that
                        // applies the minimum size and switches the background to black.
                        labelWidth.intValue = it.width
                    },
                color = Color.Transparent,
                fontSize = 12.sp
            )
            // Visible one-based page number, centred over the hidden label; index 0 shows 1.
            Text(
                text = (index + 1).toString(),
                modifier = Modifier.align(Alignment.Center),
                color = Color.White,
                fontSize = 12.sp
            )
        }
    }
}

/**
 * Shows the cell for index 0 with pageCount 100, so a badge reading 1 is sized by the label 100
 * over a solid-colour image.
 */
@Composable
@Preview
internal fun ThumbnailItemPreview() {
    ThumbnailItemContainer(
        index = 0,
        pageCount = 100,
        cellAspectRatio = 1f,
        onSelected = { },
        content = {
            Image(
                painter = ColorPainter(Color(0XFF8ECEDA)),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize(),
                contentScale = ContentScale.FillBounds
            )
        }
    )
}
