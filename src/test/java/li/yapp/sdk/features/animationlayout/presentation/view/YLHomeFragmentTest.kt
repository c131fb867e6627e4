/*
 * Tests the home tab against the default stub server. It must show its feed in the thumbnail
 * layout with three images and log a screen event. A thumbnail tap opens a link host, or nothing
 * if its entry has no link. A failed later fetch shows an offline snackbar over the earlier copy,
 * and the snackbar's action fetches again. A failed first fetch shows an error view whose Reload
 * loads the feed. openHome returns only once all three images show, so each test starts from a
 * loaded screen, and homeRequests counts /home/top requests seen by the server.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewAnimator
import androidx.fragment.app.FragmentActivity
import li.yapp.sdk.ContentServerRule
import li.yapp.sdk.R
import li.yapp.sdk.click
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON
import li.yapp.sdk.features.notification.clickTab
import li.yapp.sdk.model.YLRouteitem
import li.yapp.sdk.nodeWithText
import li.yapp.sdk.semanticsNodes
import li.yapp.sdk.startApp
import li.yapp.sdk.text
import li.yapp.sdk.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w412dp-h915dp")
class YLHomeFragmentTest {
    @get:Rule
    val contentServer = ContentServerRule()
    /**
     * Used to read, through Robolectric's shadow, the activities the app started.
     */
    private val application = RuntimeEnvironment.getApplication()

    /**
     * Null until the home layout is added and its view contains the thumbnail strip.
     */
    private fun thumbnails(activity: FragmentActivity) =
        homeLayoutIn(activity)?.view?.findViewById<LinearLayout>(R.id.thumbnails)

    /** The app started on the Home tab, once its thumbnails show the feed's three images. */
    private fun openHome() = (startApp() as FragmentActivity).also { activity ->
        waitUntil { shownImages(thumbnails(activity)) == ENTRIES }
    }

    private fun homeRequests() = contentServer.server.requests.count { it.url.encodedPath == "/home/top" }

    @Test
    fun theHomeTabShowsTheFeedInTheLayoutItsCategoriesChooseAndIsTracked() {
        val activity = openHome()
        val layout = homeLayoutIn(activity) as YLHomeThumbnailFragment
        // The layout receives its feed as a JSON argument under feed; parsing it back shows which
        // entries it was given.
        val feed = YLGsonUtil.gson().fromJson(layout.requireArguments().getString("feed"), YLHomeJSON.Feed::class.java)
        assertEquals(ENTRIES, feed.entry.map { it.title })
        // One animator child per entry: 3.
        assertEquals(3, layout.requireView().findViewById<ViewAnimator>(R.id.images).childCount)
        // Tracking is checked through the log lines of the AnalyticsManager tag that Robolectric
        // captures.
        assertTrue(ShadowLog.getLogsForTag("AnalyticsManager").any { it.msg == "screen: home, title=Home, id=home-top" })
    }

    @Test
    fun aThumbnailTapFollowsTheLinkOfItsEntryAndAnEntryWithoutOneDoesNothing() {
        val activity = openHome()
        thumbnails(activity)!!.getChildAt(0).performClick()
        // nextStartedActivity takes the intent off the queue, so the later check sees only what
        // the third tap started.
        val host = shadowOf(application).nextStartedActivity
        assertEquals(YLFragmentBaseActivity::class.java.name, host.component!!.className)
        // The entry JSON carries the catalog content type of the first entry's link.
        assertTrue(host.getStringExtra(YLRouteitem.ARGUMENT_ENTRY)!!.contains("\"application/x-catalog\""))

        thumbnails(activity)!!.getChildAt(2).performClick()
        // The third entry has no link, so no activity is started.
        assertNull(shadowOf(application).nextStartedActivity)
    }

    @Test
    fun aFailedFetchShowsTheReloadSnackbarOverTheEarlierCopy() {
        val activity = openHome()
        // Later /home/top requests fail on the connection; switching to News and back makes the
        // home screen fetch again.
        contentServer.server.disconnect("home/top")
        clickTab(activity, "News")
        clickTab(activity, "Home")
        val snackbar = { activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString() }
        waitUntil { snackbar() == "You are offline. The screen may not be up to date." }
        // The earlier copy stays on screen under the snackbar.
        waitUntil { shownImages(thumbnails(activity)) == ENTRIES }

        contentServer.server.restore("home/top")
        // Counted after restoring, so the wait below sees exactly the one fetch that the snackbar
        // action makes.
        val requests = homeRequests()
        activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_action).performClick()
        waitUntil { homeRequests() == requests + 1 }
    }

    @Test
    fun aFailedFirstFetchShowsTheErrorViewWhoseReloadLoadsTheFeed() {
        // Every /home/top request answers 500 from the start, so there is no earlier copy to fall
        // back on.
        contentServer.server.failWith("home/top", 500)
        val activity = startApp()
        waitUntil { semanticsNodes(activity).any { it.text == "Server error" } }

        contentServer.server.restore("home/top")
        click(nodeWithText(activity, "Reload"))
        // Waits until the images show and the error text is gone.
        waitUntil {
            shownImages(thumbnails(activity as FragmentActivity)) == ENTRIES &&
                semanticsNodes(activity).none { it.text == "Server error" }
        }
    }

    private companion object {
        /**
         * The stub feed's three entry titles, in order, which the images carry as descriptions.
         */
        val ENTRIES = listOf("Spring sale", "Opening hours", "Our story")
    }
}
