package li.yapp.sdk.features.news.data

import li.yapp.sdk.core.data.FeedCache
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.news.data.api.YLPrDetailJSON

/**
 * The news details, with the last copy of each that this repository loaded.
 */
class YLPrDetailRepository(private val remoteDataSource: YLPrDetailRemoteDataSource) {
    private val feedCache = FeedCache()

    /**
     * The detail at [href]: the earlier copy when it can't be loaded now.
     */
    suspend fun fetch(href: String): Result<Cacheable<YLPrDetailJSON>> =
        feedCache.load(href) { remoteDataSource.fetch(href) }
}
