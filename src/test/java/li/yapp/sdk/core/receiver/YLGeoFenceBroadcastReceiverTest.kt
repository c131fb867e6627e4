/*
 * Drives geofence transitions into the app through the location-service stub, using the entries in
 * stubs/location, and checks how the receiver responds. In the foreground it shows an AlertDialog
 * and stores a read time. In the background it posts a system notification instead. An item in a
 * disturbed term, one switched off, or one within its frequency shows nothing. The read time is
 * looked up through YLDefaultManager under a key built from the item id and its publish instant.
 * The notification tab's history must show the item as read. Where nothing is expected to appear,
 * the tests wait for the application scope's child jobs to finish before asserting.
 */
package li.yapp.sdk.core.receiver

import android.app.Notification
import android.app.NotificationManager
import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.platform.app.InstrumentationRegistry
import com.google.android.gms.location.Geofence
import java.io.File
import java.time.OffsetDateTime
import kotlinx.coroutines.job
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.ContentServerRule
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.notification.UNREAD
import li.yapp.sdk.features.notification.historyRow
import li.yapp.sdk.features.notification.openNotificationTab
import li.yapp.sdk.features.notification.waitForFrames
import li.yapp.sdk.startApp
import li.yapp.sdk.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.LocationService

@RunWith(RobolectricTestRunner::class)
class YLGeoFenceBroadcastReceiverTest {
    @get:Rule
    val contentServer = ContentServerRule()

    /**
     * A getter, so it returns the application of the test that is running.
     */
    private val application get() = RuntimeEnvironment.getApplication() as BaseApplication

    /** Runs what the screen left queued on the main thread (see YLNotificationFragmentTest). */
    @After
    fun runQueuedWork() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aGeofenceEnteredWhileTheAppIsInFrontShowsTheInAppDialogAndTheHistoryKeepsItRead() {
        val activity = startApp() as YLMainActivity
        deliver(Geofence.GEOFENCE_TRANSITION_ENTER, "geo-station")
        waitUntil { shownDialogMessage() == STATION }
        // The read time becomes positive with no click, so showing the dialog is what records the
        // read.
        waitUntil { stationReadTime() > 0 }
        // No system notification is posted alongside the foreground dialog.
        assertTrue(notifications().isEmpty())

        openNotificationTab(activity)
        waitForFrames(activity) { historyRow(activity, STATION) != null }
        // The history row must not carry the UNREAD marker, because the read time was already
        // stored.
        assertFalse(UNREAD in historyRow(activity, STATION)!!)
    }

    @Test
    fun aGeofenceLeftWhileTheAppIsInTheBackgroundPostsASystemNotification() {
        val activity = startApp()
        // Pausing and stopping the activity by hand puts the app in the background before the
        // transition arrives.
        InstrumentationRegistry.getInstrumentation().run {
            callActivityOnPause(activity)
            callActivityOnStop(activity)
        }
        deliver(Geofence.GEOFENCE_TRANSITION_EXIT, "geo-station")
        waitUntil { notifications().isNotEmpty() }

        assertEquals(STATION, notifications().single().extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // The background path creates no dialog at all.
        assertEquals(null, ShadowDialog.getLatestDialog())
    }

    @Test
    fun anItemInADisturbedTermSwitchedOffOrWithinItsFrequencyShowsNothing() {
        startApp()
        // geo-mall is in a disturbed term now; geo-park is switched off.
        deliver(Geofence.GEOFENCE_TRANSITION_ENTER, "geo-mall", "geo-park")
        // Nothing visible is expected, so the test waits for the receiver's jobs rather than for a
        // dialog.
        waitForReceiver()
        assertEquals(null, ShadowDialog.getLatestDialog())

        // geo-station comes at most once an hour after it was read.
        deliver(Geofence.GEOFENCE_TRANSITION_ENTER, "geo-station")
        waitUntil { shownDialogMessage() == STATION }
        val shown = ShadowDialog.getLatestDialog() as AlertDialog
        // Closing the dialog with its positive button; the wait below makes sure the read time is
        // stored before the second delivery.
        shown.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { stationReadTime() > 0 }
        deliver(Geofence.GEOFENCE_TRANSITION_ENTER, "geo-station")
        waitForReceiver()
        // The same dialog object is still the latest and no longer shows, so the second delivery,
        // within the hour, created no dialog and no notification.
        assertSame(shown, ShadowDialog.getLatestDialog())
        assertFalse(shown.isShowing)
        assertTrue(notifications().isEmpty())
    }

    /** The location service tells the app that the device crossed the geofences [ids] of stubs/location. */
    private fun deliver(transition: Int, vararg ids: String) = LocationService.deliverGeofenceTransition(
        application, transition, ids.toList(), File("stubs/location/entries.json").readText(),
    )

    /** Waits until the receiver's work is done, and what it asked of the screen. */
    private fun waitForReceiver() {
        // The receiver's work runs as children of the application coroutine scope, so none left
        // means it has finished; idling the looper then runs what it posted to the main thread.
        waitUntil { application.applicationCoroutineScope.coroutineContext.job.children.none() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Null unless the latest dialog is showing, so a dismissed dialog does not count.
     */
    private fun shownDialogMessage(): String? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        ?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * Reads what was posted through Robolectric's shadow of the notification manager.
     */
    private fun notifications(): List<Notification> =
        shadowOf(application.getSystemService(NotificationManager::class.java)).allNotifications

    /** When the geo-push of geo-station (published 2026-03-01T09:00+09:00) was last read. */
    private fun stationReadTime(): Long = YLDefaultManager(application).getLastNotificationTime(
        "geofence", "geo-station_" + OffsetDateTime.parse("2026-03-01T09:00:00+09:00").toInstant().toEpochMilli(),
    )

    private companion object {
        // The message of geo-station in stubs/location, used to find both the dialog and the
        // history row.
        const val STATION = "You are near Central Station: show this message in our shop there for a free coffee."
    }
}
