package li.yapp.sdk.model.api

import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON
import retrofit2.Response
import retrofit2.http.GET

/**
 * The app's API on the content server, relative to the base URL that the app is configured with.
 */
interface YLService {
    /**
     * タブバーの設定を取得します.
     */
    @GET("tabbar")
    suspend fun requestTabBar(): Response<YLTabbarJSON>
}
