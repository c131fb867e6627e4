package li.yapp.sdk.features.atom.domain.entity.appearance.item

/**
 * How a point card's code is drawn.
 */
object PointCardItemAppearance {
    /** The size of the drawn code. */
    enum class Size { Small, Medium, Large }
}
