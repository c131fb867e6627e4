/*
 * Robolectric tests of the search screen, which is opened by createIntent with the "news/search"
 * path and a starting keyword, against the stubs that ContentServerRule serves. Each test builds
 * the screen with open and reads the window's visible texts through shown. It checks what reached
 * the server through searches, which keeps only the q parameter of each request to /news/search.
 * The tests cover a keyword searched at once, with a tapped result returning its address. They
 * also cover the earlier searches listed when no keyword is given, and a failed search reported in
 * a snackbar, where Cancel ends the screen without a result.
 */
package li.yapp.sdk.features.news.presentation.view

import android.app.Activity
import android.net.Uri
import android.view.View
import android.widget.TextView
import kotlinx.coroutines.runBlocking
import li.yapp.sdk.ContentServerRule
import li.yapp.sdk.R
import li.yapp.sdk.clickText
import li.yapp.sdk.features.telretor.data.SearchBarHistoryRepository
import li.yapp.sdk.texts
import li.yapp.sdk.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w412dp-h915dp")
class YLPrSearchActivityTest {
    @get:Rule
    val contentServer = ContentServerRule()
    private val application = RuntimeEnvironment.getApplication()

    /**
     * setup() takes the activity through create, start and resume, so the screen has already acted
     * on the keyword when the test begins checking.
     */
    private fun open(keyword: String) = Robolectric.buildActivity(
        YLPrSearchActivity::class.java,
        YLPrSearchActivity.createIntent(application, "news/search", keyword),
    ).setup().get()

    /**
     * The tests compare whole lists from this, so the order in which the texts come back matters
     * as well as which texts are there.
     */
    private fun shown(activity: Activity) = texts(activity.window.decorView)

    /**
     * Each element is the q value of one request, so a one-element list shows the word was sent
     * exactly once; a request without q gives null.
     */
    private fun searches() = contentServer.server.requests
        .filter { it.url.encodedPath == "/news/search" }.map { it.url.queryParameter("q") }

    @Test
    fun theWordSearchesAtOnceAndAChosenResultClosesTheScreenWithItsAddress() {
        val activity = open("spring")
        val summary = "Everything in the shop by the station is 20% off this weekend."
        // Both the count and a result's summary are awaited, so the rows are on screen before any
        // assertion about them.
        waitUntil { "2 results" in shown(activity) && summary in shown(activity) }
        // The keyword alone, with no typing, causes exactly one search for it.
        assertEquals(listOf("spring"), searches())
        // One entry must be listed and another must be left out, so the list holds only what the
        // search returned.
        assertTrue("New on the menu" in shown(activity))
        assertFalse("Our new shop opens" in shown(activity))

        // Tapping a result finishes the screen with RESULT_OK, and parseActivityResult reads the
        // result's address back out of the result intent.
        clickText(activity.window.decorView, "The spring sale starts")
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(
            Uri.parse("https://example.com/news/spring-sale"),
            YLPrSearchActivity.parseActivityResult(shadowOf(activity).resultIntent),
        )
    }

    @Test
    fun theWordsSearchedBeforeShowAndOneChosenIsSearchedAgainFirstInTheHistory() {
        // The history is written before the screen opens, so the screen finds both words when it
        // starts.
        val history = SearchBarHistoryRepository(application)
        runBlocking {
            history.addHistory("autumn")
            history.addHistory("winter")
        }
        val activity = open("")
        waitUntil { "autumn" in shown(activity) }
        // The newest word comes first: winter was added last, so it is listed above autumn, under
        // the Cancel button.
        assertEquals(listOf("Cancel", "winter", "autumn"), shown(activity))

        // Tapping a word from the history puts it in the search bar and searches it.
        clickText(activity.window.decorView, "autumn")
        // The count shows at once; the list takes the results in once it has compared them with the history.
        waitUntil { "0 results" in shown(activity) && "winter" !in shown(activity) }
        assertEquals(listOf("autumn", "0 results"), shown(activity))
        assertEquals(listOf("autumn"), searches())
        assertEquals("autumn", activity.findViewById<TextView>(R.id.search_bar_text).text.toString())
        // The chosen word moves to the front without being stored twice, so the history goes from
        // winter, autumn to autumn, winter.
        assertEquals(listOf("autumn", "winter"), runBlocking { history.getHistories() })
    }

    @Test
    fun aFailedSearchIsToldAndCancelClosesTheScreenWithoutAResult() {
        // From here on, the stub answers 500 for this path.
        contentServer.server.failWith("news/search", 500)
        val activity = open("spring")
        // The lambda looks the snackbar up again on each poll, because it is null until the
        // snackbar is shown.
        val snackbar = { activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString() }
        waitUntil { snackbar() == "The screen could not be updated." }
        // After the failure the Cancel button is still visible, so the screen can still be left.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.cancel_button).visibility)

        clickText(activity.window.decorView, "Cancel")
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }
}
