package li.yapp.sdk.features.webview.data

import li.yapp.sdk.features.webview.data.api.YLCustomDetailJSON
import li.yapp.sdk.model.api.YLService

internal class WebViewRepository(
    private val apiService: YLService
) {

    @Suppress("TooGenericExceptionCaught")
    suspend fun fetchSettingsJSON(requestUrl: String): Result<YLCustomDetailJSON?> {
        // Any Throwable, cancellation included, becomes a failure instead of propagating. A null
        // response still counts as success.
        return try {
            val response: YLCustomDetailJSON? = apiService.requestWebViewSettings(requestUrl)
            Result.success(response)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

}
