package li.yapp.sdk.features.ebook.presentation.model

/** What chose the page shown: the first showing, the thumbnail strip, or a tapped thumbnail. */
enum class BookReaderCaller { INIT, SLIDER, PAGE_SELECTOR }
