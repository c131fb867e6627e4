/*
 * Checks the shop cards screen from the More list: what each card shows, and which links its
 * button, location row and route button open. Cards are found by a recursive walk of the view
 * tree. Each tap is checked through the next activity the application recorded as started, and
 * each read takes that record off.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import java.io.File
import li.yapp.sdk.ContentServerRule
import li.yapp.sdk.R
import li.yapp.sdk.click
import li.yapp.sdk.clickText
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopDetailCard
import li.yapp.sdk.nodeWithText
import li.yapp.sdk.openMoreItem
import li.yapp.sdk.semanticsNodes
import li.yapp.sdk.text
import li.yapp.sdk.texts
import li.yapp.sdk.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w412dp-h3000dp")
class YLShopDetailFragmentTest {
    @get:Rule
    val contentServer = ContentServerRule(File(System.getProperty("stubs.content")!!).resolveSibling("content-more"))

    private val application = RuntimeEnvironment.getApplication()

    @Test
    fun theCardsShowTheShopsAndTheirButtonsRowsAndRouteOpenTheirLinks() {
        val activity = openMoreItem("Shop cards")
        // A depth-first walk that returns each YLShopDetailCard in view order without looking
        // inside it, so station and harbour follow layout order.
        fun cards(view: View): List<YLShopDetailCard> = (view as? YLShopDetailCard)?.let(::listOf)
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { cards(group.getChildAt(it)) } }.orEmpty()
        waitUntil { cards(activity.window.decorView).size == 2 }
        val (station, harbour) = cards(activity.window.decorView)
        assertEquals(
            listOf("Station store", "1-2-3 Station Street", "350 m", "Menu", "Open every day from 9:00 to 21:00."),
            texts(station),
        )

        clickText(station, "Menu")
        assertEquals("https://example.com/stores/station/menu", shadowOf(application).nextStartedActivity.dataString)
        station.findViewById<View>(R.id.shop_location_container).performClick()
        assertEquals("https://example.com/stores/station", shadowOf(application).nextStartedActivity.dataString)
        // A shop whose page has no address opens nothing.
        harbour.findViewById<View>(R.id.shop_location_container).performClick()
        // Each nextStartedActivity call takes one recorded start off, so null here means the tap
        // started nothing.
        assertNull(shadowOf(application).nextStartedActivity)

        // Only the shop with a place has the route button.
        assertEquals(1, semanticsNodes(activity).count { it.text == "Route" })
        click(nodeWithText(activity, "Route"))
        val route = shadowOf(application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, route.action)
        // The route opens a geo URI whose query holds the shop's coordinates.
        assertEquals("geo:0,0?q=35.6812,139.7671", route.dataString)
    }
}
