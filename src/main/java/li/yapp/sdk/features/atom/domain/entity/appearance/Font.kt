package li.yapp.sdk.features.atom.domain.entity.appearance

/**
 * The font of a text: its size in sp.
 */
data class Font(val size: Float)
