/*
 * Opens the online store from the More list, opens its description overlay from About our store,
 * and checks its title and body, its Close button, the back key, a pull past a threshold, and
 * rebuilding from saved state. isOpen means the description container exists and one of its texts
 * is exactly the body, so a missing container counts as closed. The tests that close the overlay
 * end by opening it again, which shows that the list learned of the close.
 */
package li.yapp.sdk.features.ecconnect.presentation.view

import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commitNow
import java.io.File
import li.yapp.sdk.ContentServerRule
import li.yapp.sdk.R
import li.yapp.sdk.clickText
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.openMoreItem
import li.yapp.sdk.texts
import li.yapp.sdk.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w412dp-h915dp")
class YLEcConnectDescriptionFragmentTest {
    @get:Rule
    val contentServer = ContentServerRule(
        File(System.getProperty("stubs.content")!!).resolveSibling("content-more"),
    )

    /**
     * Compared as one whole text, so it must equal the body string exactly.
     */
    private val body = "We pick every item by hand from small makers. Orders placed before noon leave the same " +
        "day, and returns are free within 30 days."

    private fun description(activity: YLMainActivity): View? = activity.findViewById(R.id.description_container)

    /**
     * A missing container makes the chain null, and == true turns that into false.
     */
    private fun isOpen(activity: YLMainActivity) = description(activity)?.let(::texts)?.contains(body) == true

    /** The online store with its description opened over it. */
    private fun openDescription(activity: YLMainActivity = openMoreItem("Online store")): YLMainActivity {
        waitUntil { "About our store" in texts(activity.window.decorView) }
        clickText(activity.window.decorView, "About our store")
        waitUntil { isOpen(activity) }
        return activity
    }

    /** Pulls the description's content down by [distance] pixels from its top, and lets go. */
    private fun pull(activity: YLMainActivity, distance: Float) {
        val scrollView = activity.findViewById<View>(R.id.scroll_view)
        // One timestamp base keeps the gesture ordered: down at 0 ms, move at 10 and 20 ms, up at
        // 30 ms, all at x = 100.
        val time = SystemClock.uptimeMillis()
        scrollView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100f, 100f, 0))
        val move = MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_MOVE, 100f, 100f, 0)
        // addBatch makes the first point a historical sample and the pulled point the move's
        // current position, so the move ends distance pixels lower.
        move.addBatch(time + 20, 100f, 100f + distance, 1f, 1f, 0)
        scrollView.dispatchTouchEvent(move)
        scrollView.dispatchTouchEvent(MotionEvent.obtain(time, time + 30, MotionEvent.ACTION_UP, 100f, 100f + distance, 0))
    }

    @Test
    fun theDescriptionShowsItsTitleAndBodyAndItsCloseButtonClosesItToOpenAgain() {
        val activity = openDescription()
        assertEquals(listOf("About our store", body), texts(description(activity)!!))

        clickText(description(activity)!!, "Close")
        waitUntil { !isOpen(activity) }
        // The list was told: its button opens the description again.
        openDescription(activity)
    }

    @Test
    fun theDescriptionComesBackFromItsSavedState() {
        val activity = openDescription()
        // Walks fragments depth first through every child manager, so fragments nested at any
        // depth are found.
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        val list = all(activity.supportFragmentManager).filterIsInstance<YLEcConnectListFragment>().single()
        // As the system makes the overlay again after a rotation: a new one from the saved state.
        val shown = list.childFragmentManager.findFragmentById(R.id.description_container)!!
        // Saves the shown overlay's state, removes it, and adds a new instance seeded with that
        // state; commitNow applies each step at once, in this order.
        val state = list.childFragmentManager.saveFragmentInstanceState(shown)
        list.childFragmentManager.commitNow { remove(shown) }
        list.childFragmentManager.commitNow {
            add(R.id.description_container, YLEcConnectDescriptionFragment().apply { setInitialSavedState(state) })
        }
        waitUntil { isOpen(activity) }
    }

    @Test
    fun theBackKeyClosesTheDescription() {
        val activity = openDescription()
        // A key down followed by a key up, as a real press sends them.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        waitUntil { !isOpen(activity) }
        // The product list behind the overlay must still be shown.
        assertTrue("Canvas tote" in texts(activity.findViewById(R.id.product_list)))
        openDescription(activity)
    }

    @Test
    fun onlyAPullPastTheThresholdClosesTheDescription() {
        val activity = openDescription()
        // The threshold is in pixels; with a threshold of 100, the pulls below would be 50, which
        // must leave the overlay open, and 150, which must close it.
        val threshold = activity.resources.getDimensionPixelSize(R.dimen.ec_connect_detail_pop_back_threshold)
        pull(activity, threshold / 2f)
        waitUntil { true }
        assertTrue(isOpen(activity))

        pull(activity, threshold * 1.5f)
        waitUntil { !isOpen(activity) }
        openDescription(activity)
    }
}
