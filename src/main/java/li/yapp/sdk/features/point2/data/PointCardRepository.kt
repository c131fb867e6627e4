package li.yapp.sdk.features.point2.data

import javax.inject.Inject
import li.yapp.sdk.core.data.FeedCache
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.point2.data.api.YLPointCardJSON
import li.yapp.sdk.model.api.YLService

/**
 * The point-card feeds of the app's API.
 */
class PointCardRepository @Inject constructor(
    private val service: YLService,
    private val feedCache: FeedCache,
) {
    /**
     * The point-card feed at [href]: an earlier copy when it can't be loaded now.
     */
    suspend fun fetch(href: String): Result<Cacheable<YLPointCardJSON>> =
        feedCache.load(href) { service.requestPointCard(href) }
}
