/*
 * Stand-in for the app's content server, which can't be had here. It serves each API path that
 * li.yapp.sdk.model.api.YLService requests from the JSON content file of the same name in
 * stubs/server/content (GET /tabbar -> tabbar.json) and the PNG, PDF and MP4 files under it, answers a POST
 * to a path in [POST_PATHS] with 200 and no content, and answers 404 for any other path. A request
 * with a `q` word (a search) answers only the feed's entries whose title or text holds it. A GET on
 * qr/<id> (a stamp code) adds a stamp to the card stampcard/<id> (see [stamp]). It records every
 * request it gets; tests can make a path fail, drop the connection or wait. The HTTP part is
 * okhttp's MockWebServer.
 */
package stubs

import android.content.Context
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import mockwebserver3.Dispatcher
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import mockwebserver3.RecordedRequest
import mockwebserver3.SocketEffect
import okhttp3.HttpUrl.Companion.toHttpUrl
import okio.Buffer
import java.io.File
import java.net.InetAddress
import java.time.OffsetDateTime
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.CopyOnWriteArrayList

class ContentServer(
    private val contentDir: File = File(System.getProperty("stubs.content") ?: "stubs/server/content"),
) : AutoCloseable {
    private val server = MockWebServer()
    private val statusOverrides = ConcurrentHashMap<String, Int>()
    private val held = ConcurrentHashMap<String, CountDownLatch>()

    /** When each stamp that the stamp codes (qr/<id>) added to a card was added, by the card's id. */
    private val stamps = ConcurrentHashMap<String, List<OffsetDateTime>>()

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
                val path = request.url.encodedPath.removePrefix(baseUrl.encodedPath)
                return respond(request.method, path, request.url.queryParameter("q"))
            }
        }
        server.start(InetAddress.getByName(baseUrl.host), baseUrl.port)
        return this
    }

    /** Makes [path] answer with [status] and no content from now on. */
    fun failWith(path: String, status: Int) {
        statusOverrides[path] = status
    }

    /** Makes [path] close the connection without an answer from now on, as when offline. */
    fun disconnect(path: String) {
        statusOverrides[path] = DISCONNECT
    }

    /** Makes [path] answer from its content file again. */
    fun restore(path: String) {
        statusOverrides.remove(path)
    }

    /** Makes requests for [path] wait until [release] is called with it. */
    fun hold(path: String) {
        held[path] = CountDownLatch(1)
    }

    fun release(path: String) {
        held.remove(path)?.countDown()
    }

    private fun respond(method: String, path: String, word: String?): MockResponse {
        held[path]?.await()
        if (statusOverrides[path] == DISCONNECT) {
            return MockResponse.Builder().onResponseStart(SocketEffect.CloseSocket()).build()
        }
        statusOverrides[path]?.let { return MockResponse.Builder().code(it).build() }
        if (method == "POST" && path in POST_PATHS) return MockResponse.Builder().code(200).build()
        // An image, PDF or video file the content names (e.g. images/badge.png) is served as it is.
        val image = File(contentDir, path)
        val mediaType = MEDIA_TYPES[path.substringAfterLast('.')]
        if (mediaType != null && image.isFile) {
            return MockResponse.Builder()
                .addHeader("Content-Type", mediaType)
                .body(Buffer().write(image.readBytes()))
                .build()
        }
        // A stamp code: one whose content file qr/<id>.json exists is refused with that file's
        // notices; any other adds a stamp to the card stampcard/<id>.
        if (method == "GET" && path.startsWith(QR_PREFIX)) {
            val refusal = File(contentDir, "$path.json")
            if (refusal.isFile) return MockResponse.Builder().code(400).body(refusal.readText()).build()
            stamps.merge(path.removePrefix(QR_PREFIX), listOf(OffsetDateTime.now()), List<OffsetDateTime>::plus)
            return MockResponse.Builder().code(200).build()
        }
        val file = File(contentDir, "$path.json")
        if (path.isEmpty() || !file.isFile) return MockResponse.Builder().code(404).build()
        var body = file.readText()
        val added = if (path.startsWith(CARD_PREFIX)) stamps[path.removePrefix(CARD_PREFIX)].orEmpty() else emptyList()
        if (added.isNotEmpty() || word != null) {
            val json = JsonParser.parseString(body).asJsonObject
            if (added.isNotEmpty()) stamp(json.getAsJsonObject("feed"), added)
            if (word != null) search(json.getAsJsonObject("feed"), word)
            body = json.toString()
        }
        return MockResponse.Builder()
            .addHeader("Content-Type", "application/json; charset=utf-8")
            .body(body)
            .build()
    }

    /**
     * Fills the stamp of the card [feed]'s next entries that have none, one for each of the times
     * [added], with the card's stamp image (that of its first stamped entry); the card's `updated`
     * becomes the time of the last one.
     */
    private fun stamp(feed: JsonObject, added: List<OffsetDateTime>) {
        val images = feed.getAsJsonArray("entry").map { it.asJsonObject.getAsJsonObject("image") }
        val stamp = images.map { it.getAsJsonObject("stamp") }.firstOrNull { it["src"].asString.isNotEmpty() } ?: return
        images.filter { it.getAsJsonObject("stamp")["src"].asString.isEmpty() }.take(added.size)
            .forEach { it.add("stamp", stamp.deepCopy()) }
        feed.addProperty("updated", added.last().toString())
    }

    /** Keeps only the entries of [feed] whose title or text holds [word], case aside. */
    private fun search(feed: JsonObject, word: String) {
        val entries = feed.getAsJsonArray("entry") ?: return
        val found = entries.filter { entry ->
            TEXT_FIELDS.any { entry.asJsonObject[it]?.takeIf { it.isJsonPrimitive }?.asString?.contains(word, true) == true }
        }
        feed.add("entry", JsonArray().apply { found.forEach(::add) })
    }

    override fun close() {
        held.values.forEach { it.countDown() }
        server.close()
    }

    private companion object {
        /** The API paths that the app posts to (the review rating, the logout, a form's answers). */
        val POST_PATHS = setOf("review", "logout", "form/answers")

        /** The media types of the files served as they are, by their extension. */
        val MEDIA_TYPES = mapOf("png" to "image/png", "pdf" to "application/pdf", "mp4" to "video/mp4")

        /** The fields of a feed's entry that a search looks in. */
        val TEXT_FIELDS = listOf("title", "summary", "content")

        /** The paths of the stamp codes and of the stamp cards they add to. */
        const val QR_PREFIX = "qr/"
        const val CARD_PREFIX = "stampcard/"

        /** The override that closes the connection (see [disconnect]). */
        const val DISCONNECT = -1
    }
}
