/*
 * Opens the online store from the More list and checks three things: the products appear in a
 * two-column grid, a failed load shows the error view whose Reload fetches the list again, and a
 * search with no hits shows a single message across one column. The grid's span count is read from
 * its GridLayoutManager. The search case feeds a hand-made result to the list instead of running
 * the search screen.
 */
package li.yapp.sdk.features.ecconnect.presentation.view

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import li.yapp.sdk.ContentServerRule
import li.yapp.sdk.R
import li.yapp.sdk.features.ecconnect.domain.entity.SearchParam
import li.yapp.sdk.click
import li.yapp.sdk.clickText
import li.yapp.sdk.nodeWithText
import li.yapp.sdk.openMoreItem
import li.yapp.sdk.semanticsNodes
import li.yapp.sdk.text
import li.yapp.sdk.texts
import li.yapp.sdk.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w412dp-h915dp")
class YLEcConnectListFragmentTest {
    /** Serves stubs/server/content-more, whose More list holds the online store. */
    @get:Rule
    val contentServer = ContentServerRule(
        File(System.getProperty("stubs.content")!!).resolveSibling("content-more"),
    )

    private fun productList(activity: Activity) = activity.findViewById<RecyclerView>(R.id.product_list)

    /**
     * Gives an empty list while the product list is absent, so waits can poll before it exists.
     */
    private fun products(activity: Activity) = productList(activity)?.let(::texts).orEmpty()

    @Test
    fun theOnlineStoreListsItsProductsInAGrid() {
        val activity = openMoreItem("Online store")
        waitUntil { "Ceramic mug" in products(activity) }
        assertEquals(
            listOf("Canvas tote", "$24.00", "Linen shirt", "$58.00", "Ceramic mug", "$16.50"),
            products(activity),
        )
        // Each product takes one of two columns.
        assertEquals(2, (productList(activity).layoutManager as GridLayoutManager).spanCount)
    }

    @Test
    fun aFailedLoadShowsTheErrorViewWhoseRetryLoadsTheList() {
        contentServer.server.failWith("ec/products", 500)
        val activity = openMoreItem("Online store")
        waitUntil { semanticsNodes(activity).any { it.text == "Server error" } }

        // The path is restored before Reload, so the retry can succeed.
        contentServer.server.restore("ec/products")
        click(nodeWithText(activity, "Reload"))
        // Both conditions must hold: the products are shown and the error text is gone.
        waitUntil { "Canvas tote" in products(activity) && semanticsNodes(activity).none { it.text == "Server error" } }
    }

    @Test
    fun aSearchThatFindsNothingSaysSoAcrossTheWholeRow() {
        val host = openMoreItem("Online store")
        waitUntil { "Canvas tote" in products(host) }
        clickText(host.window.decorView, "Search products")
        val search = shadowOf(host).nextStartedActivity
        // A result built by hand; velvet matches none of the three products served.
        val result = Intent().putExtra(YLEcConnectListFragment.KEY_MODIFIED_SEARCH_PARAM, SearchParam("velvet"))
        shadowOf(host).receiveResult(search, Activity.RESULT_OK, result)
        waitUntil { products(host) == listOf("No products were found.") }
        // One span lets the message fill the whole row.
        assertEquals(1, (productList(host).layoutManager as GridLayoutManager).spanCount)
    }
}
