/*
 * Robolectric tests of the album list, opened from the More item "Photos" against the content-more
 * stubs. albums reads the list's texts through cellsIn. The tests check that the list is logged
 * for analytics and that tapping an album starts YLFragmentBaseActivity. That activity gets the
 * album's link and all the albums as list_items. The tests also check that a failed fetch shows an
 * error view whose Reload loads the list, and that a later failure keeps the earlier list on
 * screen with a snackbar warning.
 */
package li.yapp.sdk.features.photo.presentation.view

import android.widget.TextView
import java.io.File
import li.yapp.sdk.ContentServerRule
import li.yapp.sdk.click
import li.yapp.sdk.clickText
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.photo.domain.entity.YLPhotoInfo
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.nodeWithText
import li.yapp.sdk.openMoreItem
import li.yapp.sdk.semanticsNodes
import li.yapp.sdk.text
import li.yapp.sdk.texts
import li.yapp.sdk.waitUntil
import org.junit.Assert.assertEquals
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
class YLPhotoFragmentTest {
    /** Serves stubs/server/content-more, whose More list opens the albums. */
    @get:Rule
    val contentServer = ContentServerRule(
        File(System.getProperty("stubs.content")!!).resolveSibling("content-more"),
    )
    private val gson = YLGsonUtil.gson()

    /**
     * This gives an empty list while the list view is missing, so comparisons inside waitUntil
     * simply keep polling.
     */
    private fun albums(activity: YLMainActivity) = cellsIn(activity)?.let(::texts).orEmpty()

    @Test
    fun theAlbumsAreListedAndATapOpensTheAlbumWithTheWholeList() {
        val activity = openMoreItem("Photos")
        waitUntil { albums(activity) == listOf("Spring", "Summer") }
        // The AnalyticsManager log must record the "photo album" screen for id sample-app-albums.
        assertTrue(ShadowLog.getLogsForTag("AnalyticsManager").any { "photo album" in it.msg && "id=sample-app-albums" in it.msg })

        clickText(activity.window.decorView, "Summer")
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(YLFragmentBaseActivity::class.java.name, intent.component!!.className)
        val entry = gson.fromJson(intent.getStringExtra("entry"), YLCommonEntry::class.java)
        // The started entry has exactly one link: the feed path with id=summer and the album type.
        assertEquals(YLLink("photo/sample-app?id=summer", "application/x-photo-album"), entry.link.single())
        val items = gson.fromJson(intent.getStringExtra("list_items"), Array<YLPhotoInfo.Cell>::class.java)
        // Every album is passed on, not only the tapped one.
        assertEquals(listOf("Spring", "Summer"), items.map { it.title })
    }

    @Test
    fun aFailedFetchShowsTheErrorViewWhoseReloadLoadsTheAlbums() {
        contentServer.server.failWith("photo/sample-app", 500)
        val activity = openMoreItem("Photos")
        waitUntil { semanticsNodes(activity).any { it.text == "Server error" } }

        // The feed is served again before Reload, so the retry can replace the error view with the
        // list.
        contentServer.server.restore("photo/sample-app")
        click(nodeWithText(activity, "Reload"))
        waitUntil { albums(activity) == listOf("Spring", "Summer") && semanticsNodes(activity).none { it.text == "Server error" } }
    }

    @Test
    fun anEarlierCopyIsShownWithAWarningWhenTheAlbumsCantBeLoadedAgain() {
        val activity = openMoreItem("Photos")
        waitUntil { albums(activity) == listOf("Spring", "Summer") }
        // Going back leaves the list that was loaded once; the feed fails only after that, so the
        // next opening must fall back on the earlier copy.
        activity.onBackPressedDispatcher.onBackPressed()
        contentServer.server.failWith("photo/sample-app", 500)
        waitUntil { semanticsNodes(activity).any { it.text == "Photos" } }
        click(nodeWithText(activity, "Photos"))

        val warning = { activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString() }
        waitUntil { warning() == "The screen could not be updated." }
        // The albums from the first load are still listed next to the warning.
        assertEquals(listOf("Spring", "Summer"), albums(activity))
    }
}
