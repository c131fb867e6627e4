/*
 * Tests the in-app review dialog end to end. A helper starts the app, sends three foreground
 * events to the application by hand and waits for the dialog fragment's view. The tests then click
 * that view's children and inspect the requests the stub content server recorded at /review.
 * Rating four stars must show the thanks text, hide the send button and send one POST with the
 * rating and trigger. Sending with no star must leave the dialog unchanged and send nothing.
 */
package li.yapp.sdk.core.presentation.view

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ProcessLifecycleOwner
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.ContentServerRule
import li.yapp.sdk.R
import li.yapp.sdk.startApp
import li.yapp.sdk.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class YappliReviewDialogFragmentTest {
    @get:Rule
    val contentServer = ContentServerRule()
    /**
     * A getter, so each read goes through the rule's current server.
     */
    private val server get() = contentServer.server

    /**
     * Starts the app and brings it to the foreground three times, as the process lifecycle reports
     * it to the Application (Robolectric does not drive ProcessLifecycleOwner): the third time the
     * app opens the review dialog on the main activity.
     */
    private fun openReviewDialog(): View {
        val activity = startApp() as YLMainActivity
        repeat(3) { (activity.application as BaseApplication).onResume(ProcessLifecycleOwner.get()) }
        var dialogView: View? = null
        waitUntil {
            dialogView = activity.supportFragmentManager.fragments
                .filterIsInstance<YappliReviewDialogFragment>().singleOrNull()?.view
            dialogView != null
        }
        return dialogView!!
    }

    private fun reviewRequests() = server.requests.filter { it.url.encodedPath == "/review" }

    @Test
    fun ratingAndSendingShowsTheThanksAndTheServerGetsTheRating() {
        val dialog = openReviewDialog()

        dialog.requireViewById<View>(R.id.star_4).performClick()
        dialog.requireViewById<View>(R.id.send_button).performClick()
        val thanks = dialog.requireViewById<TextView>(R.id.thanks_description_text)
        waitUntil { thanks.isShown }

        assertEquals("Thank you for rating Sample App!", thanks.text.toString())
        assertFalse(dialog.requireViewById<View>(R.id.send_button).isShown)
        val request = reviewRequests().single()
        assertEquals("POST", request.method)
        // The body is form-encoded: the chosen star as rating and LAUNCH_COUNT as the trigger.
        assertEquals("rating=4&trigger=LAUNCH_COUNT", request.body!!.utf8())
    }

    @Test
    fun sendingWithNoStarsIsRefused() {
        val dialog = openReviewDialog()

        dialog.requireViewById<View>(R.id.send_button).performClick()
        // The refusal gives nothing to wait for, so the main looper is drained once before
        // checking that nothing changed.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(dialog.requireViewById<View>(R.id.send_button).isShown)
        assertFalse(dialog.requireViewById<View>(R.id.thanks_description_text).isShown)
        assertTrue(reviewRequests().isEmpty())
    }
}
