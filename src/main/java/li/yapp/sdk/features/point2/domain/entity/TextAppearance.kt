package li.yapp.sdk.features.point2.domain.entity

/**
 * How a text of the point card is drawn: its [color], its [style] ("bold", "italic", "bold_italic"
 * or "normal") and its [size] in sp.
 */
data class TextAppearance(val color: Int, val style: String?, val size: Int)
