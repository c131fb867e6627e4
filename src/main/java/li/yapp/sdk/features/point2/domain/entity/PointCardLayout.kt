package li.yapp.sdk.features.point2.domain.entity

import androidx.lifecycle.LiveData
import li.yapp.sdk.model.gson.YLLink

/**
 * The point card's content: how it is laid out ([type]), its groups, each a column of components,
 * and the member's barcode; the groups and the barcode are live, so their views follow them.
 */
class PointCardLayout(
    val type: Type,
    val groups: List<LiveData<List<Component>>>,
    val barcode: LiveData<Barcode?>,
) {
    enum class Type { PORTRAIT, LANDSCAPE }

    /**
     * A piece of the card; tapping one with a [link] opens it.
     */
    sealed class Component {
        abstract val link: YLLink?

        /** A line of text; with [countUp], its number counts up from 0 when shown. */
        data class Text(
            val text: String,
            val appearance: TextAppearance,
            val countUp: Boolean,
            override val link: YLLink?,
        ) : Component()

        /** An image at [src], described by [description]. */
        data class Image(val src: String, val description: String?, override val link: YLLink?) : Component()
    }

    /** The member's [code], drawn in [format] (a ZXing format name). */
    data class Barcode(val code: String, val format: String)
}
