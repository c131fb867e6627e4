package li.yapp.sdk.features.ebook.domain.entity

/**
 * A book that is one PDF file: its pages as [pdfPages] renders them.
 */
class BookPdfPagesData(val pdfPages: PdfPages) : BookPagesData() {
    override val pageCount: Int get() = pdfPages.pageCount
}
