package li.yapp.sdk.features.ebook.presentation.view.model

import li.yapp.sdk.features.ebook.domain.entity.PdfPages

/**
 * How the thumbnail strip is laid out: the room before the first and after the last thumbnail (so
 * that each can come to the middle), smaller in landscape, and the PDF pages it shows.
 */
class ThumbnailViewData(
    val startThumbnailPaddingPx: Int,
    val endThumbnailPaddingPx: Int,
    val isLandscape: Boolean,
    val pdfPages: PdfPages,
) {
    /** The thumbnails' size against their portrait size. */
    val scale: Float get() = if (isLandscape) 0.75f else 1f
}
