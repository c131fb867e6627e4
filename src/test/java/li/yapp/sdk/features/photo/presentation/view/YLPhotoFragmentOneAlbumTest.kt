/*
 * Robolectric test of a photo feed holding a single album. For such a feed the Photos tab shows a
 * YLPhotoDetailFragment with that album's photos instead of an album list, and the album is
 * fetched from /photo/sample-app/autumn.
 */
package li.yapp.sdk.features.photo.presentation.view

import java.io.File
import li.yapp.sdk.ContentServerRule
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.startApp
import li.yapp.sdk.waitUntil
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w412dp-h915dp")
class YLPhotoFragmentOneAlbumTest {
    /** Serves stubs/server/content-one-album, whose only tab, Photos, has a single album. */
    @get:Rule
    val contentServer = ContentServerRule(
        File(System.getProperty("stubs.content")!!).resolveSibling("content-one-album"),
    )

    @Test
    fun aFeedWithOneAlbumShowsThatAlbumsPhotosInPlaceOfTheList() {
        val activity = startApp() as YLMainActivity
        // The grid shows Autumn 1 to 3 with no album tap, so the tab went straight to the album.
        waitUntil { photosIn(activity) == listOf("Autumn 1", "Autumn 2", "Autumn 3") }
        assertTrue(screenIn(activity) is YLPhotoDetailFragment)
        assertTrue(contentServer.server.requests.any { it.url.encodedPath == "/photo/sample-app/autumn" })
    }
}
