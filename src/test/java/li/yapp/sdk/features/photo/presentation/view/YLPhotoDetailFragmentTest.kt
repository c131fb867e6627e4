/*
 * Robolectric tests of an album's photo grid. The grid is opened either through the More list and
 * an album tap in openAlbum, or directly by openHost on an application/x-photo-album link. cellsIn
 * and photosIn read the grid's RecyclerView and the photo descriptions it shows. The tests check
 * that a square album shows three cropped square columns and that a tap hands the viewer the right
 * index and the whole list. They also check that a non-square album fits each photo whole, and how
 * the request path is built from the link. A failed fetch must show an error view whose Reload
 * brings the photos back.
 */
package li.yapp.sdk.features.photo.presentation.view

import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import java.io.File
import li.yapp.sdk.ContentServerRule
import li.yapp.sdk.click
import li.yapp.sdk.clickText
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.photo.domain.entity.YLPhotoInfo
import li.yapp.sdk.model.gson.YLCommonEntry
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
class YLPhotoDetailFragmentTest {
    /** Serves stubs/server/content-more: its albums are Spring (square) and Summer (not square). */
    @get:Rule
    val contentServer = ContentServerRule(
        File(System.getProperty("stubs.content")!!).resolveSibling("content-more"),
    )
    private val gson = YLGsonUtil.gson()
    /**
     * The five Spring titles in grid order, the list the grid and the viewer's arguments are
     * compared with.
     */
    private val spring = (1..5).map { "Spring $it" }

    /**
     * Waits for the album title in the list, taps it and returns the link host that the tap
     * started.
     */
    private fun openAlbum(title: String) = openMoreItem("Photos").let { activity ->
        waitUntil { cellsIn(activity)?.let(::texts)?.contains(title) == true }
        clickText(activity.window.decorView, title)
        openedHost()
    }

    @Test
    fun anAlbumsPhotosAreAGridOfThreeColumnsAndATapOpensTheViewerAtThatPhoto() {
        val host = openAlbum("Spring")
        waitUntil { photosIn(host) == spring }
        val grid = cellsIn(host)!!
        // A GridLayoutManager with three spans, holding cropped cells whose width equals their
        // height.
        assertEquals(3, (grid.layoutManager as GridLayoutManager).spanCount)
        val cell = grid.getChildAt(0) as ImageView
        assertEquals(ImageView.ScaleType.CENTER_CROP, cell.scaleType)
        assertEquals(cell.width, cell.height)
        // The AnalyticsManager log must record the "photo master" screen for id spring.
        assertTrue(ShadowLog.getLogsForTag("AnalyticsManager").any { "photo master" in it.msg && "id=spring" in it.msg })

        clickText(host.window.decorView, "Spring 3")
        // Spring 3 is the third cell, so the index passed on is "2", counting from zero, together
        // with the whole album as list_items.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("application/x-photo", gson.fromJson(intent.getStringExtra("entry"), YLCommonEntry::class.java).link.single().type)
        assertEquals("2", intent.getStringExtra("index"))
        assertEquals(spring, gson.fromJson(intent.getStringExtra("list_items"), Array<YLPhotoInfo.Cell>::class.java).map { it.title })
    }

    @Test
    fun anAlbumThatIsNotSquareShowsEachPhotoWhole() {
        val host = openAlbum("Summer")
        waitUntil { photosIn(host) == listOf("Summer 1", "Summer 2") }
        // For the Summer album the cell is scaled with FIT_CENTER, so no part of the photo is cut
        // off.
        assertEquals(ImageView.ScaleType.FIT_CENTER, (cellsIn(host)!!.getChildAt(0) as ImageView).scaleType)
    }

    @Test
    fun theAppIdIsTheLinksLastPathSegmentAndTheAlbumIdItsIdValue() {
        // The last path segment, sample-app, and the id value, summer, build the request
        // /photo/sample-app/summer; the "albums" segment and sort do not appear in it.
        val host = openHost("photo/albums/sample-app?sort=new&id=summer", "application/x-photo-album")
        waitUntil { photosIn(host) == listOf("Summer 1", "Summer 2") }
        assertTrue(contentServer.server.requests.any { it.url.encodedPath == "/photo/sample-app/summer" })
    }

    @Test
    fun aFailedFetchShowsTheErrorViewWhoseReloadShowsThePhotos() {
        // The fetch fails until restore below, so the first load ends on the error view.
        contentServer.server.failWith("photo/sample-app/spring", 500)
        val host = openHost("photo/sample-app?id=spring", "application/x-photo-album")
        waitUntil { semanticsNodes(host).any { it.text == "Server error" } }

        contentServer.server.restore("photo/sample-app/spring")
        click(nodeWithText(host, "Reload"))
        waitUntil { photosIn(host) == spring && semanticsNodes(host).none { it.text == "Server error" } }
    }
}
