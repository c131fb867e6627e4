package li.yapp.sdk.features.catalog.data

import javax.inject.Inject
import li.yapp.sdk.core.data.FeedCache
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.catalog.data.api.CatalogDetailJSON
import li.yapp.sdk.features.catalog.data.api.CatalogJSON
import li.yapp.sdk.model.api.YLService

/**
 * The product catalog feeds of the app's API.
 */
class CatalogRepository @Inject constructor(
    private val service: YLService,
    private val feedCache: FeedCache,
) {
    /**
     * The catalog feed at [href]: an earlier copy when it can't be loaded now.
     */
    suspend fun fetchCatalog(href: String): Result<Cacheable<CatalogJSON>> =
        feedCache.load(href) { service.requestCatalog(href) }

    /**
     * The catalog detail feed at [href]: an earlier copy when it can't be loaded now.
     */
    suspend fun fetchCatalogDetail(href: String): Result<Cacheable<CatalogDetailJSON>> =
        feedCache.load(href) { service.requestCatalogDetail(href) }
}
