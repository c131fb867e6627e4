/*
 * Robolectric tests of the Notifications tab, started from the whole app with startApp and reached
 * through openNotificationTab. The tests read the Compose semantics tree through helpers such as
 * historyRow and waitForFrames. They check three things. The history synced from
 * /notification/history is listed, and an Unread label on a row goes away once
 * readNotificationUseCase has marked that item read. Read state is stored through YLDefaultManager
 * under a key made of the kind, the id and the published time, and a mark stored under the id
 * alone is still honoured. A failed sync shows an error screen whose Reload asks for the history
 * again. After each test, runQueuedWork drains the main looper.
 */
package li.yapp.sdk.features.notification

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import li.yapp.sdk.ContentServerRule
import li.yapp.sdk.click
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.notification.domain.entity.NotificationItem
import li.yapp.sdk.features.notification.domain.entity.NotificationItem.Type
import li.yapp.sdk.semanticsNodes
import li.yapp.sdk.startApp
import li.yapp.sdk.text
import li.yapp.sdk.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class YLNotificationFragmentTest {
    @get:Rule
    val contentServer = ContentServerRule()
    private val server get() = contentServer.server

    /**
     * Runs what the screen left queued on the main thread: a Compose dispatch still queued when the
     * test ends is dropped with the queue, and would leave Compose waiting for it in the tests after.
     */
    @After
    fun runQueuedWork() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theTabShowsTheSyncedHistoryUnderItsNameWithReadItemsToldApart() {
        val activity = startApp() as YLMainActivity
        val screen = openNotificationTab(activity)
        // waitForFrames lays out the Compose roots on every poll, so both rows exist in the
        // semantics tree before any assertion.
        waitForFrames(activity) { historyRow(activity, SALE) != null && historyRow(activity, COUPONS) != null }
        assertTrue(semanticsNodes(activity).any { SemanticsProperties.Heading in it.config && it.text == "Notifications" })
        assertTrue(server.requests.any { it.url.encodedPath == "/notification/history" })
        // Straight after the first sync nothing has been read, so the sale row carries the Unread
        // label.
        assertTrue(UNREAD in historyRow(activity, SALE)!!)

        // The item is taken from the first history the use case emits, so the item marked read is
        // the same one the screen lists.
        val sale = runBlocking { screen.notificationHistoryUseCase.observe().first() }.first { it.body == SALE }
        runBlocking { screen.readNotificationUseCase.setReadItem(sale) }
        // Leaving the tab and coming back makes the screen read the read state again; after that,
        // only the sale row loses Unread and the coupons row keeps it.
        clickTab(activity, "Home")
        openNotificationTab(activity)
        waitForFrames(activity) { historyRow(activity, SALE)?.contains(UNREAD) == false }
        assertTrue(UNREAD in historyRow(activity, COUPONS)!!)
    }

    @Test
    fun readStateIsKeptByKindIdAndDateAndFallsBackToTheOldIdOnlyMark() = runBlocking {
        val activity = startApp() as YLMainActivity
        val readState = openNotificationTab(activity).readNotificationUseCase
        waitForFrames(activity) { historyRow(activity, SALE) != null }
        val defaults = YLDefaultManager(RuntimeEnvironment.getApplication())
        // With id n1, kind push and a date of 1000 ms, the key is "n1_1000" under "push", as the
        // assertion below checks.
        val item = NotificationItem(id = "n1", type = Type.PUSH, publishedDate = Date(1_000))

        assertFalse(readState.isReadItem(item).getOrThrow())
        readState.setReadItem(item).getOrThrow()
        assertTrue(readState.isReadItem(item).getOrThrow())
        // The stored key is the id, an underscore and the published date in milliseconds.
        assertTrue(defaults.getLastNotificationTime("push", "n1_1000") > 0)
        // The same id as a geo-push, or sent again later, is another notification.
        assertFalse(readState.isReadItem(item.copy(type = Type.GEO_FENCE)).getOrThrow())
        assertFalse(readState.isReadItem(item.copy(publishedDate = Date(2_000))).getOrThrow())
        // Without a date the key ends in 0.
        readState.setReadItem(NotificationItem(id = "n3")).getOrThrow()
        assertTrue(defaults.getLastNotificationTime("push", "n3_0") > 0)

        // Older versions marked a notification read under its id alone.
        defaults.setLastNotificationTime("geofence", "n2", 5_000)
        val old = NotificationItem(id = "n2", type = Type.GEO_FENCE, publishedDate = Date(1_000))
        assertEquals(5_000L, readState.getLastReadTime(old))
        assertTrue(readState.isReadItem(old).getOrThrow())
    }

    @Test
    fun aFailedSyncShowsTheErrorScreenWhoseButtonSyncsAgain() {
        // The failure is never lifted in this test, so the request sent by Reload fails too.
        server.failWith("notification/history", 500)
        val activity = startApp() as YLMainActivity
        openNotificationTab(activity)
        waitUntil { semanticsNodes(activity).any { it.text == "Server error" } }

        click(semanticsNodes(activity).first { it.text == "Reload" && SemanticsActions.OnClick in it.config })
        // One tap on Reload sends exactly one more request, which brings the count to two.
        waitUntil { server.requests.count { it.url.encodedPath == "/notification/history" } == 2 }
        waitUntil { semanticsNodes(activity).any { it.text == "Server error" } }
    }

    private companion object {
        /**
         * The bodies of two notifications in the stub history, used to find their rows.
         */
        const val SALE = "The spring sale starts today: 20% off in every shop."
        const val COUPONS = "New coupons are waiting for you in the Coupons tab."
    }
}
