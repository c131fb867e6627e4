package li.yapp.sdk.features.ebook.domain.entity

/**
 * The pages of a book that the reader shows.
 */
sealed class BookPagesData {
    /** How many pages the book has. */
    abstract val pageCount: Int
}
