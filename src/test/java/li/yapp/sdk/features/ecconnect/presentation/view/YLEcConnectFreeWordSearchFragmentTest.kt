/*
 * Runs the free-word search activity, either started from the store list or built with a
 * SearchParam wrapped in FreeWordSearchInfo. It types a word, presses the search key, and reads
 * the SearchParam that the activity returns as its result. The tests cover the trimmed word
 * reaching the list's product query, closing without a result, the order of the search history,
 * and blank searches. The history outlives each activity, since a newly built activity lists words
 * searched in earlier ones.
 */
package li.yapp.sdk.features.ecconnect.presentation.view

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import li.yapp.sdk.ContentServerRule
import li.yapp.sdk.R
import li.yapp.sdk.clickText
import li.yapp.sdk.features.ecconnect.domain.entity.SearchParam
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.FreeWordSearchViewAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.components.FreeWordSearchInfo
import li.yapp.sdk.openMoreItem
import li.yapp.sdk.texts
import li.yapp.sdk.waitUntil
import org.junit.Assert.assertEquals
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
class YLEcConnectFreeWordSearchFragmentTest {
    @get:Rule
    val contentServer = ContentServerRule(
        File(System.getProperty("stubs.content")!!).resolveSibling("content-more"),
    )
    /**
     * The application context used both to build intents and to read started activities.
     */
    private val application = RuntimeEnvironment.getApplication()

    /** The free-word search opened on the list's conditions [param]. */
    private fun openSearch(param: SearchParam = SearchParam()): YLEcConnectFreeWordSearchActivity =
        Robolectric.buildActivity(
            YLEcConnectFreeWordSearchActivity::class.java,
            YLEcConnectFreeWordSearchActivity.createIntent(application, FreeWordSearchInfo(param, FreeWordSearchViewAppearance())),
        ).setup().get()

    /** Types [word] in the field and presses the keyboard's search key. */
    private fun search(activity: Activity, word: String) {
        val field = activity.findViewById<EditText>(R.id.search_text)
        field.setText(word)
        // Sends the keyboard's search action to the field directly; search then waits for the
        // activity to finish, so every caller receives a finished activity whose result is set.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitUntil { activity.isFinishing }
    }

    /** The search conditions [activity] closed with, or null when it closed without. */
    private fun result(activity: Activity): SearchParam? {
        // Any code other than RESULT_OK, including RESULT_CANCELED, gives null.
        if (shadowOf(activity).resultCode != Activity.RESULT_OK) return null
        // Calls the untyped getParcelableExtra, which is deprecated on newer API levels.
        @Suppress("DEPRECATION")
        return shadowOf(activity).resultIntent.getParcelableExtra(YLEcConnectListFragment.KEY_MODIFIED_SEARCH_PARAM)
    }

    private fun histories(activity: Activity): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.history_list)
        return texts(list)
    }

    @Test
    fun aWordSearchedFromTheListSearchesTheProductsByIt() {
        val list = openMoreItem("Online store")
        waitUntil { "Canvas tote" in texts(list.window.decorView) }
        clickText(list.window.decorView, "Search products")
        val intent = shadowOf(application).nextStartedActivity
        val search = Robolectric.buildActivity(YLEcConnectFreeWordSearchActivity::class.java, intent).setup().get()
        // The trailing space is trimmed: the result holds just linen.
        search(search, "linen ")
        assertEquals(SearchParam("linen"), result(search))

        // Hands the search result to the list as if the search activity had returned to it.
        shadowOf(list).receiveResult(intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        // Checks the requests the stub server recorded for one that carries the word as its q
        // parameter.
        waitUntil { contentServer.server.requests.any { it.url.queryParameter("q") == "linen" } }
        waitUntil { "linen" in texts(list.findViewById(R.id.search_box)) }
        waitUntil { texts(list.findViewById(R.id.product_list)) == listOf("Linen shirt", "$58.00") }
    }

    @Test
    fun backAndATapBesideTheHistoryCloseWithoutASearch() {
        val back = openSearch(SearchParam("mug"))
        assertEquals("mug", back.findViewById<EditText>(R.id.search_text).text.toString())
        back.onBackPressedDispatcher.onBackPressed()
        assertTrue(back.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(back).resultCode)

        val tap = openSearch()
        val historyList = tap.findViewById<RecyclerView>(R.id.history_list)
        val time = SystemClock.uptimeMillis()
        // 10 pixels above the bottom of the history list, below where any history row would sit.
        val y = historyList.height - 10f
        historyList.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 20f, y, 0))
        historyList.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 20f, y, 0))
        waitUntil { tap.isFinishing }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(tap).resultCode)
    }

    @Test
    fun pastSearchesAreListedNewestFirstAndATapSearchesAgain() {
        // Each search uses a newly opened activity; tote is searched twice.
        for (word in listOf("tote", "shirt", "tote", "mug")) search(openSearch(), word)

        val activity = openSearch()
        waitUntil { histories(activity).size == 3 }
        // The repeated tote moves up instead of appearing twice, so three words remain, newest
        // first.
        assertEquals(listOf("mug", "tote", "shirt"), histories(activity))

        clickText(activity.findViewById(R.id.history_list), "shirt")
        waitUntil { activity.isFinishing }
        assertEquals(SearchParam("shirt"), result(activity))
        val again = openSearch()
        waitUntil { histories(again).size == 3 }
        // Searching shirt again from its row moves it to the front: shirt, mug, tote.
        assertEquals(listOf("shirt", "mug", "tote"), histories(again))
    }

    @Test
    fun anEmptySearchClearsTheWordAndIsNotKept() {
        search(openSearch(), "mug")
        val activity = openSearch(SearchParam("mug"))
        // A blank entry comes back as an empty word, clearing mug from the conditions.
        search(activity, "  ")
        assertEquals(SearchParam(""), result(activity))

        val next = openSearch()
        waitUntil { histories(next).isNotEmpty() }
        // Only the earlier mug is listed; the blank search was not added.
        assertEquals(listOf("mug"), histories(next))
    }
}
