/*
 * Checks the video list from the More list and the screens it leads to: the loading indicator, the
 * error view and its reload, an earlier copy kept with a warning, the player's pause, resume and
 * recreation, videos handed to another app, and video links with and without data. The list is
 * read as the texts inside the video_list view, and players are found by a recursive view walk.
 * Playback is waited on by stepping the main looper clock while real time passes, so the player's
 * own thread keeps running.
 */
package li.yapp.sdk.features.video.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import java.io.File
import java.time.Duration
import li.yapp.sdk.ContentServerRule
import li.yapp.sdk.R
import li.yapp.sdk.clickText
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.openMoreItem
import li.yapp.sdk.semanticsNodes
import li.yapp.sdk.text
import li.yapp.sdk.click
import li.yapp.sdk.nodeWithText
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w412dp-h2600dp")
class YLVideoFragmentTest {
    /** Serves stubs/server/content-more: its Videos item is the list video/list. */
    @get:Rule
    val contentServer = ContentServerRule(File(System.getProperty("stubs.content")!!).resolveSibling("content-more"))
    private val application = RuntimeEnvironment.getApplication()
    private val titles = listOf("A spring walk", "The river at dusk", "The harbour festival")

    /**
     * Empty when the list view is absent, so waiting for equality with titles also waits for the
     * view to appear.
     */
    private fun videos(activity: Activity) = activity.findViewById<View>(R.id.video_list)?.let(::texts).orEmpty()

    private fun openVideos(): YLMainActivity = openMoreItem("Videos").also { activity -> waitUntil { videos(activity) == titles } }

    /** The player on [activity]'s screen. */
    private fun player(activity: Activity): Player {
        fun find(view: View): PlayerView? = view as? PlayerView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        // The assertions fail at once if the screen has no PlayerView or its player is unset.
        return find(activity.window.decorView)!!.player!!
    }

    /** Runs the clock on, so the player's thread gets its turns, until [condition] holds. */
    private fun playUntil(condition: () -> Boolean) {
        // At most 200 rounds of 100 ms of looper time, about 20 s; the condition is checked first,
        // so one that already holds returns at once.
        repeat(200) {
            if (condition()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        throw AssertionError("the player did not get there")
    }

    @Test
    fun theListIsLoadedAfterTheLoadingIndicator() {
        // Holding the list's response keeps the screen loading long enough for the indicator to be
        // seen; release lets the response through.
        contentServer.server.hold("video/list")
        val activity = openMoreItem("Videos")
        waitUntil { activity.findViewById<View>(R.id.progress)?.isShown == true }
        contentServer.server.release("video/list")
        waitUntil { videos(activity) == titles }
        assertFalse(activity.findViewById<View>(R.id.progress).isShown)
    }

    @Test
    fun aFailedLoadShowsTheErrorWhoseReloadLoadsTheList() {
        contentServer.server.failWith("video/list", 500)
        val activity = openMoreItem("Videos")
        waitUntil { "Server error" in texts(activity.window.decorView) }
        // restore lifts the failure, so the Reload tap succeeds.
        contentServer.server.restore("video/list")
        clickText(activity.window.decorView, "Reload")
        waitUntil { videos(activity) == titles }
        assertFalse(activity.findViewById<View>(R.id.error_view).isShown)
    }

    @Test
    fun anEarlierCopyIsShownWithAWarningWhenTheListCantBeLoadedAgain() {
        val activity = openVideos()
        // With the screen left and the list failing, opening Videos again can only show what was
        // loaded before.
        activity.onBackPressedDispatcher.onBackPressed()
        contentServer.server.failWith("video/list", 500)
        waitUntil { semanticsNodes(activity).any { it.text == "Videos" } }
        click(nodeWithText(activity, "Videos"))
        val warning = { activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString() }
        // One task at a time: the warning goes once its time is up, and nothing else runs meanwhile.
        val looper = shadowOf(Looper.getMainLooper())
        // Bounded by 30 s of real time, so the loop ends even if the warning never shows, and the
        // assertion below reports it.
        val end = System.currentTimeMillis() + 30_000
        while (warning() != "The screen could not be updated." && System.currentTimeMillis() < end) {
            if (looper.isIdle) Thread.sleep(10) else looper.runOneTask()
        }
        assertEquals("The screen could not be updated.", warning())
        // The list still shows the titles from the earlier load.
        assertEquals(titles, videos(activity))
    }

    @Test
    fun aTapOnAVideoOpensThePlayerThatPausesWithTheScreenAndKeepsItsPositionWhenRecreated() {
        clickText(openVideos().window.decorView, "The river at dusk")
        val intent = shadowOf(application).nextStartedActivity
        assertEquals(VideoDetailActivity::class.java.name, intent.component!!.className)
        // The controller is kept so the test can pause, resume and recreate the detail activity.
        val controller = Robolectric.buildActivity(VideoDetailActivity::class.java, intent).setup()
        assertTrue("The river at dusk" in semanticsNodes(controller.get()).mapNotNull { it.text })
        val player = player(controller.get())
        // At least 3000 ms of playback, so the position to be kept across recreation is well past
        // the start.
        playUntil { player.isPlaying && player.currentPosition >= 3000 }

        controller.pause()
        assertFalse(player.isPlaying)
        controller.resume()
        playUntil { player.isPlaying }
        val position = player.currentPosition
        // Recreation gives a new activity, so the player is looked up again; its position must not
        // go back.
        controller.recreate()
        val recreated = player(controller.get())
        playUntil { recreated.isPlaying }
        assertTrue(recreated.currentPosition >= position)
    }

    @Test
    fun aYoutubeVideoIsHandedToTheYoutubeAppAsTheListSays() {
        clickText(openVideos().window.decorView, "The harbour festival")
        val intent = shadowOf(application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The intent names the package, so only that app may handle it.
        assertEquals("com.google.android.youtube", intent.`package`)
        assertEquals("https://www.youtube.com/watch?v=harbour-festival", intent.dataString)
    }

    @Test
    fun aVideoLinkOpensTheDetailScreenOfItsVideo() {
        openMoreItem("Video of the week")
        // The link starts the detail screen by itself, so the test waits on a recorded start and
        // only peeks at it without taking it off.
        waitUntil { shadowOf(application).peekNextStartedActivity() != null }
        val controller = Robolectric.buildActivity(VideoDetailActivity::class.java, shadowOf(application).nextStartedActivity).setup()
        assertTrue("Video of the week" in semanticsNodes(controller.get()).mapNotNull { it.text })
        val player = player(controller.get())
        playUntil { player.isPlaying }
    }

    @Test
    fun aVideoLinkWithNoDataShowsTheNoDataToast() {
        openMoreItem("Lost video")
        waitUntil { ShadowToast.getTextOfLatestToast() == "No data was found." }
        // peek leaves the record in place; null means no screen was started.
        assertEquals(null, shadowOf(application).peekNextStartedActivity())
    }
}
