/*
 * Starts the app on its News tab, whose detail feed drives YLPrDetailFragment, and checks the
 * detail screen through its RecyclerView and the analytics log. The tests cover the cells and
 * their layout, links from cells and the carousel, tracking left out inside a scroll menu, and
 * reloads after a saved favourite or a failed fetch. They also cover the like cell's partial
 * redraw, the search bar's search, and its history. The content server rule lets tests hold, fail
 * and restore the news/detail response to reach the loading, error and earlier-copy cases. Most
 * tests begin with openNews(), which returns once the first cell's title is listed.
 */
package li.yapp.sdk.features.news.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import li.yapp.sdk.ContentServerRule
import li.yapp.sdk.R
import li.yapp.sdk.click
import li.yapp.sdk.clickText
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.customview.LottieLikeView
import li.yapp.sdk.core.presentation.view.customview.YLAutoCompleteTextView
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.event.YLFavoriteSaveDoneEvent
import li.yapp.sdk.features.telretor.data.SearchBarHistoryRepository
import li.yapp.sdk.features.telretor.view.YLBioAdapter
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.nodeWithText
import li.yapp.sdk.semanticsNodes
import li.yapp.sdk.startApp
import li.yapp.sdk.text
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
import org.robolectric.shadows.ShadowListPopupWindow
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w412dp-h915dp")
class YLPrDetailFragmentTest {
    @get:Rule
    val contentServer = ContentServerRule()
    private val application = RuntimeEnvironment.getApplication()

    /**
     * Null until the detail has its list.
     */
    private fun list(activity: Activity) = activity.findViewById<RecyclerView>(R.id.recycler_view)

    /**
     * Empty while the list is absent, so waits can poll it before the detail shows.
     */
    private fun cellTexts(activity: Activity) = list(activity)?.let(::texts).orEmpty()

    private fun detailRequests() = contentServer.server.requests.count { it.url.encodedPath == "/news/detail" }

    /**
     * The PR screen views logged under the AnalyticsManager tag.
     */
    private fun prTracking() = ShadowLog.getLogsForTag("AnalyticsManager").filter { "screen: pr" in it.msg }

    /**
     * The detail fragment is looked for one level down, among the children of each top-level
     * fragment; single fails unless exactly one is found there.
     */
    private fun detailFragment(activity: YLMainActivity) = activity.supportFragmentManager.fragments
        .flatMap { it.childFragmentManager.fragments }.filterIsInstance<YLPrDetailFragment>().single()

    /** The app started on its News tab, once the detail shows. */
    private fun openNews(): YLMainActivity {
        val activity = startApp() as YLMainActivity
        // The tab is clicked through its text, so that text must be on screen first.
        waitUntil { semanticsNodes(activity).any { it.text == "News" } }
        click(nodeWithText(activity, "News"))
        waitUntil { "Our new shop opens" in cellTexts(activity) }
        return activity
    }

    @Test
    fun theCellsOfEachKindShowFromTheDetailAndTheViewIsTracked() {
        val activity = openNews()
        // This text is awaited on its own, since openNews only waits for the first cell's title.
        waitUntil { "From the opening day" in cellTexts(activity) }
        val texts = cellTexts(activity)
        // Each text belongs to a different cell of the detail; a failing check names the missing
        // text.
        for (text in listOf("Our new shop opens", "12 likes", "The summer menu", "PR", "A coupon in the app")) {
            assertTrue(text, text in texts)
        }
        assertEquals("Search the news", activity.findViewById<TextView>(R.id.search_text).hint)
        // The kind of cell that the app doesn't draw is left out; the divided cells share a row.
        assertEquals(6, list(activity).adapter!!.itemCount)
        // pr_label sits in one of the divided cells, and its parent takes half the list's width.
        val divided = activity.findViewById<View>(R.id.pr_label).parent as View
        assertEquals(list(activity).width / 2, divided.width)
        // The tracking line names the entry's title and the detail's id.
        assertTrue(prTracking().any { "title=News" in it.msg && "id=news-detail" in it.msg })
    }

    @Test
    fun aTapOnACellOrACarouselImageFollowsItsLink() {
        val activity = openNews()
        clickText(list(activity), "The summer menu")
        // Tapping the cell starts a view of its link.
        assertEquals("https://example.com/news/summer-menu", shadowOf(application).nextStartedActivity.dataString)

        // The carousel's text is awaited before its image is tapped.
        waitUntil { "From the opening day" in cellTexts(activity) }
        clickText(list(activity), "The counter")
        assertEquals("https://example.com/gallery/counter", shadowOf(application).nextStartedActivity.dataString)
    }

    @Test
    fun theViewIsNotTrackedInsideAScrollMenu() {
        // An entry built by hand points a YLFragmentBaseActivity at the same detail, with
        // BUNDLE_IS_IN_SCROLL_MENU set to true in its arguments.
        val entry = YLCommonEntry(
            title = "News",
            content = YLContent(type = "application/x-news-detail"),
            link = listOf(YLLink(href = "news/detail")),
        )
        val arguments = Bundle().apply { putBoolean("BUNDLE_IS_IN_SCROLL_MENU", true) }
        val intent = YLFragmentBaseActivity.createIntent(application, entry, arguments)
        val activity = Robolectric.buildActivity(YLFragmentBaseActivity::class.java, intent).setup().get()
        waitUntil { "Our new shop opens" in cellTexts(activity) }
        // Inside a scroll menu the detail still loads, but no PR screen view is logged.
        assertTrue(prTracking().isEmpty())
    }

