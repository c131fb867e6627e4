/*
 * Checks that the Preferences item on the More list starts the settings screen, and that its
 * screenshot switch stores its state. The test opens the item and takes the intent the application
 * recorded as started. It builds that activity from the intent, waits for the switch's label, taps
 * it, and reads the default shared preferences.
 */
package li.yapp.sdk.features.preference.presentation.view

import androidx.preference.PreferenceManager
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
class YLPreferenceActivityTest {
    @get:Rule
    val contentServer = ContentServerRule(File(System.getProperty("stubs.content")!!).resolveSibling("content-more"))

    private val application = RuntimeEnvironment.getApplication()

    @Test
    fun theMoreItemOpensTheSettingsWhoseSwitchKeepsTheScreenshotSetting() {
        openMoreItem("Preferences")
        // Robolectric only records a started activity, so the test takes its intent and builds the
        // screen itself.
        val intent = shadowOf(application).nextStartedActivity
        assertEquals(YLPreferenceActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(YLPreferenceActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        waitUntil { "Block screenshots" in texts(root) }
        clickText(root, "Block screenshots")
        assertTrue(PreferenceManager.getDefaultSharedPreferences(application).getBoolean("ban_screenshot", false))
    }
}
