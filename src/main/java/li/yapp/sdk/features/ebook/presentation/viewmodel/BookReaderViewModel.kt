package li.yapp.sdk.features.ebook.presentation.viewmodel

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.util.Size
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import li.yapp.sdk.core.data.FeedCache
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.ebook.data.api.YLBookJSON
import li.yapp.sdk.features.ebook.domain.entity.BindingDirection
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData
import li.yapp.sdk.features.ebook.domain.entity.BookPdfPagesData
import li.yapp.sdk.features.ebook.domain.entity.PagingType
import li.yapp.sdk.features.ebook.domain.entity.PdfPages
import li.yapp.sdk.features.ebook.domain.entity.ScrollDirection
import li.yapp.sdk.features.ebook.presentation.model.BookReaderScreenType
import li.yapp.sdk.features.ebook.presentation.view.model.ThumbnailViewData
import li.yapp.sdk.model.api.YLService

/**
 * The book that the reader shows: its feed (at [EXTRA_HREF]) loaded, its pages' images or PDF file
 * downloaded into the cache folder (an earlier download is used when that fails), the page last
 * read, and how the screen lays it out.
 */
@HiltViewModel
class BookReaderViewModel @Inject constructor(
    private val application: Application,
    savedStateHandle: SavedStateHandle,
    private val service: YLService,
    private val feedCache: FeedCache,
) : ViewModel() {

    /** What the book screen shows. */
    sealed class State {
        /** Nothing loaded yet. */
        object Prepared : State()

        /** Downloading; [progress] from 0 to 100. */
        class Loading(val progress: Int) : State()

        /** The book, shown as [screenType], opening at [lastSavedPosition]. */
        data class Loaded(
            val pageData: BookPagesData,
            val screenType: BookReaderScreenType,
            val lastSavedPosition: Int,
            val listGridCount: Int,
            val firstImageAspectRatio: Float,
        ) : State()

        /** The book could not be had. */
        class Error(val error: ErrorType) : State()
    }

    private val href: String = savedStateHandle[EXTRA_HREF] ?: ""
    private val bookId: String = savedStateHandle[EXTRA_ID] ?: href
    private val preferences = application.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    private val _state = MutableLiveData<State>(State.Prepared)

    /** What the screen shows. */
    val state: LiveData<State> = _state

    private val _showCacheError = MutableLiveData<ErrorType?>(null)

    /** Why the book's feed is an earlier copy, or null when it is the latest. */
    val showCacheError: LiveData<ErrorType?> = _showCacheError

    private val downloadState = MutableStateFlow(0)
    private val thumbnailViewData = MutableStateFlow<ThumbnailViewData?>(null)
    private var isLandscape = false
    private var screenWidthPx = 0
    private var playerUrl: String? = null
    private var renderer: PdfRenderer? = null
    private val rendererLock = Mutex()

    /**
     * Loads the book's feed, downloads its pages and shows it at the page last read, or the error.
     */
    fun loadData() {
        viewModelScope.launch {
            showProgress(0)
            feedCache.load(href) { service.requestBook(href) }.mapCatching { cacheable ->
                _showCacheError.value = cacheable.exception?.takeIf { cacheable.isCache }
                    ?.let { ErrorType.fromNetWorkError(it) }
                playerUrl = cacheable.get().url
                withContext(Dispatchers.IO) { download(cacheable.get()) }
            }.fold(
                onSuccess = { pageData ->
                    val last = preferences.getInt(KEY_LAST_POSITION + bookId, 0)
                    _state.value = State.Loaded(
                        pageData,
                        BookReaderScreenType.READER,
                        last.coerceIn(0, maxOf(pageData.pageCount - 1, 0)),
                        gridCount(),
                        firstAspectRatio(pageData),
                    )
                    updateThumbnails()
                },
                onFailure = { _state.value = State.Error(ErrorType.fromNetWorkError(it)) },
            )
        }
    }

    /**
     * Lays the book out for the screen: its orientation and its width in pixels.
     */
    fun updateScreenSettings(isLandscape: Boolean, screenWidthPx: Int) {
        this.isLandscape = isLandscape
        this.screenWidthPx = screenWidthPx
        (_state.value as? State.Loaded)?.let { _state.value = it.copy(listGridCount = gridCount()) }
        updateThumbnails()
    }

    /** The download's progress, from 0 to 100. */
    fun getDownloadState(): StateFlow<Int> = downloadState

    /** How the thumbnail strip is laid out, once the book is loaded. */
    fun getThumbnailViewData(): StateFlow<ThumbnailViewData?> = thumbnailViewData

    /**
     * Keeps [page] as the page last read and shows the grid of pages.
     */
    fun storeCurrentContent(page: Int) {
        viewModelScope.launch { saveLastPosition(page) }
        changeScreenType(BookReaderScreenType.GRID_LIST)
    }

    /**
     * The PDF page at [index] drawn at [width] x [height] pixels on white (thumbnails and pages are
     * drawn alike), or null when the book has no such page.
     */
    suspend fun getBitmapThumbnailByIndex(index: Int, width: Int, height: Int, highQuality: Boolean): Bitmap? =
        rendererLock.withLock {
            withContext(Dispatchers.IO) {
                val renderer = renderer?.takeIf { index in 0 until it.pageCount } ?: return@withContext null
                renderer.openPage(index).use { page ->
                    Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
                        eraseColor(Color.WHITE)
                        page.render(this, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    }
                }
            }
        }

    /** The book's web page, or null when it has none. */
    fun getPlayerUrl(): String? = playerUrl

    /** Keeps [page] as the page the book opens at next time. */
    suspend fun saveLastPosition(page: Int) {
        withContext(Dispatchers.IO) { preferences.edit(commit = true) { putInt(KEY_LAST_POSITION + bookId, page) } }
    }

    /** Shows the book as [type]. */
    fun changeScreenType(type: BookReaderScreenType) {
        (_state.value as? State.Loaded)?.let { _state.value = it.copy(screenType = type) }
    }

    /** The PDF book's pages for the grid, or null when the book is not a PDF. */
    fun getListPdfPages(): PdfPages? = ((_state.value as? State.Loaded)?.pageData as? BookPdfPagesData)?.pdfPages

    override fun onCleared() {
        renderer?.close()
    }

    private suspend fun showProgress(progress: Int) = withContext(Dispatchers.Main) {
        if (_state.value !is State.Loading || downloadState.value != progress) {
            downloadState.value = progress
            _state.value = State.Loading(progress)
        }
    }

    private fun gridCount() = if (isLandscape) 5 else 3

    private fun firstAspectRatio(pageData: BookPagesData): Float = when (pageData) {
        is BookImageListPagesData -> pageData.pages.firstOrNull()?.let { it.width.toFloat() / it.height }
        is BookPdfPagesData -> pageData.pdfPages.pages.firstOrNull()?.size?.let { it.width.toFloat() / it.height }
    } ?: 1f

    private fun updateThumbnails() {
        val pageData = (_state.value as? State.Loaded)?.pageData ?: return
        val pdfPages = (pageData as? BookPdfPagesData)?.pdfPages ?: PdfPages(0, { _, _, _, _ -> null }, null)
        thumbnailViewData.value = ThumbnailViewData(screenWidthPx / 2, screenWidthPx / 2, isLandscape, pdfPages)
    }

    private suspend fun download(book: YLBookJSON): BookPagesData {
        val folder = File(application.cacheDir, "ebook/${book.id ?: bookId}").apply { mkdirs() }
        val pdf = book.pdf
        if (pdf != null) {
            val file = File(folder, "book.pdf")
            fetch(pdf, file) { showProgress(it) }
            val renderer = PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY))
            this.renderer = renderer
            val sizes = (0 until renderer.pageCount).map { i -> renderer.openPage(i).use { Size(it.width, it.height) } }
            return BookPdfPagesData(PdfPages(renderer.pageCount, ::getBitmapThumbnailByIndex, sizes))
        }
        val pages = book.pages.mapIndexed { i, page ->
            val file = File(folder, "$i")
            fetch(page.url, file) {}
            showProgress((i + 1) * 100 / book.pages.size)
            BookImageListPagesData.PageData(Uri.fromFile(file).toString(), page.width, page.height)
        }
        return BookImageListPagesData(
            book.id.orEmpty(), book.title.orEmpty(), BindingDirection.Left, null, null, PagingType.Thumbnails,
            ScrollDirection.Horizontal, false, null, false, false, true, null, pages,
        )
    }

    /** Downloads [url] into [file], telling the progress; a file from before stays when it fails. */
    private suspend fun fetch(url: String, file: File, onProgress: suspend (Int) -> Unit) {
        runCatching {
            val body = service.downloadFile(url)
            val part = File(file.path + ".part")
            body.byteStream().use { input ->
                part.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    var read = 0L
                    while (true) {
                        val count = input.read(buffer)
                        if (count < 0) break
                        output.write(buffer, 0, count)
                        read += count
                        if (body.contentLength() > 0) onProgress((read * 100 / body.contentLength()).toInt())
                    }
                }
            }
            part.renameTo(file)
        }.onFailure { if (!file.isFile) throw it }
    }

    companion object {
        /** The argument with the address of the book's feed. */
        const val EXTRA_HREF = "href"

        /** The argument with the book's id, under which its last page is kept. */
        const val EXTRA_ID = "id"

        private const val PREFERENCES = "ebook"
        private const val KEY_LAST_POSITION = "last_position_"
    }
}
