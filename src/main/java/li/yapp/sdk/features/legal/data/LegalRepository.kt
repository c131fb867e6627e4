package li.yapp.sdk.features.legal.data

import javax.inject.Inject
import li.yapp.sdk.core.data.FeedCache
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.legal.data.api.YLLegalJSON
import li.yapp.sdk.model.api.YLService

/**
 * The legal feeds of the app's API.
 */
class LegalRepository @Inject constructor(
    private val service: YLService,
    private val feedCache: FeedCache,
) {
    /**
     * The legal feed at [href]: an earlier copy when it can't be loaded now.
     */
    suspend fun fetch(href: String): Result<Cacheable<YLLegalJSON>> =
        feedCache.load(href) { service.requestLegal(href) }
}
