package li.yapp.sdk.features.legal.presentation

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import java.io.File
import li.yapp.sdk.ContentServerRule
import li.yapp.sdk.R
import li.yapp.sdk.click
import li.yapp.sdk.clickRow
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.nodeWithText
import li.yapp.sdk.openMoreItem
import li.yapp.sdk.semanticsNodes
import li.yapp.sdk.text
import li.yapp.sdk.texts
import li.yapp.sdk.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w412dp-h915dp")
class YLLegalFragmentTest {
    /** Serves stubs/server/content-more, whose More list opens the legal screen. */
    @get:Rule
    val contentServer = ContentServerRule(
        File(System.getProperty("stubs.content")!!).resolveSibling("content-more"),
    )
    /**
     * Robolectric's application, whose shadow records the activities the screen starts.
     */
    private val application = RuntimeEnvironment.getApplication()

    /**
     * Gives an empty list while the list view is absent, so waits can poll before the screen is
     * shown.
     */
    private fun rows(activity: YLMainActivity) = activity.findViewById<View>(R.id.list)?.let(::texts).orEmpty()

    /**
     * Returns the activity once the first term is listed in the rows.
     */
    private fun openLegal() = openMoreItem("Legal").also { activity ->
        waitUntil { "Terms of use" in rows(activity) }
    }

    @Test
    fun theTermsAreListedWithTheLicenceRowTheBadgeAndTheCopyrightAndTheViewIsTracked() {
        val activity = openLegal()
        assertEquals(
            listOf("Terms of use", "Privacy policy", "Notice", "Offline notice", "Old terms", "Open-source licences"),
            rows(activity),
        )
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.yappli_badge).visibility)
        assertEquals(
            "© 2026 Sample Company. All rights reserved.",
            activity.findViewById<TextView>(R.id.app_copyright).text.toString(),
        )
        // The screen view is tracked through a log line that names legal and carries id=legal.
        assertTrue(ShadowLog.getLogsForTag("AnalyticsManager").any { "legal" in it.msg && "id=legal" in it.msg })
    }

    @Test
    fun theLicenceRowOpensTheLicencesAndTheBadgeItsLink() {
        val activity = openLegal()
        clickRow(activity, "Open-source licences")
        // The licence row starts the OSS licences menu activity of the Play services licences
        // library.
        assertEquals(OssLicensesMenuActivity::class.java.name, shadowOf(application).nextStartedActivity.component!!.className)

        // The badge is a plain view, so it is clicked directly rather than through a semantics
        // node.
        activity.findViewById<View>(R.id.yappli_badge).performClick()
        val badge = shadowOf(application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, badge.action)
        assertEquals("https://example.com/about", badge.dataString)
    }

    @Test
    fun theLoadingScreenShowsWhileTheFeedLoadsThenHides() {
        // Holding the legal response keeps the feed loading, so the loading screen can be seen;
        // releasing it lets the load finish.
        contentServer.server.hold("legal")
        val activity = openMoreItem("Legal")
        // Null until the loading view is attached.
        val loading = { activity.findViewById<View>(R.id.loading_screen)?.visibility }
        waitUntil { loading() == View.VISIBLE }
        contentServer.server.release("legal")
        waitUntil { loading() == View.GONE && "Terms of use" in rows(activity) }
    }

    @Test
    fun aFailedFetchShowsTheErrorViewWhoseReloadLoadsTheFeed() {
        // The first fetch fails, so no earlier copy exists and the error view shows in place of
        // the rows.
        contentServer.server.failWith("legal", 500)
        val activity = openMoreItem("Legal")
        waitUntil { semanticsNodes(activity).any { it.text == "Server error" } }

        contentServer.server.restore("legal")
        click(nodeWithText(activity, "Reload"))
        // Reload must both list the terms and remove the error message.
        waitUntil { "Terms of use" in rows(activity) && semanticsNodes(activity).none { it.text == "Server error" } }
    }

    @Test
    fun anEarlierCopyIsShownWithAWarningWhenTheFeedCantBeLoadedAgain() {
        val activity = openLegal()
        // After one successful load, going back to the More list and failing the feed makes the
        // next open of Legal fetch again and fail.
        activity.onBackPressedDispatcher.onBackPressed()
        contentServer.server.failWith("legal", 500)
        waitUntil { semanticsNodes(activity).any { it.text == "Legal" } }
        click(nodeWithText(activity, "Legal"))

        val warning = { activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString() }
        // The snackbar warns that the update failed, while the rows from the earlier load stay
        // listed.
        waitUntil { warning() == "The screen could not be updated." }
        assertTrue("Terms of use" in rows(activity))
    }
}
