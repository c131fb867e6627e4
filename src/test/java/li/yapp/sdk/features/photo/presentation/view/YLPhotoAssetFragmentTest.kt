/*
 * Robolectric tests of the single-photo viewer, which is reached either by tapping an album and
 * then a photo, or by opening openHost directly on an application/x-photo link. When opened
 * directly, the arguments carry the photo list as JSON and an index. The helper photo takes the
 * viewer's image as the first child of the screen's root view. The tests check that the tapped
 * photo is shown under its own title and description. They also check that an image that cannot be
 * fetched shows "No connection", and that Reload loads it once it is served again.
 */
package li.yapp.sdk.features.photo.presentation.view

import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import java.io.File
import li.yapp.sdk.ContentServerRule
import li.yapp.sdk.click
import li.yapp.sdk.clickText
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.photo.domain.entity.YLPhotoInfo
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.nodeWithText
import li.yapp.sdk.openMoreItem
import li.yapp.sdk.semanticsNodes
import li.yapp.sdk.text
import li.yapp.sdk.texts
import li.yapp.sdk.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w412dp-h915dp")
class YLPhotoAssetFragmentTest {
    /** Serves stubs/server/content-more, whose albums' photos the viewer shows. */
    @get:Rule
    val contentServer = ContentServerRule(
        File(System.getProperty("stubs.content")!!).resolveSibling("content-more"),
    )

    /**
     * This returns null until the screen and its image view exist, so it can be polled safely
     * inside waitUntil.
     */
    private fun photo(activity: FragmentActivity) = (screenIn(activity)?.view as? ViewGroup)?.getChildAt(0) as? ImageView

    @Test
    fun theTappedPhotoIsShownUnderItsTitle() {
        val activity = openMoreItem("Photos")
        waitUntil { cellsIn(activity)?.let(::texts)?.contains("Spring") == true }
        clickText(activity.window.decorView, "Spring")
        val album = openedHost()
        // The Spring album has five photos, so the grid is complete before a photo is tapped.
        waitUntil { photosIn(album).size == 5 }
        clickText(album.window.decorView, "Spring 3")

        val viewer = openedHost()
        // A drawable on the image view means the photo has finished loading.
        waitUntil { photo(viewer)?.drawable != null }
        assertEquals("Spring 3", viewer.title)
        assertEquals("Spring 3", photo(viewer)!!.contentDescription)
    }

    @Test
    fun aPhotoThatCantBeLoadedShowsTheErrorViewWhoseReloadLoadsItAgain() {
        // The URLs point at the local content server, so disconnect and restore decide whether
        // this image can be fetched.
        val url = "http://localhost:8380/images/summer-2.png"
        val photos = listOf(
            YLPhotoInfo.Cell("Summer 1", "http://localhost:8380/images/summer-1.png", YLLink()),
            YLPhotoInfo.Cell("Summer 2", url, YLLink(url, "application/x-photo")),
        )
        contentServer.server.disconnect("images/summer-2.png")
        // list_items holds the gson JSON of both cells, and index "1" picks the second cell,
        // Summer 2, whose image is disconnected.
        val viewer = openHost(url, "application/x-photo", bundleOf("list_items" to YLGsonUtil.gson().toJson(photos), "index" to "1"))
        waitUntil { semanticsNodes(viewer).any { it.text == "No connection" } }

        // The image is served again before Reload, so the retry can succeed and the error view can
        // go away.
        contentServer.server.restore("images/summer-2.png")
        click(nodeWithText(viewer, "Reload"))
        waitUntil { photo(viewer)?.drawable != null && semanticsNodes(viewer).none { it.text == "No connection" } }
    }
}
