package li.yapp.sdk.features.ebook.presentation.model

/**
 * The page chosen in the reader ([selectedPosition]), the first and last page shown with it, and
 * what chose it.
 */
data class BookReaderPageState(
    val selectedPosition: Int,
    val firstShownPosition: Int,
    val lastShownPosition: Int,
    val lastCaller: BookReaderCaller,
)
