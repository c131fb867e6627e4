package li.yapp.sdk.features.news.data

import li.yapp.sdk.features.news.data.api.YLPrDetailJSON
import li.yapp.sdk.model.api.YLService
import retrofit2.Response

/**
 * The news details of the app's API.
 */
class YLPrDetailRemoteDataSource(private val service: YLService) {
    /**
     * The detail at [href].
     */
    suspend fun fetch(href: String): Response<YLPrDetailJSON> = service.requestPrDetail(href)
}
