package li.yapp.sdk.features.atom.domain.entity.appearance.item

/**
 * Where an item's image is, above or below its text.
 */
enum class VerticalItemImagePosition { Top, Bottom }

/**
 * Where an item's image is, before or after its text.
 */
enum class HorizontalItemImagePosition { Start, End }
