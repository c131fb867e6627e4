/*
 * Robolectric tests of the catalog product list, reached either from the main screen's Shops tab
 * or as a followed link hosted in YLFragmentBaseActivity. Helpers read the list's row texts, the
 * selected tab of the tab bar held in the adapter's first row, and the analytics log lines that
 * mention "product list". The tests cover tapping rows and grid tiles, the tab chosen for each
 * list style, tracking skipped inside a scroll menu, the loading screen, the error view with
 * reload, and an unreadable catalog. A last test shows an earlier copy with a warning when a
 * reload fails. The content server's hold, release, failWith and restore steer each load.
 */
package li.yapp.sdk.features.catalog.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import androidx.core.os.bundleOf
import java.time.Duration
import li.yapp.sdk.ContentServerRule
import li.yapp.sdk.R
import li.yapp.sdk.click
import li.yapp.sdk.clickRow
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.nodeWithText
import li.yapp.sdk.semanticsNodes
import li.yapp.sdk.startApp
import li.yapp.sdk.text
import li.yapp.sdk.texts
import li.yapp.sdk.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w412dp-h915dp")
class YLProductFragmentTest {
    @get:Rule
    val contentServer = ContentServerRule()
    private val application = RuntimeEnvironment.getApplication()

    /**
     * May be null before the list is inflated, so rows handles null and gives an empty list.
     */
    private fun list(activity: Activity) = activity.findViewById<ListView>(R.id.list)

    private fun rows(activity: Activity) = list(activity)?.let(::texts).orEmpty()

    /** The title of the tab (Grid or List) that the list's tab bar shows selected. */
    private fun selectedTab(activity: Activity): String? {
        // getView builds a fresh tab bar from the adapter's first item, so the selection read here
        // is the adapter's state rather than a view on screen.
        val bar = list(activity).adapter.getView(0, null, list(activity)) as ViewGroup
        return (0 until bar.childCount).map { bar.getChildAt(it).findViewById<Button>(R.id.content_tab_button) }
            .firstOrNull { it.isSelected }?.text?.toString()
    }

    private fun openShops(): YLMainActivity {
        val activity = startApp() as YLMainActivity
        // The Shops label has to appear in the semantics tree before it can be clicked.
        waitUntil { semanticsNodes(activity).any { it.text == "Shops" } }
        click(nodeWithText(activity, "Shops"))
        return activity
    }

    /** The catalog at [href] opened as a followed link would open it. */
    private fun openLink(href: String, inScrollMenu: Boolean = false): YLFragmentBaseActivity {
        // A made-up entry of type application/x-catalog opens the catalog the way a link to href
        // would.
        val entry = YLCommonEntry.makeFakeEntry(href, "application/x-catalog")
        // The BUNDLE_IS_IN_SCROLL_MENU flag is passed the same way for both values of
        // inScrollMenu.
        val intent = YLFragmentBaseActivity.createIntent(application, entry, bundleOf("BUNDLE_IS_IN_SCROLL_MENU" to inScrollMenu))
        return Robolectric.buildActivity(YLFragmentBaseActivity::class.java, intent).setup().get()
    }

    private fun trackings() = ShadowLog.getLogsForTag("AnalyticsManager").filter { "product list" in it.msg }

    @Test
    fun theShopsTabListsTheProductsAndTracksTheView() {
        val activity = openShops()
        waitUntil { "Gift cards" in rows(activity) }
        // The tab titles also show up as row texts, so they are removed before the products are
        // compared.
        assertEquals(listOf("Canvas tote", "Linen shirt", "Ceramic mug", "Gift cards"), rows(activity) - listOf("Grid", "List"))
        assertEquals("List", selectedTab(activity))
        // single() requires exactly one tracked view, ending with the tab's title and id.
        assertTrue(trackings().single().msg.endsWith("title=Shops, id=catalog"))
    }

