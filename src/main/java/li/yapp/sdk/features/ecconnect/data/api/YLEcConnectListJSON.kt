package li.yapp.sdk.features.ecconnect.data.api

import com.google.gson.annotations.SerializedName
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.FreeWordSearchViewAppearance
import li.yapp.sdk.model.gson.YLContent

/**
 * The product list feed: the products found by the search, the store's description and the colours
 * of the free-word search.
 */
data class YLEcConnectListJSON(val feed: Feed = Feed()) {
    data class Feed(
        val title: String? = null,
        val description: Description? = null,
        @SerializedName("search_appearance") val searchAppearance: FreeWordSearchViewAppearance? = null,
        val entry: List<Entry> = emptyList(),
    )

    /** What the description over the list shows. */
    data class Description(val title: String? = null, val body: String? = null)

    /** A product: its name, its price as it is shown, and its image (the content's source). */
    data class Entry(
        val id: String? = null,
        val title: String? = null,
        val price: String? = null,
        val content: YLContent? = null,
    )
}
