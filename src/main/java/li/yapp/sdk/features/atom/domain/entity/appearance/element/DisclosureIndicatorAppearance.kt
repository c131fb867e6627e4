package li.yapp.sdk.features.atom.domain.entity.appearance.element

/**
 * Where an item shows its disclosure indicator: nowhere, beside the whole contents, or beside the
 * text only.
 */
enum class DisclosureIndicatorAppearance { None, Contents, TextContents }
