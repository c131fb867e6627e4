package li.yapp.sdk.features.ebook.domain.entity

/**
 * A book whose pages are images, one per page, with how the book is bound, paged and scrolled.
 */
class BookImageListPagesData(
    val id: String,
    val title: String,
    val bindingDirection: BindingDirection,
    val buyButtonLabel: String?,
    val buyButtonUrl: String?,
    val pagingType: PagingType,
    val scrollDirection: ScrollDirection,
    val isSpread: Boolean,
    val utmParam: String?,
    val isShareEnabled: Boolean,
    val isZoomEnabled: Boolean,
    val isPageNumberShown: Boolean,
    val coverImageUrl: String?,
    val pages: List<PageData>,
) : BookPagesData() {
    override val pageCount: Int get() = pages.size

    /**
     * One page: its image and the image's size in pixels.
     */
    class PageData(val imageUrl: String, val width: Int, val height: Int)
}
