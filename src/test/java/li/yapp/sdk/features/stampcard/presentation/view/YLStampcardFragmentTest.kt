/*
 * Checks the stamp card screen from the More list. The tests cover its layout, the scan, confirm
 * and stamp flow with its blink and toast, the bonus detail and the reload event sent when that
 * detail closes, stamping from a query passed at launch, which codes may ask to stamp, and refused
 * stamps. Scanning opens no camera: the test taps the footer, checks that the barcode reader was
 * started for a result, and delivers a result intent itself. The served count grows with each
 * stamp request, so most tests open a fresh card and count requests per path.
 */
package li.yapp.sdk.features.stampcard.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.GridView
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import java.io.File
import java.time.Duration
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import li.yapp.sdk.ContentServerRule
import li.yapp.sdk.R
import li.yapp.sdk.clickText
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.dialogTexts
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.openMoreItem
import li.yapp.sdk.texts
import li.yapp.sdk.waitUntil
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w412dp-h915dp")
class YLStampcardFragmentTest {
    /**
     * Serves stubs/server/content-more: its Stamps item is the card stampcard/spring, 4 of 6 stamped;
     * each GET on qr/spring adds one, and qr/used is refused with a notice.
     */
    @get:Rule
    val contentServer = ContentServerRule(
        File(System.getProperty("stubs.content")!!).resolveSibling("content-more"),
    )
    private val application = RuntimeEnvironment.getApplication()
    /**
     * A code on the API host under qr/, the form a stamp code must have to ask for a stamp.
     */
    private val stampCode = application.getString(R.string.api_base_url) + "qr/spring"

    private fun grid(activity: Activity): GridView? = activity.findViewById(R.id.gridView)

    /** The cells of the card in [activity] whose stamp shows. */
    private fun stamps(activity: Activity): List<ImageView> = grid(activity)?.children
        ?.map { it.findViewById<ImageView>(R.id.stampImage) }?.filter { it.visibility == View.VISIBLE }?.toList().orEmpty()

    private fun openCard(): Activity = openMoreItem("Stamps").also { activity ->
        waitUntil { stamps(activity).size == 4 }
    }

