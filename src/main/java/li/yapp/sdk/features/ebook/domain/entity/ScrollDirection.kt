package li.yapp.sdk.features.ebook.domain.entity

/** The way the reader moves from page to page. */
enum class ScrollDirection { Horizontal, Vertical }
