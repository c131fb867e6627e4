/*
 * Lists the book feed of the screen's link in Compose and opens a tapped book in
 * PdfReaderActivity. onCreateView wraps a ComposeView in a FrameLayout. BookList reads the books
 * state, so each successful reloadData recomposes the list. reloadData loads the feed through
 * feedCache, with the service call as the fetch. On failure it shows the error view, whose action
 * is a BookReloadAction on this fragment.
 */
package li.yapp.sdk.features.ebook.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.core.data.FeedCache
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.model.api.YLService
import li.yapp.sdk.model.gson.YLCommonEntry

/**
 * The book list: the books of the feed at the entry's link, each opening in [PdfReaderActivity];
 * the error view with its retry when the list can't be had.
 */
@AndroidEntryPoint(YLBaseFragment::class)
class YLBookFragment : Hilt_YLBookFragment() {

    @Inject
    lateinit var service: YLService

    @Inject
    lateinit var feedCache: FeedCache

    /**
     * Compose state: a write from reloadData recomposes BookList. It stays empty until the first
     * successful load, and a failed load leaves the previous books in place.
     */
    private val books = mutableStateOf<List<YLCommonEntry>>(emptyList())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply {
            addView(ComposeView(context).apply { setContent { YappliTheme { BookList() } } })
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reloadData()
    }

    override fun reloadData() {
        // A missing link does not stop the load; the empty string is passed to both the cache and
        // the service.
        val href = tabbarLink.href.orEmpty()
        viewLifecycleOwner.lifecycleScope.launch {
            // it.get() unwraps the loaded value. On failure, the error type is derived from the
            // thrown error and in turn chooses the action that the error view offers.
            feedCache.load(href) { service.requestBookList(href) }.fold(
                onSuccess = { books.value = it.get().feed.entry },
                onFailure = {
                    val errorType = ErrorType.fromNetWorkError(it)
                    showErrorView(errorType, ErrorActionType.fromErrorType(errorType, BookReloadAction(this@YLBookFragment)))
                },
            )
        }
    }

    @androidx.compose.runtime.Composable
    private fun BookList() {
        LazyColumn(Modifier.fillMaxSize()) {
            // One row per entry, each followed by a divider, the last one included.
            items(books.value) { book ->
                Text(
                    book.title.orEmpty(),
                    Modifier.fillMaxWidth().clickable { open(book) }.padding(16.dp),
                )
                HorizontalDivider()
            }
        }
    }

    private fun open(book: YLCommonEntry) {
        // A book with no link is not opened and the tap is ignored. Without an id, the link also
        // serves as the book's id.
        val href = book.link.firstOrNull()?.href ?: return
        startActivity(PdfReaderActivity.buildIntent(requireContext(), book.id ?: href, href))
    }
}
