/*
 * Stand-in for the app's content server, which can't be had here. It serves each API path that
 * li.yapp.sdk.model.api.YLService requests from the JSON content file of the same name in
 * stubs/server/content (GET /tabbar -> tabbar.json), answers a POST to a path in [POST_PATHS] with
 * 200 and no content, and answers 404 for any other path. It records every request it gets. The
 * HTTP part is okhttp's MockWebServer.
 */
package stubs

import android.content.Context
import mockwebserver3.Dispatcher
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import mockwebserver3.RecordedRequest
import okhttp3.HttpUrl.Companion.toHttpUrl
import java.io.File
import java.net.InetAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class ContentServer(
    private val contentDir: File = File(System.getProperty("stubs.content") ?: "stubs/server/content"),
) : AutoCloseable {
    private val server = MockWebServer()
    private val statusOverrides = ConcurrentHashMap<String, Int>()

    /** Every request served so far, in order. */
    val requests = CopyOnWriteArrayList<RecordedRequest>()

    /**
     * Starts on this machine at the port of the app's API base URL (the `api_base_url` setting).
     */
    fun startForApp(context: Context): ContentServer {
        val baseUrl = context.getString(li.yapp.sdk.R.string.api_base_url).toHttpUrl()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests.add(request)
                return respond(request.method, request.url.encodedPath.removePrefix(baseUrl.encodedPath))
            }
        }
        server.start(InetAddress.getByName(baseUrl.host), baseUrl.port)
        return this
    }

    /** Makes [path] answer with [status] and no content from now on. */
    fun failWith(path: String, status: Int) {
        statusOverrides[path] = status
    }

    private fun respond(method: String, path: String): MockResponse {
        statusOverrides[path]?.let { return MockResponse.Builder().code(it).build() }
        if (method == "POST" && path in POST_PATHS) return MockResponse.Builder().code(200).build()
        val file = File(contentDir, "$path.json")
        if (path.isEmpty() || !file.isFile) return MockResponse.Builder().code(404).build()
        return MockResponse.Builder()
            .addHeader("Content-Type", "application/json; charset=utf-8")
            .body(file.readText())
            .build()
    }

    override fun close() = server.close()

    private companion object {
        /** The API paths that the app posts to (the review rating, the logout). */
        val POST_PATHS = setOf("review", "logout")
    }
}
