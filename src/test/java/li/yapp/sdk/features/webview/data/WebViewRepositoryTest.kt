/*
 * Checks the WebView repository, taken from the application's Hilt entry point, against the served
 * content. A settings fetch succeeds with one request to the settings path. A server error comes
 * back as a failed Result holding Retrofit's HttpException with its status code.
 */
package li.yapp.sdk.features.webview.data

import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import li.yapp.sdk.ContentServerRule
import li.yapp.sdk.R
import li.yapp.sdk.di.RepositoryEntryPoint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException

@RunWith(RobolectricTestRunner::class)
class WebViewRepositoryTest {
    @get:Rule
    val contentServer = ContentServerRule()

    private val app = RuntimeEnvironment.getApplication()
    private val repository =
        EntryPointAccessors.fromApplication(app, RepositoryEntryPoint::class.java).webViewRepository()

    /** The settings of the stand-in's one WebView page, stubs/server/content/webview_settings.json. */
    private val settingsUrl = app.getString(R.string.api_base_url) + "webview_settings"

    @Test
    fun fetchesThePagesSettingsFromTheContentServer() = runBlocking {
        val result = repository.fetchSettingsJSON(settingsUrl)

        assertNotNull(result.getOrThrow())
        // single fails if the fetch made any number of requests other than one.
        assertEquals("/webview_settings", contentServer.server.requests.single().url.encodedPath)
    }

    @Test
    fun aServerErrorIsAFailedResult() = runBlocking {
        contentServer.server.failWith("webview_settings", 500)

        val result = repository.fetchSettingsJSON(settingsUrl)

        // The failure is returned, not thrown, so the status is read from exceptionOrNull after a
        // cast.
        assertEquals(500, (result.exceptionOrNull() as HttpException).code())
    }
}
