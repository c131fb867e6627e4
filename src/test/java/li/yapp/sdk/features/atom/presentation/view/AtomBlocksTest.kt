/*
 * Tests atom page blocks: a carousel, a row of items, a video and a point card. Most tests use the
 * highlights page of the content-more stub, opened by tapping the Event guide's button and
 * launching the resulting intent in a YLFragmentBaseActivity. Positions come from each semantics
 * node's x in the root, and the tall screen qualifier leaves room for every block. Each opened
 * host is recorded so that the after-step can pause, stop and destroy it. The point card is also
 * composed on its own from a MutableStateFlow of items, and the barcode encoder is checked
 * directly on a bitmap.
 */
package li.yapp.sdk.features.atom.presentation.view

import android.app.Activity
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import com.google.zxing.BarcodeFormat
import java.io.File
import kotlin.math.abs
import kotlinx.coroutines.flow.MutableStateFlow
import li.yapp.sdk.ContentServerRule
import li.yapp.sdk.click
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.features.atom.domain.entity.Action
import li.yapp.sdk.features.atom.domain.entity.EventTracking
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.item.PointCardItemAppearance
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint.Item
import li.yapp.sdk.features.atom.presentation.view.builder.block.PointCardBlockViewBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.encodeBitmap
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.point2.domain.value.CodeType
import li.yapp.sdk.nodeWithText
import li.yapp.sdk.openMoreItem
import li.yapp.sdk.semanticsNodes
import li.yapp.sdk.text
import li.yapp.sdk.waitUntil
import org.junit.After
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w412dp-h2600dp")
class AtomBlocksTest {
    /** Serves stubs/server/content-more: its Event guide page links to the highlights page atom/highlights. */
    @get:Rule
    val contentServer = ContentServerRule(File(System.getProperty("stubs.content")!!).resolveSibling("content-more"))
    private val application = RuntimeEnvironment.getApplication()
    /**
     * Every host that openHighlights opened, kept so settle can shut down those still alive.
     */
    private val hosts = mutableListOf<ActivityController<YLFragmentBaseActivity>>()

    private fun texts(activity: Activity) = semanticsNodes(activity).mapNotNull { it.text }

    /**
     * Horizontal position in the root; the tests compare these to check order and movement.
     */
    private fun left(activity: Activity, text: String) = nodeWithText(activity, text).positionInRoot.x

    /** The highlights page, opened from the Event guide's button as the router opens a link. */
    private fun openHighlights(): ActivityController<YLFragmentBaseActivity> {
        val events = openMoreItem("Event guide")
        waitUntil { "See the highlights" in texts(events) }
        click(nodeWithText(events, "See the highlights"))
        // The click only records an intent in Robolectric; building the activity from it here
        // stands up the page it points to.
        val intent = shadowOf(application).nextStartedActivity
        return Robolectric.buildActivity(YLFragmentBaseActivity::class.java, intent).setup().also { host ->
            hosts += host
            // Station store is on the highlights page, so its text means the page has loaded.
            waitUntil { "Station store" in texts(host.get()) }
        }
    }

