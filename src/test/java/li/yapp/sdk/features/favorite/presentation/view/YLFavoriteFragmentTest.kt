/*
 * Opens Favourites from the More list and checks that it lists three stores. A tap in that list
 * switches to a horizontal list that includes the tapped store, and a tap there starts a view
 * intent for the entry. A feed with no entries shows the empty message and an adapter holding zero
 * items.
 */
package li.yapp.sdk.features.favorite.presentation.view

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import li.yapp.sdk.ContentServerRule
import li.yapp.sdk.R
import li.yapp.sdk.clickText
import li.yapp.sdk.openMoreItem
import li.yapp.sdk.texts
import li.yapp.sdk.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w412dp-h3000dp")
class YLFavoriteFragmentTest {
    @get:Rule
    val contentServer = ContentServerRule(File(System.getProperty("stubs.content")!!).resolveSibling("content-more"))

    @Test
    fun aTapInTheGridShowsTheFavouritesOneAfterAnotherWhereATapOpensTheEntry() {
        val activity = openMoreItem("Favourites")
        // Looked up on every call, so each check reads the current list.
        val list = { activity.findViewById<RecyclerView>(R.id.recyclerView) }
        waitUntil { texts(list()) == listOf("Station store", "Harbour store", "Park store") }

        clickText(list(), "Harbour store")
        // GridLayoutManager extends LinearLayoutManager, so the check rests on orientation
        // becoming horizontal, not on the manager's type.
        waitUntil { (list().layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL }
        waitUntil { "Harbour store" in texts(list()) }
        clickText(list(), "Harbour store")
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://example.com/stores/harbour", opened.dataString)
    }

    @Test
    fun anEmptyFeedShowsTheEmptyMessage() {
        val activity = openMoreItem("No favourites")
        waitUntil { activity.findViewById<View>(R.id.empty_message)?.visibility == View.VISIBLE }
        // The empty message is shown and the list holds no items.
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
    }
}
