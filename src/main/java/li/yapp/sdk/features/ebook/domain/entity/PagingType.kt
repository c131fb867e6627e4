package li.yapp.sdk.features.ebook.domain.entity

/** How the reader lets one choose a page: a strip of thumbnails, or none. */
enum class PagingType { Thumbnails, None }