    private fun playerViews(view: View): List<PlayerView> = when (view) {
        is PlayerView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { playerViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Closes the highlights page (its carousel turns for ever) and lets its last frames run. */
    @After
    fun settle() {
        // Hosts already destroyed are skipped; the video test destroys its own.
        hosts.filterNot { it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theCarouselLoopsWithTheLastItemBeforeTheFirstAndTurnsByItselfOnItsInterval() {
        val host = openHighlights().get()
        // The x of the item in front when the page opens, used as the centre position.
        val centre = left(host, "Flower market")
        // Looping, the page before the first shows the last item.
        assertTrue(left(host, "Night walk") < centre)
        // Tea tasting reaching the centre x, within 1, shows that the carousel turned with no
        // input.
        waitUntil { abs(left(host, "Tea tasting") - centre) < 1f }
    }

    @Test
    fun theRowShowsItsItemsAndThePointCardAsksOneNotSignedInToSignIn() {
        val host = openHighlights().get()
        val texts = texts(host)
        // dropWhile skips the texts before the row, so the row's three texts are compared in
        // order.
        assertEquals(listOf("Station store", "Open 9 to 21", "Park store"), texts.dropWhile { it != "Station store" }.take(3))
        assertTrue("Sign in to show your point card" in texts)
        // The row lays its items side by side, Station store to the left of Park store.
        assertTrue(left(host, "Station store") < left(host, "Park store"))
    }

    @Test
    fun theVideoPlaysAPlayerFromThePoolWhileResumedAndGivesItBackWhenGone() {
        val host = openHighlights()
        val decorView = host.get().window.decorView
        // Two player views are on the page; the wait lasts until both are attached.
        waitUntil { playerViews(decorView).size == 2 }
        // Only the video's player repeats one item, which tells it apart from the other view's
        // player.
        val player = playerViews(decorView).map { it.player!! }.single { it.repeatMode == Player.REPEAT_MODE_ONE }
        // The clip is served by the local stub server.
        assertEquals(Uri.parse("http://localhost:8380/video/clip.mp4"), player.currentMediaItem!!.localConfiguration!!.uri)

        // Pausing removes the player views, yet the player keeps its media item while the host
        // lives.
        host.pause()
        waitUntil { playerViews(decorView).isEmpty() }
        assertEquals(1, player.mediaItemCount)
        host.stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        // After destroy and a drained looper the player holds no item.
        assertEquals(0, player.mediaItemCount)
    }

    @Test
    fun thePointCardShowsEachStateOfItsItem() {
        // The test pushes each item state into this flow and waits for the composable to show it.
        val item = MutableStateFlow<Item>(Item.Loading)
        val events = mutableListOf<AtomInterface.Event>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // The block is composed alone, with an interface that records the events it sends.
            PointCardBlockViewBuilder().Content(PointCardBlockViewBlueprint(item), Modifier, object : AtomInterface {
                override fun event(event: AtomInterface.Event) {
                    events += event
                }
            })
        }
        waitUntil { semanticsNodes(activity).isNotEmpty() }
        // The loading state shows no text.
        assertEquals(emptyList<String>(), texts(activity))

        val signIn = Action(Uri.parse("https://example.com/signin"), null, null)
        item.value = Item.NoLogin("Sign in first", "Sign in", signIn, EventTracking("atom", "signin"))
        waitUntil { "Sign in first" in texts(activity) }
        click(nodeWithText(activity, "Sign in"))
        // Tapping Sign in sends one LinkAction carrying the item's action.
        assertEquals(signIn, (events.single() as AtomInterface.Event.LinkAction).action)

        item.value = Item.Barcode("4901234567894", CodeType.EAN13, PointCardItemAppearance.Size.Medium, false, null)
        // The barcode state shows its code as the only text.
        waitUntil { texts(activity) == listOf("4901234567894") }

        item.value = Item.QRCode("4901234567894", null)
        // The QR code state shows no text.
        waitUntil { texts(activity).isEmpty() }

        item.value = Item.Error(
            Background(Color.WHITE, Uri.EMPTY), Border(Color.GRAY, RectDp.EMPTY), RectDp.EMPTY, 0.dp, 0.dp, Color.BLACK, "No card",
        )
        // The error state shows only its message.
        waitUntil { texts(activity) == listOf("No card") }
    }

    @Test
    fun theBarcodeIsDrawnFromTheCodeInItsFormat() {
        // Encodes the EAN-13 code into a 190 by 60 bitmap.
        val bitmap = encodeBitmap("4901234567894", CodeType.EAN13.format, 190, 60)
        assertEquals(190 to 60, bitmap.width to bitmap.height)
        // Row 30 is the middle of the 60-pixel height, where both black bars and white gaps must
        // appear.
        val row = (0 until bitmap.width).map { bitmap.getPixel(it, 30) }
        assertTrue(Color.BLACK in row && Color.WHITE in row)
        assertFalse(encodeBitmap("4901234567894", BarcodeFormat.QR_CODE, 60, 60).sameAs(bitmap))
    }
}