    @Test
    fun aTapOnAProductOpensItsDetailInTheLinkHost() {
        val activity = openShops()
        waitUntil { "Linen shirt" in rows(activity) }
        clickRow(activity, "Linen shirt")
        // A row tap only queues the intent; the host is then built by hand from it.
        val intent = shadowOf(application).nextStartedActivity
        assertEquals(YLFragmentBaseActivity::class.java.name, intent.component!!.className)
        val host = Robolectric.buildActivity(YLFragmentBaseActivity::class.java, intent).setup().get()
        val root = host.supportFragmentManager.findFragmentById(R.id.content) as YLRootFragment
        assertTrue(root.childFragmentManager.findFragmentById(R.id.content_fragment) is YLProductDetailVerticalFragment)
        // The host takes the tapped product's title.
        assertEquals("Linen shirt", host.title)
        waitUntil { contentServer.server.requests.any { it.url.encodedPath == "/catalog/detail" } }

        // In the grid, a tap on a product's tile opens it too.
        activity.findViewById<Button>(R.id.content_tab_button).performClick()
        // The tab click switches the list to the grid, which shows once tiles with photo_0 exist.
        waitUntil { list(activity).findViewById<View>(R.id.photo_0) != null }
        list(activity).findViewById<View>(R.id.photo_0).performClick()
        assertEquals(YLFragmentBaseActivity::class.java.name, shadowOf(application).nextStartedActivity.component!!.className)

        // A tap on the last row's empty slot opens nothing.
        val lastRow = (0 until list(activity).childCount).map { list(activity).getChildAt(it) }
            .last { it.findViewById<View>(R.id.photo_1)?.visibility == View.INVISIBLE }
        // Chosen from the last row whose photo_1 is INVISIBLE, so the tap falls on a slot with no
        // product.
        val slot = lastRow.findViewById<View>(R.id.photo_1)
        // slot.left and slot.top are relative to the row, so the row's offset is added to reach
        // list coordinates at the slot's centre.
        val x = lastRow.left + slot.left + slot.width / 2f
        val y = lastRow.top + slot.top + slot.height / 2f
        val time = SystemClock.uptimeMillis()
        list(activity).dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        list(activity).dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, x, y, 0))
        // A full second passes, so any delayed click handling would already have started an
        // activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(shadowOf(application).nextStartedActivity)
    }

    @Test
    fun aProductWithoutAnImageOpensItsLinkAndOneWhoseItemHasAnImageItsDetail() {
        val activity = openShops()
        waitUntil { "Gift cards" in rows(activity) }
        clickRow(activity, "Gift cards")
        val browser = shadowOf(application).nextStartedActivity
        // A product with no image opens its link in a browser through ACTION_VIEW.
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://example.com/gift-cards", browser.dataString)

        clickRow(activity, "Ceramic mug")
        // A product whose item has an image opens the detail host.
        assertEquals(YLFragmentBaseActivity::class.java.name, shadowOf(application).nextStartedActivity.component!!.className)
    }

    @Test
    fun theListStyleChoosesTheListTabAndBothTileStylesTheGrid() {
        // The href is the assertion message, so a failure names the style that broke.
        for ((href, tab) in listOf("catalog" to "List", "catalog/rectangles" to "Grid", "catalog/squares" to "Grid")) {
            val host = openLink(href)
            // More than one child means rows exist beyond the tab bar.
            waitUntil { contentServer.server.requests.any { it.url.encodedPath == "/$href" } && list(host).childCount > 1 }
            assertEquals(href, tab, selectedTab(host))
            // Grid rows are the only ones holding photo_0.
            assertEquals(href, tab == "Grid", list(host).findViewById<View>(R.id.photo_0) != null)
        }
    }

    @Test
    fun insideAScrollMenuTheViewIsNotTracked() {
        val host = openLink("catalog", inScrollMenu = true)
        waitUntil { "Gift cards" in rows(host) }
        // With the scroll-menu flag on, no product list view is logged.
        assertTrue(trackings().isEmpty())
    }

    @Test
    fun theLoadingScreenShowsWhileTheCatalogLoadsThenHides() {
        // Holding the response keeps the loading screen up long enough to see it.
        contentServer.server.hold("catalog")
        val activity = openShops()
        // Read afresh on each wait, because the container may not exist yet.
        val loading = { activity.findViewById<View>(R.id.loading_container)?.visibility }
        waitUntil { loading() == View.VISIBLE }
        contentServer.server.release("catalog")
        // The loading view must be GONE and the products shown, both at once.
        waitUntil { loading() == View.GONE && "Canvas tote" in rows(activity) }
    }

    @Test
    fun aFailedFetchShowsTheErrorViewWhoseReloadLoadsTheCatalog() {
        // From here on catalog answers with status 500 until restore is called.
        contentServer.server.failWith("catalog", 500)
        val activity = openShops()
        waitUntil { semanticsNodes(activity).any { it.text == "Server error" } }

        contentServer.server.restore("catalog")
        click(nodeWithText(activity, "Reload"))
        // After the reload, the products show and the error view is gone.
        waitUntil { "Canvas tote" in rows(activity) && semanticsNodes(activity).none { it.text == "Server error" } }
    }

    @Test
    fun anUnreadableCatalogsErrorViewGoesBack() {
        val host = openLink("catalog/unreadable")
        // An unreadable answer gets its own error view, whose Close finishes the host instead of
        // reloading.
        waitUntil { semanticsNodes(host).any { it.text == "Something went wrong" } }
        click(nodeWithText(host, "Close"))
        assertTrue(host.isFinishing)
    }

    @Test
    fun anEarlierCopyIsShownWithAWarningWhenTheCatalogCantBeLoadedAgain() {
        val activity = openShops()
        waitUntil { "Canvas tote" in rows(activity) }
        // The first load succeeded, so an earlier copy exists before loads start failing.
        contentServer.server.failWith("catalog", 500)
        click(nodeWithText(activity, "Home"))
        // Leaving through Home and coming back to Shops makes the catalog load again, and this
        // time it fails.
        click(nodeWithText(activity, "Shops"))

        val warning = { activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString() }
        // The snackbar warns that the screen could not be updated.
        waitUntil { warning() == "The screen could not be updated." }
        assertTrue("Canvas tote" in rows(activity))
        // The earlier rows stay, and the server error view is not shown.
        assertFalse(semanticsNodes(activity).any { it.text == "Server error" })
    }
}
