/*
 * Starts the app, opens the Coupons tab and checks the texts of each coupon cell in list order,
 * including the extra title text on a coupon without an image and the used date on a used one. It
 * then taps one coupon and checks the view intent that the tap starts. The list is located by
 * searching the window's view tree depth first. It is looked up again on every read, so each wait
 * sees the current children.
 */
package li.yapp.sdk.features.coupon.presentation.view

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import li.yapp.sdk.ContentServerRule
import li.yapp.sdk.click
import li.yapp.sdk.clickText
import li.yapp.sdk.nodeWithText
import li.yapp.sdk.semanticsNodes
import li.yapp.sdk.startApp
import li.yapp.sdk.text
import li.yapp.sdk.texts
import li.yapp.sdk.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w412dp-h2000dp")
class YLCouponListFragmentTest {
    @get:Rule
    val contentServer = ContentServerRule(File(System.getProperty("stubs.content")!!).resolveSibling("content-more"))

    @Test
    fun theCouponsShowTheirDatesAUsedOneItsUsedDateAndATapOpensTheCoupon() {
        val activity = startApp()
        waitUntil { semanticsNodes(activity).any { it.text == "Coupons" } }
        click(nodeWithText(activity, "Coupons"))
        // Returns the view itself when it is a RecyclerView, otherwise the first match among its
        // children in child order; a leaf that is not a list gives null.
        fun find(view: View): RecyclerView? = view as? RecyclerView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        // Before the list exists, the count falls back to 0 and cells() is empty, so the wait
        // below keeps polling instead of failing.
        val cells = { (0 until (find(activity.window.decorView)?.childCount ?: 0)).map { texts(find(activity.window.decorView)!!.getChildAt(it)) } }
        waitUntil { cells().size == 3 }
        assertEquals(listOf("Free coffee with any cake", "Valid until", "2026/12/31"), cells()[0])
        // Without an image its title shows over the text-only image too.
        assertEquals(listOf("10% off your next visit", "10% off your next visit", "Valid until", "2027/01/31"), cells()[1])
        // A used coupon shows the date it was used under the mask.
        assertEquals(listOf("Welcome gift", "Used on", "2026/11/02"), cells()[2])

        // nextStartedActivity on the application shadow is the intent that this tap started, since
        // the app launches no activity on its own here.
        clickText(find(activity.window.decorView)!!, "10% off your next visit")
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://example.com/coupons/ten-off", opened.dataString)
    }
}
