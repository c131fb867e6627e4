package li.yapp.sdk.features.webview.data

import kotlin.coroutines.cancellation.CancellationException
import li.yapp.sdk.features.webview.data.api.YLCustomDetailJSON
import li.yapp.sdk.model.api.YLService

internal class WebViewRepository(
    private val apiService: YLService
) {

    @Suppress("TooGenericExceptionCaught")
    suspend fun fetchSettingsJSON(requestUrl: String): Result<YLCustomDetailJSON?> {
        // Any Throwable but a cancellation becomes a failure instead of propagating. A null
        // response still counts as success.
        return try {
            val response: YLCustomDetailJSON? = apiService.requestWebViewSettings(requestUrl)
            Result.success(response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

}
