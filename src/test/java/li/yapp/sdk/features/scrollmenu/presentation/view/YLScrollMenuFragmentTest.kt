/*
 * Tests the scroll menu screen reached from the More list against the served content: its tab bar,
 * its paged content, the looping menu nested inside it, and its load failures. Helpers find menu
 * fragments by walking the whole fragment tree, wait until each menu has loaded data, reach the
 * ViewPager2 inside a menu's view, and find bar items through Compose semantics nodes. Each test
 * opens the menu afresh and waits for loaded menus before it taps anything.
 */
package li.yapp.sdk.features.scrollmenu.presentation.view

import android.app.Activity
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions.OnClick
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import java.io.File
import kotlin.math.abs
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import li.yapp.sdk.ContentServerRule
import li.yapp.sdk.R
import li.yapp.sdk.click
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.features.legal.presentation.YLLegalFragment
import li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment
import li.yapp.sdk.features.scrollmenu.presentation.viewmodel.ScrollMenuFragmentViewModel
import li.yapp.sdk.openMoreItem
import li.yapp.sdk.semanticsNodes
import li.yapp.sdk.text
import li.yapp.sdk.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
// Tall enough that the More list shows its last item, "Scroll menu".
@Config(qualifiers = "w412dp-h1400dp")
class YLScrollMenuFragmentTest {
    @get:Rule
    val contentServer = ContentServerRule(File(System.getProperty("stubs.content")!!).resolveSibling("content-more"))

    /**
     * Flattens the fragment tree depth first, each fragment before its children, so a nested menu
     * comes after the menu that holds it; this is what puts menus outermost first.
     */
    private fun all(fm: FragmentManager): List<androidx.fragment.app.Fragment> =
        fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** The scroll menus shown, outermost first, once [count] of them have loaded. */
    private fun menus(activity: Activity, count: Int = 1): List<YLScrollMenuFragment> {
        val menus = { all((activity as YLMainActivity).supportFragmentManager).filterIsInstance<YLScrollMenuFragment>() }
        // A menu counts only once its view model's loadedData is set, so callers never get a menu
        // that is still loading.
        waitUntil { menus().size >= count && menus().all { it.viewModel.loadedData != null } }
        return menus()
    }

    private val YLScrollMenuFragment.pager
        get() = ((requireView() as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(1) as ViewPager2

    /**
     * The shown page is the one child fragment that is resumed; the result is null while none is,
     * or while several are.
     */
    private fun YLScrollMenuFragment.page() = childFragmentManager.fragments.singleOrNull { it.isResumed }

    /** Taps the bar's item titled [text] (not its copy measured out of sight, which can't be tapped). */
    private fun tap(activity: Activity, text: String) {
        val item = { semanticsNodes(activity).firstOrNull { it.text == text && OnClick in it.config } }
        waitUntil { item() != null }
        click(item()!!)
    }

    private fun centerX(activity: Activity, text: String) =
        semanticsNodes(activity).firstOrNull { it.text == text }?.boundsInRoot?.center?.x ?: -1f

    @Test
    fun theBarShowsTheItemsOverThePageOfTheSelectedOne() {
        val activity = openMoreItem("Scroll menu")
        val menu = menus(activity).single()
        waitUntil { menu.page() is YLLegalFragment }
        val titles = semanticsNodes(activity).mapNotNull { it.text }
        // Filtering to the four known titles keeps other text on screen out of the comparison but
        // still checks their order.
        assertEquals(listOf("Legal", "Photos", "Store", "Loop"), titles.filter { it in setOf("Legal", "Photos", "Store", "Loop") })
        assertTrue((menu.page() as YLLegalFragment).isScrollMenuChild())
    }

    @Test
    fun tabAndSwipeSelectTheSameItemAndFittingItemsShareTheWidth() {
        val activity = openMoreItem("Scroll menu")
        val menu = menus(activity).single()
        tap(activity, "Photos")
        waitUntil { menu.pager.currentItem == 1 && menu.page() is YLPhotoFragment }
        // Setting the pager directly acts as a swipe; the view model's selectedIndex must follow
        // it to 2.
        menu.pager.currentItem = 2
        waitUntil { (menu.viewModel.uiState.value as? ScrollMenuFragmentViewModel.UiState.Loaded)?.selectedIndex == 2 }
        // Photos, Store and Loop have no icon, so their titles sit in the middle of their slots.
        val centers = listOf("Photos", "Store", "Loop").map { centerX(activity, it) }
        // Equal gaps between neighbouring titles, within 1 px, mean equal slot widths; four items
        // share the bar, so each gap is a quarter of the window, e.g. 250 px in a 1000 px wide
        // window.
        assertEquals(centers[1] - centers[0], centers[2] - centers[1], 1f)
        assertEquals(activity.window.decorView.width / 4f, centers[1] - centers[0], 1f)
    }

    @Test
    fun aLoopMenuStartsNearTheMiddleKeepsTheItemAndScrollsToCentreTheSelection() {
        val activity = openMoreItem("Scroll menu")
        tap(activity, "Loop")
        // After Loop is tapped, the loop menu sits inside the first menu; menus lists outermost
        // first, so index 1 is the inner one.
        val loop = menus(activity, 2)[1]
        // 5 items: the largest multiple of 5 not above Int.MAX_VALUE / 2.
        waitUntil { loop.pager.currentItem == 1073741820 }
        tap(activity, "Legal notices")
        // The selection moves two slots on from the start slot, and the page shown becomes the
        // legal fragment.
        waitUntil { loop.pager.currentItem == 1073741822 && loop.page() is YLLegalFragment }
        // The bar then scrolls until the selected title's centre is within 2 px of the window's
        // centre.
        waitUntil { abs(activity.window.decorView.width / 2f - centerX(activity, "Legal notices")) < 2 }
        assertFalse(loop.pager.isUserInputEnabled)
        assertTrue(menus(activity)[0].pager.isUserInputEnabled)
    }

    @Test
    fun aLoopMenuWithNoItemsSelectsTheFirstSlot() {
        val menu = menus(openMoreItem("Scroll menu")).single()
        // A separate view model built with the fragment's own use case loads the empty menu, so
        // the screen on show is not touched.
        val viewModel = ScrollMenuFragmentViewModel(menu.requireActivity().application, menu.getScrollMenuDataUseCase)
        viewModel.reloadData("scrollmenu/empty")
        waitUntil { viewModel.loadedData != null }
        assertEquals(0, runBlocking { viewModel.selectedItemIndex.first() })
    }

    @Test
    fun aFailedLoadShowsTheErrorViewAndAFailedReloadTheCacheWarning() {
        // Only the loop menu's content fails, so the outer menu loads and the Loop page shows the
        // error view.
        contentServer.server.failWith("scrollmenu/loop", 500)
        val activity = openMoreItem("Scroll menu")
        val menu = menus(activity).single()
        tap(activity, "Loop")
        waitUntil { activity.findViewById<ViewGroup>(R.id.error_view) != null }

        // The outer menu already has data when its reload fails, and the test expects the snackbar
        // warning, not an error view.
        contentServer.server.failWith("scrollmenu/top", 500)
        menu.reloadData()
        val warning = { activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString() }
        waitUntil { warning() == "The screen could not be updated." }
    }
}
