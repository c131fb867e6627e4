/*
 * Robolectric tests of the coupon detail screen opened from the More items, covering its texts, a
 * pull-down that closes it, and the message for a coupon that is gone.
 */
package li.yapp.sdk.features.coupon.presentation.view

import android.os.SystemClock
import android.view.MotionEvent
import android.widget.ScrollView
import java.io.File
import li.yapp.sdk.ContentServerRule
import li.yapp.sdk.openMoreItem
import li.yapp.sdk.texts
import li.yapp.sdk.waitUntil
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w412dp-h2200dp")
class YLCouponDetailFragmentTest {
    @get:Rule
    val server = ContentServerRule(File("stubs/server/content-more"))

    @Test
    fun theCouponShowsItsTitleAndDateAndAPullDownPastTheThresholdClosesIt() {
        val activity = openMoreItem("Coupon of the day")
        // Searches the activity's fragments and their direct children only, one level deep.
        val detail = { activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<YLCouponDetailFragment>().firstOrNull() }
        // The detail view's texts must be exactly the title, then the validity line.
        waitUntil { detail()?.view?.let(::texts) == listOf("Free coffee with any cake", "Valid until 2026/12/31") }

        val scroll = detail()!!.view as ScrollView
        val time = SystemClock.uptimeMillis()
        scroll.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100f, 100f, 0))
        // The pull is read from each move's history, as a finger's moves come batched.
        for (y in 120..700 step 20) {
            val move = MotionEvent.obtain(time, time + y, MotionEvent.ACTION_MOVE, 100f, y - 20f, 0)
            // Each event holds y - 20 as history and y as its current point, so the pull grows 20
            // px a step, reaching 600 px past the press.
            move.addBatch(time + y + 1, 100f, y.toFloat(), 1f, 1f, 0)
            scroll.dispatchTouchEvent(move)
        }
        // Once closed, the fragment is no longer resumed, or no longer found at all.
        waitUntil { detail()?.isResumed != true }
        assertFalse("Free coffee with any cake" in texts(activity.window.decorView))
    }

    @Test
    fun aCouponThatIsGoneIsSaidSo() {
        val activity = openMoreItem("Expired coupon")
        waitUntil { "This coupon is no longer available." in texts(activity.window.decorView) }
    }
}
