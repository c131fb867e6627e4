package li.yapp.sdk.core.util

/**
 * Sizes of the images the app shows.
 */
object YLImageUtil {
    /** A size in pixels. */
    data class Size(val width: Int, val height: Int)
}