    /**
     * Runs the main looper's clock on in small steps, with frames only as it goes on, until
     * [condition] holds; so the card's delayed steps run, and a short animation is seen while it runs.
     */
    private fun waitStepByStep(condition: () -> Boolean) {
        // The finally block turns frames back on, so a failed wait does not leave later steps
        // paused.
        ShadowChoreographer.setPaused(true)
        try {
            // At most 400 steps of 20 ms of looper time, about 8 s, each followed by 20 ms of real
            // time, so work on other threads such as network calls can finish.
            repeat(400) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                if (condition()) return
                Thread.sleep(20)
            }
            throw AssertionError("the screen did not settle")
        } finally {
            ShadowChoreographer.setPaused(false)
        }
    }

    /** Taps the footer, and has the barcode reader it opens read [code] ([valid] or not). */
    private fun scan(activity: Activity, code: String, valid: Boolean = true) {
        clickText(activity.window.decorView, "Scan a stamp code")
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(YLBarcodeReaderActivity::class.java.name, started.intent.component!!.className)
        // The extras give the reader's verdict on the barcode and its text.
        val result = Intent().putExtra("EX_IS_VALID_BARCODE", valid).putExtra("INTENT_RESULT_BARCODE", code)
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, result)
        // Idling runs the result handling, so any confirmation dialog is already showing on
        // return.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun confirmStamp() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    /**
     * Matches the whole encoded path, so callers pass it with a leading slash.
     */
    private fun requests(path: String) = contentServer.server.requests.count { it.url.encodedPath == path }

    @Test
    fun theCardShowsItsHeaderItsGridOfStampsAndItsFooterAsTheFeedStylesThem() {
        val activity = openCard()
        assertTrue(texts(activity.window.decorView).containsAll(listOf("How to collect", "Collect 6 stamps for a free drink.", "Scan a stamp code")))
        assertEquals(3, grid(activity)!!.numColumns)
        assertEquals(6, grid(activity)!!.childCount)
        val badges = grid(activity)!!.children.map { it.findViewById<View>(R.id.badgeImage).visibility == View.VISIBLE }
        // Of the six cells, only the last shows its badge image.
        assertEquals(listOf(false, false, false, false, false, true), badges.toList())
    }

    @Test
    fun aScannedStampCodeIsConfirmedThenStampedAndTheNewStampBlinks() {
        val activity = openCard()
        scan(activity, stampCode)
        assertEquals(listOf("Add a stamp with this code?", "Scan again", "OK"), dialogTexts())
        confirmStamp()

        waitStepByStep { stamps(activity).size == 5 }
        assertEquals(1, requests("/qr/spring"))
        assertNotNull(stamps(activity)[4].animation)
        // Read as soon as the fifth stamp shows, because waitStepByStep stops at the first step
        // that meets its condition, so the blink is still running.
        assertEquals(0x80, stamps(activity)[4].imageAlpha)
        waitStepByStep { ShadowToast.getTextOfLatestToast() == "A stamp was added." }
    }

    /**
     * Opens the card one stamp short and scans the last stamp, so that the bonus entry's detail
     * shows; then runs [closing] with the card's activity and the count of reload events sent.
     */
    private fun withBonusDetail(closing: (Activity, () -> Int) -> Unit) {
        // One direct GET on the stamp code raises the served count from 4 to 5 before the screen
        // opens, so a single scan adds the sixth and last stamp.
        OkHttpClient().newCall(Request.Builder().url(stampCode).build()).execute().close()
        var reloads = 0
        val events = MainScope()
        // UNDISPATCHED starts collecting at once, before the screen opens, so no later reload
        // event is missed.
        events.launch(start = CoroutineStart.UNDISPATCHED) { EventSingleton.reloadFragment.events.collect { reloads++ } }
        val activity = openMoreItem("Stamps")
        waitUntil { stamps(activity).size == 5 }

        scan(activity, stampCode)
        confirmStamp()
        waitStepByStep { "Show this screen at the counter for a free drink." in dialogTexts() }
        // The lambda reads reloads each time it is called, so it sees events counted after this
        // point.
        closing(activity) { reloads }
        events.cancel()
    }

    @Test
    fun theNewStampsDetailOpensAndTheBonusOneSendsTheReloadEventWhenItCloses() = withBonusDetail { activity, reloads ->
        assertEquals(6, stamps(activity).size)
        // No reload is sent while the detail still shows; dismissing the detail sends exactly one.
        assertEquals(0, reloads())
        ShadowDialog.getLatestDialog().dismiss()
        waitUntil { reloads() == 1 }
    }

    @Test
    fun aDetailClosedWhileTheCardIsPausedMovesOnWhenItResumes() = withBonusDetail { activity, reloads ->
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        val card = all((activity as YLMainActivity).supportFragmentManager).filterIsInstance<YLStampcardFragment>().single()
        // Caps the card's lifecycle through its fragment manager and commits at once, giving it
        // the pause and resume a covering activity would cause.
        val limit = { state: Lifecycle.State -> card.parentFragmentManager.beginTransaction().setMaxLifecycle(card, state).commitNow() }
        // The scanner's activity covered the card: it resumes once before the detail closes.
        limit(Lifecycle.State.STARTED)
        limit(Lifecycle.State.RESUMED)
        limit(Lifecycle.State.STARTED)
        ShadowDialog.getLatestDialog().dismiss()
        // The detail closes while the card is only started, so the reload has to wait for the
        // resume that follows.
        shadowOf(Looper.getMainLooper()).idle()
        limit(Lifecycle.State.RESUMED)
        waitUntil { reloads() == 1 }
    }

    @Test
    fun theStampEventQueryStampsOnceOnTheFirstLoad() {
        val entry = YLCommonEntry.makeFakeEntry("stampcard/spring", "application/x-stampcard")
        // The stamp code passed as the stamp event query makes the card stamp once as it first
        // loads, with no scan.
        val arguments = bundleOf("BUNDLE_KEY_STAMP_EVENT_QUERY" to stampCode)
        val host = Robolectric.buildActivity(
            YLFragmentBaseActivity::class.java, YLFragmentBaseActivity.createIntent(application, entry, arguments),
        ).setup().get()
        waitStepByStep { stamps(host).size == 5 }

        val card = host.supportFragmentManager.fragments.first().childFragmentManager.fragments.first() as YLStampcardFragment
        card.reloadData()
        // A third card request means the manual reload has run; the stamp path still counts one,
        // so the reload did not repeat the query's stamp.
        waitUntil { requests("/stampcard/spring") == 3 }
        assertEquals(1, requests("/qr/spring"))
    }

    @Test
    fun onlyCodesOnTheApiHostUnderQrOrOnAnExceptionHostAskToStamp() {
        val activity = openCard()
        fun asks(code: String, valid: Boolean = true): Boolean {
            val before = ShadowDialog.getLatestDialog()
            scan(activity, code, valid)
            // A dialog counts only if it appeared after the scan and is still showing, so an
            // earlier dismissed dialog is not taken as an answer.
            val dialog = ShadowDialog.getLatestDialog()?.takeIf { it !== before && it.isShowing } ?: return false
            dialog.dismiss()
            return true
        }
        assertTrue(asks(stampCode))
        assertTrue(asks("https://stamp.example.com/campaign/1"))
        // Codes with another port, another host, a path outside qr/ or no URL form must not ask;
        // passing the code as the message names any code that does.
        for (code in listOf("http://localhost:8380/stampcard/spring", "http://localhost:8381/qr/spring", "https://example.com/qr/spring", "spring")) {
            assertEquals(code, false, asks(code))
        }
        // An invalid scan never asks, even with a stamp code, and shows its notice on the screen.
        assertEquals(false, asks(stampCode, valid = false))
        assertTrue("This is not a stamp code." in texts(activity.window.decorView))
    }

    @Test
    fun aRefusedStampShowsItsNoticesAndOneWithoutNoticesAnErrorDialog() {
        val activity = openCard()
        scan(activity, application.getString(R.string.api_base_url) + "qr/used")
        confirmStamp()
        // A refusal that carries notices shows them on the screen.
        waitUntil { "This code has already been used." in texts(activity.window.decorView) }

        // The failure replaces the stamp path's normal reply, so the stamp is refused without
        // notices, the error dialog shows, and the count stays at 4.
        contentServer.server.failWith("qr/spring", 500)
        scan(activity, stampCode)
        confirmStamp()
        waitUntil { "The stamp was not added" in dialogTexts() }
        assertTrue("An unexpected error occurred." in dialogTexts())
        assertEquals(4, stamps(activity).size)
    }
}
