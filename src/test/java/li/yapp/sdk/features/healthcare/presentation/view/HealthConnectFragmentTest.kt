/*
 * Opens the Health item from the More list of the content-more stub and checks the step screen
 * through its Compose semantics nodes. The tests cover the week and month totals, the popup of a
 * tapped bar, the target-step view, reloading on resume and from the error view, an empty history,
 * and the incentive buttons. Every test but the empty-history one begins with open(), which
 * returns once the week total, the first total shown after loading, is on screen. Bars are found
 * by their day's label, computed from the device's current date.
 */
package li.yapp.sdk.features.healthcare.presentation.view

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import java.io.File
import java.time.LocalDate
import java.time.format.DateTimeFormatter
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
    /**
     * The served folder is the sibling named content-more of the folder in the stubs.content
     * system property. Without that property, the non-null assertion fails at once.
     */
    @get:Rule
    val contentServer = ContentServerRule(File(System.getProperty("stubs.content")!!).resolveSibling("content-more"))

    /**
     * Set by open() or directly by a test; shows and bar read it, so neither may run before.
     */
    private lateinit var activity: YLMainActivity

    private fun open() {
        activity = openMoreItem("Health")
        waitUntil { shows("Total: 50,157 steps") }
    }

    /**
     * Compares each node's text for equality, so "8,800" does not match a longer text that
     * contains it.
     */
    private fun shows(text: String) = semanticsNodes(activity).any { it.text == text }

    /** The bar of the day [daysAgo] days before today. */
    private fun bar(daysAgo: Long) = semanticsNodes(activity).first {
        // A bar is found by its content description, which must be exactly the one label of its
        // day in M/d form. first throws if no bar of that day is on screen.
        it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf(day(daysAgo, "M/d"))
    }

    /**
     * Counts back from the device's current date, so the bars and dates asserted follow the day
     * the test runs.
     */
    private fun day(daysAgo: Long, pattern: String) = LocalDate.now().minusDays(daysAgo).format(DateTimeFormatter.ofPattern(pattern))

    /**
     * Searches depth first through each fragment and its child fragments, returning the first
     * HealthConnectFragment found or null.
     */
    private fun healthFragment(manager: FragmentManager): HealthConnectFragment? = manager.fragments.firstNotNullOfOrNull {
        it as? HealthConnectFragment ?: healthFragment(it.childFragmentManager)
    }

    @Test
    fun thePeriodButtonsSumTheWeekOrTheMonthAndATappedBarShowsItsDayInThePopup() {
        open()
        click(nodeWithText(activity, "Month"))
        waitUntil { shows("Total: 111,087 steps") }
        // The bar nine days back is tapped after Month is chosen. Its popup gives that day's steps
        // and its full yyyy/MM/dd date.
        click(bar(9))
        waitUntil { shows("8,800") }
        assertTrue(shows(day(9, "yyyy/MM/dd")))
        click(nodeWithText(activity, "Week"))
        waitUntil { shows("Total: 50,157 steps") }
        // Once the period is back to Week, the month bar's popup value is no longer shown.
        assertTrue(!shows("8,800"))
    }

    @Test
    fun theTargetStepViewShowsTodayAgainstTheTargetAndATapShowsTodaysBarOfTheWeek() {
        open()
        click(nodeWithText(activity, "Month"))
        // The target view's texts come back as one string, found by its leading "Today".
        val target = semanticsNodes(activity).first { it.text?.startsWith("Today") == true }
        // The string holds today's steps, the target and what remains: 8,000 minus 5,735 is 2,265.
        assertEquals("Today5,735 / 8,000 steps2,265 steps to go", target.text)
        // Tapped from the month view, it brings back the week total along with today's value.
        click(target)
        waitUntil { shows("Total: 50,157 steps") && shows("5,735") }
    }

    @Test
    fun resumingLoadsAgainAndTheErrorViewsReloadBringsTheScreenBack() {
        open()
        // The endpoint fails before the resume, so the load the resume triggers ends in the error
        // view.
        contentServer.server.failWith("healthcare/more-health", 500)
        val fragment = healthFragment(activity.supportFragmentManager)!!
        // Capping the fragment at STARTED and then raising the cap to RESUMED, in that order,
        // takes it out of the resumed state and back in, which makes it load again.
        for (state in listOf(Lifecycle.State.STARTED, Lifecycle.State.RESUMED)) {
            fragment.parentFragmentManager.beginTransaction().setMaxLifecycle(fragment, state).commitNow()
        }
        waitUntil { shows("Server error") }
        // With the endpoint restored, Reload is what brings the totals back.
        contentServer.server.restore("healthcare/more-health")
        click(nodeWithText(activity, "Reload"))
        waitUntil { shows("Total: 50,157 steps") }
    }

    @Test
    fun noStepsShowAnEmptyHistory() {
        // An empty steps list is written to a temporary file and named in stubs.health before the
        // screen opens, so the steps are read from it. The property is cleared in finally so later
        // tests get the default steps.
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
        // The gift's button carries the Disabled semantics property, so it can't be taken.
        assertTrue(SemanticsProperties.Disabled in gift.config)
        click(nodeWithText(activity, "Get the reward"))
        // Takes the intent the reward tap started: a view intent for the reward's link.
        val opened = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://example.com/rewards/drink", opened.action to opened.dataString)
        // The reward tap is also logged under the AnalyticsManager tag, with the reward's label.
        assertTrue(ShadowLog.getLogsForTag("AnalyticsManager").any { it.msg == "event: healthcare reward, label=Walk 8,000 steps a day" })
    }
}
