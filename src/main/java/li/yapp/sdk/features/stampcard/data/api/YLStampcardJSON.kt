package li.yapp.sdk.features.stampcard.data.api

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import com.google.gson.annotations.SerializedName
import kotlin.math.roundToInt
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLAppearance
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.YLLink

/**
 * The stamp card feed: its cells (one per stamp), the header and the footer over them, and the
 * grid's style. [Feed.updated] changes whenever the card does.
 */
data class YLStampcardJSON(val feed: Feed = Feed()) {
    data class Feed(
        val id: String? = null,
        val title: String? = null,
        val updated: String? = null,
        val entry: List<Entry> = emptyList(),
        val header: Header? = null,
        val footer: Footer? = null,
        val appearance: Appearance = Appearance(),
    )

    /**
     * A cell of the card: its pictures, and the link (its detail) that a new stamp in it opens.
     * The last cell is the bonus, which completes the card; [analytics] tells of that.
     */
    class Entry(
        id: String? = null,
        title: String? = null,
        content: YLContent? = null,
        link: List<YLLink> = emptyList(),
        val image: Image = Image(),
        val analytics: YLAnalyticsEvent? = null,
    ) : YLCommonEntry(id, title, null, content, link)

    /** The cell's background, its stamp (none until stamped) and its badge. */
    data class Image(
        val background: Picture = Picture(),
        val stamp: Picture = Picture(),
        val badge: Picture = Picture(),
    )

    /** A picture; one whose [type] is not an `image/` type is not shown. [size] is in pixels. */
    data class Picture(val type: String = "", val src: String = "", val size: Size = Size())

    data class Size(val width: Int = 0, val height: Int = 0)

    /** The header over the grid: a title with an icon that opens the first [link], and a summary. */
    data class Header(
        val title: String? = null,
        val summary: String = "",
        val link: List<YLLink> = emptyList(),
        val appearance: YLAppearance = YLAppearance(),
        val content: Content = Content(),
    )

    /** The header's icon. */
    data class Content(val type: String? = null, val src: String = "") {
        /** Whether the icon is an image (an `image/` type). */
        val isImage: Boolean
            get() = type?.startsWith("image/") == true
    }

    /** The button under the grid that opens the code reader. */
    data class Footer(val title: String? = null, val appearance: YLAppearance = YLAppearance())

    /** The grid's style: its margins, its number of columns and its background colour. */
    data class Appearance(
        val margin: Margin = Margin(),
        @SerializedName("column_number") val columnNumber: Int = 1,
        @SerializedName("background_color") val backgroundColor: String? = null,
    ) {
        /** The background colour; transparent when there is none. */
        val backgroundColorAsAndroidColor: Int
            get() = backgroundColor?.let { Color.parseColor(it) } ?: Color.TRANSPARENT
    }

    /** Margins in density-independent pixels. */
    data class Margin(val left: Float = 0f, val top: Float = 0f, val right: Float = 0f, val bottom: Float = 0f) {
        /** The margins in pixels on [context]'s screen. */
        fun withDensity(context: Context): Rect {
            val density = context.resources.displayMetrics.density
            return Rect((left * density).roundToInt(), (top * density).roundToInt(), (right * density).roundToInt(), (bottom * density).roundToInt())
        }
    }
}
