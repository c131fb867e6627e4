/*
 * Robolectric tests of the point card, opened from the More item "Point card" against the
 * content-more stubs. openPointCard waits until the points text and the barcode image are both
 * shown. The tests check the card's texts, the size of the barcode bitmap and the backdrop. They
 * check that a tapped link starts YLPointCardFullScreenActivity for a result, and that a link
 * returned from it is opened in YLFragmentBaseActivity. A failed load must show an error view
 * whose Reload loads the card.
 */
package li.yapp.sdk.features.point2.presentation.view

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import java.io.File
import li.yapp.sdk.ContentServerRule
import li.yapp.sdk.R
import li.yapp.sdk.click
import li.yapp.sdk.clickText
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.nodeWithText
import li.yapp.sdk.openMoreItem
import li.yapp.sdk.semanticsNodes
import li.yapp.sdk.text
import li.yapp.sdk.texts
import li.yapp.sdk.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w412dp-h915dp")
class YLPointCardFragmentTest {
    /** Serves stubs/server/content-more, whose More list holds the point card. */
    @get:Rule
    val contentServer = ContentServerRule(
        File(System.getProperty("stubs.content")!!).resolveSibling("content-more"),
    )

    /**
     * The card's content view, whose texts the tests read; it is null while the card is not shown.
     */
    private fun card(activity: Activity) = activity.findViewById<android.view.View>(R.id.point_card_content)

    private fun barcode(activity: Activity) = activity.findViewById<ImageView>(R.id.barcode)

    /**
     * Both the points figure and the barcode drawable are awaited, since either can appear after
     * the other.
     */
    private fun openPointCard(): YLMainActivity = openMoreItem("Point card").also { activity ->
        waitUntil { card(activity)?.let(::texts)?.contains("12,345") == true && barcode(activity)?.drawable != null }
    }

    @Test
    fun thePointCardLaysOutItsGroupsAndBarcodeFromTheFeed() {
        val activity = openPointCard()
        // The texts come back in screen order: member number, label, points and link.
        assertEquals(listOf("Member No. 0012-3456", "Points", "12,345", "Point rules"), texts(card(activity)))
        val bitmap = (barcode(activity).drawable as BitmapDrawable).bitmap
        // The barcode bitmap is drawn at the image view's own size, so it is never rescaled on
        // screen.
        assertEquals(barcode(activity).width to barcode(activity).height, bitmap.width to bitmap.height)
        assertNotNull(activity.findViewById<ImageView>(R.id.backdrop).drawable)
    }

    @Test
    fun aTappedLinkOpensInTheFullScreenHostAndTheLinkItReturnsIsFollowed() {
        val activity = openPointCard()
        clickText(card(activity), "Point rules")
        // The activity is started for a result, so it is looked up on the activity's shadow rather
        // than on the application's.
        waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(YLPointCardFullScreenActivity::class.java.name, started.intent.component!!.className)
        // The link's href and type go to the full-screen host as the url and mimeType extras.
        assertEquals("legal", started.intent.getStringExtra("url"))
        assertEquals("application/x-legal", started.intent.getStringExtra("mimeType"))

        val link = """{"href":"legal/terms","type":"application/x-legal"}"""
        // A returned result whose link extra holds a link JSON makes the card open that link,
        // which starts YLFragmentBaseActivity.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("link", link))
        waitUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(YLFragmentBaseActivity::class.java.name, opened.component!!.className)
    }

    @Test
    fun aFailedLoadShowsTheErrorViewWhoseRetryLoadsTheCard() {
        contentServer.server.failWith("pointcard", 500)
        val activity = openMoreItem("Point card")
        waitUntil { semanticsNodes(activity).any { it.text == "Server error" } }

        // The card is served again before Reload, so the retry can replace the error view with the
        // card.
        contentServer.server.restore("pointcard")
        click(nodeWithText(activity, "Reload"))
        waitUntil { card(activity)?.let(::texts)?.contains("12,345") == true && semanticsNodes(activity).none { it.text == "Server error" } }
    }
}
