package li.yapp.sdk.features.shop.data.api

import li.yapp.sdk.model.gson.YLLink

/**
 * The shop feed: the shops shown on the shop detail cards.
 */
class YLShopJSON(val feed: Feed = Feed()) {
    /** The feed's shops. */
    class Feed(val entry: List<Entry> = emptyList())

    /**
     * A shop: name, address, distance, description, its place ("latitude,longitude") and its
     * links: the first is its page, the others are rows of the card.
     */
    class Entry(
        val id: String? = null,
        val title: String? = null,
        val address: String? = null,
        val distance: String? = null,
        val description: String? = null,
        val location: String? = null,
        val link: List<YLLink> = emptyList(),
    ) {
        /** The shop's page: its first link, or an empty one. */
        val urlYLLink: YLLink
            get() = link.firstOrNull() ?: YLLink(href = "")
    }
}
