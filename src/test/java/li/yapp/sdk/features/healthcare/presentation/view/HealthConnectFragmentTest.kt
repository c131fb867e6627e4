package li.yapp.sdk.features.healthcare.presentation.view

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import java.io.File
import li.yapp.sdk.ContentServerRule
import li.yapp.sdk.click
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.nodeWithText
import li.yapp.sdk.openMoreItem
import li.yapp.sdk.semanticsNodes
import li.yapp.sdk.text
import li.yapp.sdk.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/**
 * The Health item of stubs/server/content-more (a screen tall enough for the More list to show it);
 * the stand-in host's steps are stubs/health/steps.json.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w412dp-h1280dp")
class HealthConnectFragmentTest {
    @get:Rule
    val contentServer = ContentServerRule(File(System.getProperty("stubs.content")!!).resolveSibling("content-more"))

    private lateinit var activity: YLMainActivity

    private fun open() {
        activity = openMoreItem("Health")
        waitUntil { shows("Total: 50,157 steps") }
    }

    private fun shows(text: String) = semanticsNodes(activity).any { it.text == text }

    @Test
    fun noStepsShowAnEmptyHistory() {
        val empty = File.createTempFile("steps", ".json").apply { writeText("""{"steps": []}""") }
        System.setProperty("stubs.health", empty.path)
        try {
            activity = openMoreItem("Health")
            waitUntil { shows("No steps recorded yet") }
            assertTrue(shows("Total: 0 steps"))
        } finally {
            System.clearProperty("stubs.health")
        }
    }

    @Test
    fun aRewardFollowsItsLinkAndIsReportedAndADisabledIncentiveCantBeTaken() {
        open()
        val gift = nodeWithText(activity, "Get the gift")
        assertTrue(SemanticsProperties.Disabled in gift.config)
        click(nodeWithText(activity, "Get the reward"))
        val opened = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://example.com/rewards/drink", opened.action to opened.dataString)
        assertTrue(ShadowLog.getLogsForTag("AnalyticsManager").any { it.msg == "event: healthcare reward, label=Walk 8,000 steps a day" })
    }
}
