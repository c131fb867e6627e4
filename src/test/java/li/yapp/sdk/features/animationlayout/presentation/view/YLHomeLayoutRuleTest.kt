/*
 * Checks how a home feed's categories choose the home layout. Each case writes a feed into a
 * temporary content folder served by the stub server, opens it in a host as an animated home, and
 * reads the class name of the layout that appears. The animation term picks fade, mosaic, flip,
 * stripes, or a circle fade in or out, and any other term, or none, gives the fade. A style value
 * with bit 1 set turns the fade and the stripes into the thumbnail layout but leaves the mosaic as
 * it is.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import java.io.File
import java.nio.file.Files
import li.yapp.sdk.ContentServerRule
import li.yapp.sdk.features.photo.presentation.view.openHost
import li.yapp.sdk.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class YLHomeLayoutRuleTest {
    /** A content folder that the test fills with home feeds. */
    private val content: File = Files.createTempDirectory("home-feeds").toFile()

    @get:Rule
    val contentServer = ContentServerRule(content)

    @After
    fun deleteContent() {
        // Each instance creates its own temporary directory, removed here after the test.
        content.deleteRecursively()
    }

    /**
     * The name of the home layout that a feed with [categories] (term to setting) is shown in; a
     * circle fade's ends in "in" or "out".
     */
    private fun layoutNameFor(vararg categories: Pair<String, String>): String {
        // Named after the terms, so each call writes and opens its own feed: "fade" to "animation"
        // plus "1" to "style" gives feed-fade-1.
        val name = "feed-${categories.joinToString("-") { it.first }}"
        // Each pair becomes a category whose scheme query holds the setting; "fade" to "animation"
        // gives term fade and a scheme ending in home?animation.
        val json = categories.joinToString(",") { (term, setting) ->
            """{"term":"$term","scheme":"https://example.com/#!/home?$setting"}"""
        }
        File(content, "home").mkdirs()
        // One entry, so the layout has something to show.
        File(content, "home/$name.json").writeText("""{"feed":{"id":"$name","category":[$json],"entry":[{"title":"One"}]}}""")
        val host = openHost("home/$name", "application/x-animated-home")
        waitUntil { homeLayoutIn(host) != null }
        val layout = homeLayoutIn(host)!!
        // Circle fades differ only by isFadeIn, so the direction is appended to the class name.
        return layout.javaClass.simpleName + ((layout as? YLHomeCircleFadeFragment)?.let { if (it.isFadeIn) " in" else " out" } ?: "")
    }

    @Test
    fun theAnimationTermChoosesTheLayoutAndAnyOtherTermOrNoneTheFade() {
        assertEquals("YLHomeVerticalFragment", layoutNameFor("fade" to "animation"))
        assertEquals("YLHomeMosaicFragment", layoutNameFor("mosaic" to "animation"))
        assertEquals("YLHomeFlipAnimationFragment", layoutNameFor("flip" to "animation"))
        assertEquals("YLHomeHorizontalFragment", layoutNameFor("horizontalstripe" to "animation"))
        assertEquals("YLHomeCircleFadeFragment in", layoutNameFor("circlefadein" to "animation"))
        assertEquals("YLHomeCircleFadeFragment out", layoutNameFor("circlefadeout" to "animation"))
        // zoom is not one of the handled animations, so it gets the fade, as no category does.
        assertEquals("YLHomeVerticalFragment", layoutNameFor("zoom" to "animation"))
        assertEquals("YLHomeVerticalFragment", layoutNameFor())
    }

    @Test
    fun styleBit1TurnsTheFadeAndTheStripesIntoTheThumbnailLayoutOnly() {
        assertEquals("YLHomeThumbnailFragment", layoutNameFor("fade" to "animation", "1" to "style"))
        // 3 has bit 1 set as well, so the stripes still become thumbnails; 2 does not, as the next
        // case shows.
        assertEquals("YLHomeThumbnailFragment", layoutNameFor("horizontalstripe" to "animation", "3" to "style"))
        assertEquals("YLHomeThumbnailFragment", layoutNameFor("1" to "style"))
        assertEquals("YLHomeHorizontalFragment", layoutNameFor("horizontalstripe" to "animation", "2" to "style"))
        // The mosaic keeps its layout despite the style bit.
        assertEquals("YLHomeMosaicFragment", layoutNameFor("mosaic" to "animation", "1" to "style"))
    }
}
