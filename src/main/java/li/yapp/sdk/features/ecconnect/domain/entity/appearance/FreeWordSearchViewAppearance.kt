package li.yapp.sdk.features.ecconnect.domain.entity.appearance

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The colours of the free-word search screen, as the product list's feed gives them (`#RRGGBB`);
 * a colour that is missing is the screen's own.
 */
data class FreeWordSearchViewAppearance(
    val background: Background = Background(),
    @SerializedName("text_color") val textColor: String? = null,
    val history: History = History(),
) : Serializable {
    /** The screen's background. */
    data class Background(val color: String? = null) : Serializable

    /** The rows of the words searched before. */
    data class History(@SerializedName("text_color") val textColor: String? = null) : Serializable
}
