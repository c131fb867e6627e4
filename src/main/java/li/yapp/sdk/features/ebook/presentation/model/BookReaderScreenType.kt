package li.yapp.sdk.features.ebook.presentation.model

/** What the book screen shows: the pages one by one, or the grid of all pages. */
enum class BookReaderScreenType { READER, GRID_LIST }
