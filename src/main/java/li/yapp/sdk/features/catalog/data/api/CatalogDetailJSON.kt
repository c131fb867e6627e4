package li.yapp.sdk.features.catalog.data.api

import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.YLLink

/**
 * The detail feed of the product catalog: one entry per product, whose first link is the address
 * of its full-screen image.
 */
data class CatalogDetailJSON(val feed: Feed = Feed()) {
    data class Feed(
        val id: String? = null,
        val entry: List<Entry> = emptyList(),
    )

    /**
     * A product of the detail feed. The product list hands the pager its own entry as one of these
     * (the "root_entry" argument), whose first link is the detail feed's address.
     */
    class Entry(
        id: String? = null,
        title: String? = null,
        content: YLContent? = null,
        link: List<YLLink> = emptyList(),
    ) : YLCommonEntry(id, title, null, content, link)
}
