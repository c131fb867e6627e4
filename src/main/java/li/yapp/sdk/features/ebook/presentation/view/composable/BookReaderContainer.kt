/*
 * Previews the reader with two identical 100x150 image pages, starting at page 0, with no
 * thumbnail strip. Every callback does nothing, and no PDF bitmap or player URL is ever supplied.
 */
package li.yapp.sdk.features.ebook.presentation.view.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import li.yapp.sdk.features.ebook.domain.entity.BindingDirection
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData
import li.yapp.sdk.features.ebook.domain.entity.PagingType
import li.yapp.sdk.features.ebook.domain.entity.ScrollDirection

/**
 * The reader with a two-page image book, for the preview.
 */
@Preview
@Composable
internal fun TestRowReader() {
    val page = BookImageListPagesData.PageData("http://cdn.example/asset/test.png", 100, 150)
    val book = BookImageListPagesData(
        "id", "title", BindingDirection.Left, null, null, PagingType.Thumbnails, ScrollDirection.Horizontal,
        false, null, false, false, true, null, listOf(page, page),
    )
    // A downloadState of 100 hides the progress bar, and the null thumbnail data leaves out the
    // strip.
    BookReader(Modifier, book, 100, 0, false, null, {}, { _, _, _, _ -> null }, { null }, {}, {})
}
