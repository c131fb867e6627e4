/*
 * Checks that the Welcome item on the More list starts the welcome screen, that the screen lists
 * its two pages' titles and texts and the Start button in order, and that tapping Start finishes
 * it.
 */
package li.yapp.sdk.features.welcome.presentation.view

import java.io.File
import li.yapp.sdk.ContentServerRule
import li.yapp.sdk.clickText
import li.yapp.sdk.openMoreItem
import li.yapp.sdk.texts
import li.yapp.sdk.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w412dp-h3000dp")
class YLWelcomeActivityTest {
    @get:Rule
    val contentServer = ContentServerRule(File(System.getProperty("stubs.content")!!).resolveSibling("content-more"))

    @Test
    fun theWelcomePagesShowAndStartClosesTheScreen() {
        openMoreItem("Welcome")
        // Robolectric only records the start, so the test builds the welcome activity from this
        // intent.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val activity = Robolectric.buildActivity(YLWelcomeActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        // Waiting for the second page's title means both pages are laid out before the full list
        // is compared.
        waitUntil { "Collect stamps" in texts(root) }
        assertEquals(
            listOf(
                "Welcome", "News, coupons and your stamp card in one app.",
                "Collect stamps", "Scan the code at the counter to get a stamp.", "Start",
            ),
            texts(root),
        )
        clickText(root, "Start")
        assertTrue(activity.isFinishing)
    }
}
