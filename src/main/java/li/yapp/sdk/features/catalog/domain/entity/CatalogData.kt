package li.yapp.sdk.features.catalog.domain.entity

import li.yapp.sdk.features.catalog.data.api.CatalogJSON

/**
 * What the product list shows of the catalog feed: its products ([items]) in [style], and what the
 * view of the list is tracked as.
 */
class CatalogData(
    val items: List<CatalogJSON.Entry>,
    val style: Style,
    val trackingData: TrackingData,
) {
    /**
     * How the products are shown: a list with their titles, or a grid of tiles whose images are
     * shown whole (TILE_RECTANGLE) or cropped square (TILE_SQUARE).
     */
    enum class Style { LIST, TILE_RECTANGLE, TILE_SQUARE }

    /** The title and id of the feed, which the view of the list is tracked under. */
    class TrackingData(val title: String?, val id: String?)
}
