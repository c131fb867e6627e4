/*
 * Robolectric tests of the main activity's tab bar as the content server serves it. They cover
 * which tabs show, choosing a tab, the action bar following the screen in front, and the error
 * screen after a failed tab-bar fetch. Tabs are read as Compose semantics nodes, and the selected
 * tab is the first node whose Selected property is true. Each test starts the app from its
 * launcher activity and polls the main looper with waitUntil.
 */
package li.yapp.sdk.core.presentation.view

import android.view.View
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import li.yapp.sdk.ContentServerRule
import li.yapp.sdk.R
import li.yapp.sdk.YLSplashActivity
import li.yapp.sdk.click
import li.yapp.sdk.core.presentation.view.interfaces.ActionBarCustomize
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.nodeWithText
import li.yapp.sdk.semanticsNodes
import li.yapp.sdk.startApp
import li.yapp.sdk.text
import li.yapp.sdk.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class YLMainActivityTest {
    @get:Rule
    val contentServer = ContentServerRule()
    /**
     * Read through the rule on each use, since the rule creates the server only in before().
     */
    private val server get() = contentServer.server

    private fun selectedTab(activity: YLMainActivity): String? = semanticsNodes(activity)
        .firstOrNull { it.config.getOrNull(SemanticsProperties.Selected) == true }?.text

    @Test
    fun startsFromTheLauncherAndShowsTheServedTabs() {
        val activity = startApp() as YLMainActivity
        waitUntil { semanticsNodes(activity).any { it.text == "Coupons" } }

        val titles = semanticsNodes(activity).mapNotNull { it.text }
        // Every text on screen must be exactly the five tab titles, in this order.
        assertEquals(listOf("Home", "News", "Shops", "Coupons", "Notifications"), titles)
        assertEquals("Home", selectedTab(activity))
        assertTrue(server.requests.any { it.url.encodedPath == "/tabbar" })
    }

    @Test
    fun choosingATabMakesItTheSelectedOne() {
        val activity = startApp() as YLMainActivity
        waitUntil { semanticsNodes(activity).any { it.text == "Shops" } }

        click(nodeWithText(activity, "Shops"))
        waitUntil { selectedTab(activity) == "Shops" }
        // Both the selected state and the navigation bar's title follow the chosen tab.
        waitUntil { activity.binding.mainNavigationBarLayout.navigationBarTitle.text == "Shops" }
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.content) is YLRootFragment)
    }

    /** A screen that hides the action bar while it is in front. */
    class FullScreen : Fragment(), ActionBarCustomize {
        /**
         * A false value asks the activity to hide its navigation bar while this screen is in
         * front.
         */
        override val actionBarVisible: Flow<Boolean> = flowOf(false)
    }

    @Test
    fun theScreenInFrontDecidesWhetherTheActionBarShows() {
        val activity = startApp() as YLMainActivity
        waitUntil { activity.supportFragmentManager.findFragmentById(R.id.content) is YLRootFragment }

        activity.supportFragmentManager.commit {
            replace(R.id.content, FullScreen())
            // Adding to the back stack lets popBackStack bring back the root screen, and the bar
            // must show again.
            addToBackStack(null)
        }
        waitUntil { activity.binding.navigationBarLayout.visibility == View.GONE }

        activity.supportFragmentManager.popBackStack()
        waitUntil { activity.binding.navigationBarLayout.visibility == View.VISIBLE }
    }

    @Test
    fun aFailedTabBarFetchShowsTheErrorScreenWhoseReloadRestartsTheApp() {
        // The tab-bar request is set to fail with 500 before the app starts, so its first fetch
        // already fails.
        server.failWith("tabbar", 500)
        val activity = startApp() as YLMainActivity
        waitUntil { semanticsNodes(activity).any { it.text == "Server error" } }

        assertEquals(ErrorType.ServerError, runBlocking { activity.viewModel.errorScreenErrorType.first() })
        // No node carries a Selected property, so no tabs are drawn over the error screen.
        assertTrue(semanticsNodes(activity).none { it.config.getOrNull(SemanticsProperties.Selected) != null })

        click(nodeWithText(activity, "Reload"))
        // The Reload tap must start the splash activity.
        val restart = shadowOf(activity.application).nextStartedActivity
        assertEquals(YLSplashActivity::class.java.name, restart.component!!.className)
    }
}
