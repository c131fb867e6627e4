package li.yapp.sdk.model.gson

import android.graphics.Color
import com.google.gson.annotations.SerializedName

/**
 * The colours and text size of a part of a screen, as the feed gives them (`#RRGGBB` or
 * `#AARRGGBB`).
 */
data class YLAppearance(
    @SerializedName("background_color") val backgroundColor: String? = null,
    @SerializedName("text_color") val textColor: String? = null,
    @SerializedName("font_size") val textFontSize: Float = 14f,
) {
    /** The background colour; transparent when there is none. */
    val backgroundColorAsAndroidColor: Int
        get() = backgroundColor?.let { Color.parseColor(it) } ?: Color.TRANSPARENT

    /** The text colour; black when there is none. */
    val textColorAsAndroidColor: Int
        get() = textColor?.let { Color.parseColor(it) } ?: Color.BLACK
}
