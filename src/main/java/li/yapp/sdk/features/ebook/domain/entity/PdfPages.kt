package li.yapp.sdk.features.ebook.domain.entity

import android.graphics.Bitmap
import android.util.Size
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

/**
 * The [pageCount] pages of a PDF file, each drawn on request by [loader] (page index, width and
 * height in pixels, high quality) at the size asked for. [pageSizes] are the pages' own sizes; a
 * page without one is taken as square.
 */
class PdfPages(
    val pageCount: Int,
    private val loader: suspend (Int, Int, Int, Boolean) -> Bitmap?,
    pageSizes: List<Size>?,
) {
    /** The pages, in order. */
    val pages: List<Page> = List(pageCount) { Page(it, pageSizes?.getOrNull(it) ?: Size(1, 1)) }

    /** The page at [index], or null when there is none. */
    fun getPage(index: Int): Page? = pages.getOrNull(index)

    /**
     * One page of the file and its own [size].
     */
    inner class Page(val index: Int, val size: Size) {
        private val bitmaps = mutableMapOf<Triple<Int, Int, Boolean>, LiveData<Bitmap?>>()

        /**
         * The page drawn at [width] x [height] pixels, once drawn; the same for the same request.
         * Nothing is drawn while either side is 0.
         */
        fun bitmap(width: Int, height: Int, highQuality: Boolean = true): LiveData<Bitmap?> =
            bitmaps.getOrPut(Triple(width, height, highQuality)) {
                liveData { if (width > 0 && height > 0) emit(loader(index, width, height, highQuality)) }
            }
    }
}
