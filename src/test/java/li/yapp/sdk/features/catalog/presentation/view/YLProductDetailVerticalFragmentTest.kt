/*
 * Robolectric tests of the vertical product detail pager, a ListView of full-height pages holding
 * each product three times. openPager holds the catalog/detail response, so the recording Delegate
 * can be set on the fragment before any data arrives, then releases it and waits for pages. drag
 * feeds a slow touch gesture down the middle of the list. restingPosition gives the adapter
 * position whose page sits flush with the top, or null while the list is still moving. Tests use
 * both to check snapping, the wrap from an outer copy into the middle copy, and the focus
 * callback.
 */
package li.yapp.sdk.features.catalog.presentation.view

import android.os.SystemClock
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.ListView
import li.yapp.sdk.ContentServerRule
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.features.catalog.data.api.CatalogDetailJSON
import li.yapp.sdk.features.catalog.data.api.CatalogJSON
import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w412dp-h915dp")
class YLProductDetailVerticalFragmentTest {
    @get:Rule
    val contentServer = ContentServerRule()

    /** Writes down what the pager tells its delegate. */
    private class Delegate : YLProductDetailItemDelegate {
        // Each callback becomes one string, kept in call order.
        val told = mutableListOf<String>()

        override fun productDetailItemDidLoad(href: String, entries: List<CatalogDetailJSON.Entry>) {
            told += "load $href: ${entries.joinToString { it.title.orEmpty() }}"
        }

        override fun productDetailItemDidFocus(entry: CatalogDetailJSON.Entry, count: Int) {
            told += "focus ${entry.title} of $count"
        }
    }

    private val delegate = Delegate()

    /** The pager that a tap on the catalog's tote opens, with [delegate] set before it loads. */
    private fun openPager(): ListView {
        // Without the hold, the detail could load before the delegate is set and the load callback
        // would be missed.
        contentServer.server.hold("catalog/detail")
        val tote = CatalogJSON.Entry(
            title = "Canvas tote",
            content = YLContent(src = "http://localhost:8380/images/product-1.png"),
            link = listOf(YLLink(href = "catalog/detail")),
        )
        val intent = YLLinkNavigator.createIntent(RuntimeEnvironment.getApplication(), tote, true, false)
        val host = Robolectric.buildActivity(YLFragmentBaseActivity::class.java, intent).setup().get()
        // The detail fragment sits inside YLRootFragment's child manager, not in the activity's
        // own manager.
        val root = host.supportFragmentManager.findFragmentById(R.id.content) as YLRootFragment
        (root.childFragmentManager.findFragmentById(R.id.content_fragment) as YLProductDetailVerticalFragment).delegate = delegate
        contentServer.server.release("catalog/detail")
        val list = host.findViewById<ListView>(R.id.list)
        waitUntil { list.childCount > 0 }
        return list
    }

    /** A finger drawn [dy] pixels down the middle of [list], slowly, then lifted. */
    private fun drag(list: ListView, dy: Int) {
        val x = list.width / 2f
        val y = list.height / 2f
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, step: Int) =
            list.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 100L, action, x, y + dy * minOf(step, 10) / 10f, 0))
        touch(MotionEvent.ACTION_DOWN, 0)
        for (step in 1..10) touch(MotionEvent.ACTION_MOVE, step)
        touch(MotionEvent.ACTION_UP, 20)
    }

    /** The position of the page whose top is at the pager's top, or null while none is. */
    private fun restingPosition(list: ListView): Int? =
        (0 until list.childCount).firstOrNull { list.getChildAt(it).top == 0 }?.let { list.firstVisiblePosition + it }

    @Test
    fun eachProductIsAFullScreenImageInAListRepeatedThreeTimesStartingInTheMiddle() {
        val list = openPager()
        assertEquals(listOf("load catalog/detail: Canvas tote, Linen shirt, Ceramic mug"), delegate.told)
        // Three products repeated three times make 9 adapter items.
        assertEquals(9, list.adapter.count)
        assertEquals(
            listOf("Canvas tote", "Linen shirt", "Ceramic mug"),
            (0 until 9).map { (list.adapter.getItem(it) as CatalogDetailJSON.Entry).title }.distinct(),
        )
        // The pager rests at 3, the first page of the middle copy; restingPosition adds
        // firstVisiblePosition to the child index to give this adapter position.
        assertEquals(3, restingPosition(list))
        val page = list.getChildAt(0)
        // Each page is exactly as tall as the pager.
        assertEquals(list.height, page.height)
        waitUntil { page.findViewById<ImageView>(R.id.image_view).drawable != null }
    }

    @Test
    fun aDragSnapsToTheItemShownMostAndPastTheMiddleCopyWrapsBackAndReportsTheFocus() {
        val list = openPager()
        // A pull up of 70% of a page shows the next page most, so the list snaps to 4; inside the
        // middle copy the delegate is told nothing new.
        drag(list, -list.height * 7 / 10)
        waitUntil { restingPosition(list) == 4 }
        assertEquals(1, delegate.told.size)

        // A pull down of 60% returns to 3, still with no focus report.
        drag(list, list.height * 6 / 10)
        waitUntil { restingPosition(list) == 3 }
        assertEquals(1, delegate.told.size)

        // From 3, a pull down lands on 2, the mug in the first copy; the list jumps to 5, the mug
        // in the middle copy, and only this move tells the delegate, with the adapter's count of
        // 9.
        drag(list, list.height * 6 / 10)
        waitUntil { restingPosition(list) == 5 }
        assertEquals("focus Ceramic mug of 9", delegate.told.last())
    }
}