    @Test
    fun aSavedFavouriteLoadsTheDetailAgain() {
        val activity = openNews()
        val progress = { activity.findViewById<View>(R.id.progress).visibility }
        // Held so the reload stays in progress long enough for the progress view to be seen.
        contentServer.server.hold("news/detail")
        // The saved-favourite event is what starts the reload.
        EventSingleton.savedFavorites.produceEvent(YLFavoriteSaveDoneEvent())
        waitUntil { progress() == View.VISIBLE }
        contentServer.server.release("news/detail")
        waitUntil { progress() == View.GONE }
    }

    @Test
    fun anEarlierCopyIsShownWithAWarningWhenTheDetailCantBeLoadedAgain() {
        val activity = openNews()
        // The first load succeeded, so the failed reload keeps the earlier cells and warns in a
        // snackbar.
        contentServer.server.failWith("news/detail", 500)
        detailFragment(activity).reloadData()

        val warning = { activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString() }
        waitUntil { warning() == "The screen could not be updated." }
        assertTrue("Our new shop opens" in cellTexts(activity))
    }

    @Test
    fun aFailedLoadShowsTheErrorViewWhoseReloadLoadsTheDetail() {
        // Failing before the app starts makes the very first load of the detail fail, so there is
        // no earlier copy to show.
        contentServer.server.failWith("news/detail", 500)
        val activity = startApp() as YLMainActivity
        waitUntil { semanticsNodes(activity).any { it.text == "News" } }
        click(nodeWithText(activity, "News"))
        waitUntil { semanticsNodes(activity).any { it.text == "Server error" } }

        contentServer.server.restore("news/detail")
        click(nodeWithText(activity, "Reload"))
        waitUntil { "Our new shop opens" in cellTexts(activity) && semanticsNodes(activity).none { it.text == "Server error" } }
    }

    @Test
    fun aLikeIsToldAndRedrawsOnlyTheLikeCellsText() {
        val activity = openNews()
        // Records every ranged change. Changes sent without a payload also arrive here, with a
        // null payload, so they would show up in the list too.
        val changes = mutableListOf<Triple<Int, Int, Any?>>()
        list(activity).adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                changes += Triple(positionStart, itemCount, payload)
            }
        })
        val likeView = activity.findViewById<LottieLikeView>(R.id.like_view)

        clickText(list(activity), "Like")
        waitUntil { "13 likes" in cellTexts(activity) }
        // Liking changes only position 2, the like cell, once, with the payload that redraws its
        // text alone.
        assertEquals(listOf(Triple(2, 1, YLBioAdapter.PAYLOAD_UPDATE_LIKE_CELL_TEXT)), changes)
        assertTrue(likeView.isLiked)
        val likes = { ShadowLog.getLogsForTag("AnalyticsManager").map { it.msg }.filter { "event: like" in it } }
        // The like is logged with its state, id, title and new count, 12 raised to 13.
        assertEquals(listOf("event: like, isLike=true, id=opening-like, title=Our new shop opens, count=13"), likes())

        // A second tap undoes the like: the count falls back to 12 and the logged state is false.
        clickText(list(activity), "Like")
        waitUntil { "12 likes" in cellTexts(activity) }
        assertFalse(likeView.isLiked)
        assertTrue("isLike=false" in likes().last())
        // The unlike adds exactly one more change.
        assertEquals(2, changes.size)
    }

    @Test
    fun aSearchOpensTheSearchScreenWhoseChosenResultGoesToTheRouter() {
        val activity = openNews()
        val field = activity.findViewById<YLAutoCompleteTextView>(R.id.search_text)
        field.setText("spring")
        // The keyboard's search action starts the search screen, carrying the search link and the
        // typed words as extras.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)

        val search = shadowOf(application).nextStartedActivity
        assertEquals(YLPrSearchActivity::class.java.name, search.component!!.className)
        assertEquals("news/search", search.getStringExtra(YLPrSearchActivity.EXTRA_SEARCH_HREF))
        assertEquals("spring", search.getStringExtra(YLPrSearchActivity.EXTRA_KEYWORD))

        // Robolectric only records the started intent, so the search screen is built from it here.
        val searchActivity = Robolectric.buildActivity(YLPrSearchActivity::class.java, search).setup().get()
        waitUntil { "The spring sale starts" in texts(searchActivity.window.decorView) }
        clickText(searchActivity.window.decorView, "The spring sale starts")
        // Choosing a result finishes the search screen.
        assertTrue(searchActivity.isFinishing)
        // Hands the search screen's result back to the app's activity, after which a view intent
        // for the chosen article is started.
        shadowOf(activity).receiveResult(search, shadowOf(searchActivity).resultCode, shadowOf(searchActivity).resultIntent)
        val browser = shadowOf(application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://example.com/news/spring-sale", browser.dataString)
    }

    @Test
    fun theWordsSearchedShowUnderTheSearchBarAndOneChosenSearchesAgain() {
        // A word is saved in the search history before the app starts, so the bar has a suggestion
        // to show.
        runBlocking { SearchBarHistoryRepository(application).addHistory("autumn") }
        val activity = openNews()
        val field = activity.findViewById<YLAutoCompleteTextView>(R.id.search_text)
        field.requestFocus()
        // Robolectric keeps the activity's focused view apart from the views' own focus.
        shadowOf(activity).setCurrentFocus(field)
        // Focusing the field opens the suggestions popup, with the saved word first.
        assertTrue(field.isPopupShowing)
        assertEquals("autumn", field.adapter.getItem(0))

        // Choosing the suggestion starts the search screen for that word.
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(0)
        val search = shadowOf(application).nextStartedActivity
        assertEquals("autumn", search.getStringExtra(YLPrSearchActivity.EXTRA_KEYWORD))
    }
}
