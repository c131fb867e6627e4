package li.yapp.sdk.model.gson

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * What an entry opens: its content type and source, and how its icon is tinted.
 */
data class YLContent(
    val type: String? = null,
    val src: String? = null,
    @SerializedName("filter") val filterType: Filter? = null,
) : Serializable {
    /**
     * COLOR tints the icon with the theme colour; NONE keeps the icon's own colours.
     */
    enum class Filter {
        @SerializedName("color") COLOR,
        @SerializedName("none") NONE,
    }
}
