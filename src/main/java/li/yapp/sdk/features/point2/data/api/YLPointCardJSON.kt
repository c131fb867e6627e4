package li.yapp.sdk.features.point2.data.api

import li.yapp.sdk.model.gson.YLLink

/**
 * The point-card feed: the card's background images (a blurred copy of the first fills the screen
 * behind the card when [Feed.blur] is set), how its content is laid out, its groups of texts and
 * images, and the member's barcode.
 */
data class YLPointCardJSON(val feed: Feed = Feed()) {
    data class Feed(
        val id: String? = null,
        val title: String? = null,
        /** "portrait" (groups over the barcode) or "landscape" (groups beside it). */
        val layout: String? = null,
        val blur: Boolean = false,
        val background: List<String> = emptyList(),
        val barcode: Barcode? = null,
        val group: List<Group> = emptyList(),
    )

    /** The member's code and its symbology, a ZXing format name such as "EAN_13" or "CODE_128". */
    data class Barcode(val code: String? = null, val format: String? = null)

    data class Group(val component: List<Component> = emptyList())

    /**
     * A text ("text", the default) or an image ("image", at [src], described by [text]); a text
     * with [countUp] counts up to its number when shown. A component with a link opens it when
     * tapped.
     */
    data class Component(
        val type: String? = null,
        val text: String? = null,
        val src: String? = null,
        val countUp: Boolean = false,
        val appearance: Appearance? = null,
        val link: List<YLLink> = emptyList(),
    )

    /** A text's colour ("#RRGGBB"), style ("bold", "italic", "bold_italic" or "normal") and size in sp. */
    data class Appearance(val color: String? = null, val style: String? = null, val size: Int? = null)
}
