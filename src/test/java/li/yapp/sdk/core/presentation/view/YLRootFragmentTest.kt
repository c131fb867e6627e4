/*
 * Checks that a tab's root fragment takes its menu-swipe flag from the screen currently in its
 * child content container. A plain fragment leaves swiping on, a ScrollMenuCustomize screen whose
 * flow emits false turns it off, and popping that screen restores it. The flag is read as the last
 * value in the root's _swipeEnabled replay cache.
 */
package li.yapp.sdk.core.presentation.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import li.yapp.sdk.ContentServerRule
import li.yapp.sdk.R
import li.yapp.sdk.features.scrollmenu.presentation.view.interfaces.ScrollMenuCustomize
import li.yapp.sdk.startApp
import li.yapp.sdk.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class YLRootFragmentTest {
    /** A screen that keeps its tab's scroll menu from being swiped. */
    class FixedMenuScreen : Fragment(), ScrollMenuCustomize {
        /**
         * flowOf emits false once, and that single value is what the root must pick up.
         */
        override val scrollMenuSwipeEnabled: Flow<Boolean> = flowOf(false)
    }

    @get:Rule
    val contentServer = ContentServerRule()

    @Test
    fun theScreenInFrontOfTheTabsBackStackDecidesWhetherTheMenuSwipes() {
        val activity = startApp() as YLMainActivity
        waitUntil { activity.supportFragmentManager.findFragmentById(R.id.content) is YLRootFragment }
        val root = activity.supportFragmentManager.findFragmentById(R.id.content) as YLRootFragment
        val swipeEnabled = { root._swipeEnabled.replayCache.lastOrNull() }

        // This replace adds no back-stack entry, so the plain fragment is the screen that popping
        // returns to.
        root.childFragmentManager.commit { replace(R.id.content_fragment, Fragment()) }
        waitUntil { swipeEnabled() == true }

        root.childFragmentManager.commit {
            replace(R.id.content_fragment, FixedMenuScreen())
            addToBackStack(null)
        }
        waitUntil { swipeEnabled() == false }

        root.childFragmentManager.popBackStack()
        waitUntil { swipeEnabled() == true }
        // No entries are left after the pop, so the true value came from the plain fragment being
        // in front again.
        assertEquals(0, root.childFragmentManager.backStackEntryCount)
    }
}
