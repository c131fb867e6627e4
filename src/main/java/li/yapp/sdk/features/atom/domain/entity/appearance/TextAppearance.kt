package li.yapp.sdk.features.atom.domain.entity.appearance

/**
 * How a text is drawn: its colour (ARGB), size in sp and weight.
 */
data class TextAppearance(val color: Int, val size: Float, val bold: Boolean)
