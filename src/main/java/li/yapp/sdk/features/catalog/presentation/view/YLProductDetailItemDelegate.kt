package li.yapp.sdk.features.catalog.presentation.view

import li.yapp.sdk.features.catalog.data.api.CatalogDetailJSON

/**
 * Told by the product detail pager ([YLProductDetailVerticalFragment]) what it shows.
 */
interface YLProductDetailItemDelegate {
    /**
     * The detail feed at [href] has loaded with [entries].
     */
    fun productDetailItemDidLoad(href: String, entries: List<CatalogDetailJSON.Entry>)

    /**
     * The pager has come to rest on [entry]; [count] is the number of pages it has.
     */
    fun productDetailItemDidFocus(entry: CatalogDetailJSON.Entry, count: Int)
}
