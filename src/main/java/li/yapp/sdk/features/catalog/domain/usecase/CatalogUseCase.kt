package li.yapp.sdk.features.catalog.domain.usecase

import javax.inject.Inject
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.catalog.data.CatalogRepository
import li.yapp.sdk.features.catalog.data.api.CatalogDetailJSON
import li.yapp.sdk.features.catalog.domain.entity.CatalogData

/**
 * Loads the product catalog: the product list and the products' detail.
 */
class CatalogUseCase @Inject constructor(
    private val repository: CatalogRepository,
) {
    /**
     * The product list of the catalog feed at [href], in the feed's style; a feed without a style
     * (or with one the app doesn't know) is shown as square tiles.
     */
    suspend fun fetchCatalog(href: String?): Result<Cacheable<CatalogData>> =
        repository.fetchCatalog(href.orEmpty()).map { cacheable ->
            val feed = cacheable.get().feed
            val data = CatalogData(
                items = feed.entry,
                style = CatalogData.Style.entries.firstOrNull { it.name.equals(feed.style, ignoreCase = true) }
                    ?: CatalogData.Style.TILE_SQUARE,
                trackingData = CatalogData.TrackingData(feed.title, feed.id),
            )
            Cacheable(data, cacheable.isCache, cacheable.exception)
        }

    /**
     * The products of the detail feed at [href].
     */
    suspend fun fetchCatalogDetail(href: String): Result<Cacheable<CatalogDetailJSON>> =
        repository.fetchCatalogDetail(href)
}
