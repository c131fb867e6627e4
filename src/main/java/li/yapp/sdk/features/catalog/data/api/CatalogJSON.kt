package li.yapp.sdk.features.catalog.data.api

import android.app.Activity
import li.yapp.sdk.R
import li.yapp.sdk.core.util.YLImageUtil
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.YLLink

/**
 * The product catalog feed: its products, and the style ("list", "tile_rectangle" or "tile_square")
 * that the product list shows them in.
 */
data class CatalogJSON(val feed: Feed = Feed()) {
    data class Feed(
        val id: String? = null,
        val title: String? = null,
        val style: String? = null,
        val entry: List<Entry> = emptyList(),
    )

    /**
     * A product: its image is the content's; the first link names the feed of its detail.
     * [products] are its items, whose images stand in when the product has none of its own.
     */
    class Entry(
        id: String? = null,
        title: String? = null,
        content: YLContent? = null,
        link: List<YLLink> = emptyList(),
        val products: List<Product>? = null,
    ) : YLCommonEntry(id, title, null, content, link) {
        /**
         * The size of the product's tile in the grid on [activity]'s screen: a third of the
         * screen's width, less the margins of the row, and as high as it is wide.
         */
        fun getContentImageSize(activity: Activity): YLImageUtil.Size {
            val margin = activity.resources.getDimensionPixelSize(R.dimen.photo_collection_margin)
            val width = (activity.resources.displayMetrics.widthPixels - margin * 2) / 3
            return YLImageUtil.Size(width, width)
        }
    }

    /** An item of a product. */
    class Product(val content: YLContent? = null)
}
