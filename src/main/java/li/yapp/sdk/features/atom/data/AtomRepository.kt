package li.yapp.sdk.features.atom.data

import javax.inject.Inject
import li.yapp.sdk.core.data.FeedCache
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.data.api.AtomItemsJSON
import li.yapp.sdk.features.atom.data.api.AtomLayoutJSON
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter
import li.yapp.sdk.features.atom.domain.exception.UnavailableCacheDataException
import li.yapp.sdk.model.api.YLService

/**
 * Loads atom page feeds and the items of their data sources.
 */
class AtomRepository @Inject constructor(
    private val service: YLService,
    private val feedCache: FeedCache,
) {
    /**
     * The page feed at [url].
     */
    suspend fun fetchLayout(url: String): Result<Cacheable<AtomLayoutJSON>> =
        feedCache.load(url) { service.requestAtomLayout(url) }

    /**
     * The items of the data source at [url], asked with [parameters]; a failure with no earlier
     * copy is an [UnavailableCacheDataException].
     */
    suspend fun fetchItems(url: String, parameters: Set<RuntimeParameter>): Result<Cacheable<AtomItemsJSON>> {
        val query = parameters.filterIsInstance<RuntimeParameter.CurrentLocation>().firstOrNull()
            ?.let { mapOf("lat" to it.latitude.toString(), "lng" to it.longitude.toString()) }
            ?: emptyMap()
        return feedCache.load(url) { service.requestAtomItems(url, query) }
            .recoverCatching { throw UnavailableCacheDataException(it) }
    }
}
