/*
 * Robolectric tests drive the atom page that the More item Event guide opens, and check four
 * things: how it draws its blocks, how it follows a link and goes back, its error screens, and the
 * location it sends. A final test checks that a block builder rejects the wrong blueprint. Pages
 * are read as the text of every semantics node in screen order, and openEvents returns only once
 * the page has loaded. To send Back, atomFragment walks the fragment tree to reach the
 * AtomFragment whose view model receives the event. Tracking is checked through the log lines
 * written under the AnalyticsManager tag.
 */
package li.yapp.sdk.features.atom.presentation.view

import android.Manifest
import android.app.Activity
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import java.io.File
import java.security.InvalidParameterException
import li.yapp.sdk.ContentServerRule
import li.yapp.sdk.click
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.features.atom.presentation.entity.ProgressViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.block.TitleBlockViewBuilder
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomViewModel
import li.yapp.sdk.nodeWithText
import li.yapp.sdk.openMoreItem
import li.yapp.sdk.semanticsNodes
import li.yapp.sdk.text
import li.yapp.sdk.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w412dp-h2200dp")
class AtomFragmentTest {
    /** Serves stubs/server/content-more: its Event guide item is the atom page atom/events. */
    @get:Rule
    val contentServer = ContentServerRule(File(System.getProperty("stubs.content")!!).resolveSibling("content-more"))
    /**
     * Shared by the tests for shadow lookups: started activities, granted permissions and system
     * services.
     */
    private val application = RuntimeEnvironment.getApplication()

    /**
     * Nodes without text are dropped, so the list holds only readable strings, in the order
     * semanticsNodes yields them.
     */
    private fun texts(activity: Activity) = semanticsNodes(activity).mapNotNull { it.text }

    /**
     * Returns only once "Music on the river" is shown, so callers never read a page that is still
     * loading.
     */
    private fun openEvents(): Activity = openMoreItem("Event guide").also { activity ->
        waitUntil { "Music on the river" in texts(activity) }
    }

    /**
     * Depth first: each fragment of the manager is checked, and any that is not an AtomFragment
     * has its child fragments searched, giving the first match or null when the tree holds none.
     */
    private fun atomFragment(manager: FragmentManager): Fragment? = manager.fragments.firstNotNullOfOrNull {
        it as? AtomFragment ?: atomFragment(it.childFragmentManager)
    }

    @Test
    fun thePageIsDrawnFromItsBlocksAnUnknownOneAsAServerErrorAndItsViewIsTracked() {
        val activity = openEvents()
        // The first 13 texts follow block order; a block whose title and subtitle share one node
        // shows them run together, and the unknown block keeps its place as "Server error".
        assertEquals(
            listOf(
                "Spring events", "Flower marketSaturday at the station square", "Tea tasting", "Sunday afternoon",
                "Night walk", "Friday evening", "Server error", "Near you", "See the terms",
                "Craft fair at the park", "Open all week", "Music on the river", "Every evening",
            ),
            texts(activity).take(13),
        )
        // Screen name and screen id have to appear together in one logged message for the page
        // view to count as tracked.
        assertTrue(ShadowLog.getLogsForTag("AnalyticsManager").any { "screenName=events, screenNameId=events-spring" in it.msg })
    }

    @Test
    fun aLinkIsFollowedThroughTheRouterWithItsEventAndBackLeavesThePage() {
        val activity = openEvents()
        click(nodeWithText(activity, "See the terms"))
        // The click starts the activity asynchronously, so the queue is only peeked until
        // something arrives; the next line then consumes that intent.
        waitUntil { shadowOf(application).peekNextStartedActivity() != null }
        assertEquals(YLFragmentBaseActivity::class.java.name, shadowOf(application).nextStartedActivity.component!!.className)
        assertTrue(ShadowLog.getLogsForTag("AnalyticsManager").any { "category=events, action=link, label=terms" in it.msg })

        // The fragment may sit under a parent's child manager, hence the recursive search rather
        // than a direct lookup.
        val fragment = atomFragment((activity as FragmentActivity).supportFragmentManager)!!
        // The Back event goes straight to the view model that ViewModelProvider holds for this
        // fragment, without any touch on screen.
        ViewModelProvider(fragment)[AtomViewModel::class.java].event(AtomInterface.Event.Back)
        // The page is left once "Legal", a text of the screen beneath it, shows again.
        waitUntil { "Legal" in texts(activity) }
    }

    @Test
    fun aFailedLoadShowsTheServerErrorWhileOnlineElseTheNetworkErrorAndReloadLoadsAgain() {
        // From here on atom/events answers with status 500 until restore is called.
        contentServer.server.failWith("atom/events", 500)
        val activity = openMoreItem("Event guide")
        waitUntil { "Server error" in texts(activity) }
        val connectivity = application.getSystemService(ConnectivityManager::class.java)
        // The current network is saved so it can be put back after the offline step.
        val online = connectivity.activeNetworkInfo
        // No active network makes the failed reload count as offline, so the network error
        // replaces the server error.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        click(nodeWithText(activity, "Reload"))
        waitUntil { "No connection" in texts(activity) }
        // Both the network and the server answer are restored before the last reload, so that
        // reload can load the page.
        shadowOf(connectivity).setActiveNetworkInfo(online)
        contentServer.server.restore("atom/events")
        click(nodeWithText(activity, "Reload"))
        waitUntil { "Spring events" in texts(activity) }
    }

    @Test
    fun theNearbyItemsAreAskedWithTheDeviceLocationWhenItMayBeRead() {
        // The permission must be granted and a fix simulated before the page opens, since the
        // nearby request is made while it loads.
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(application.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 35.5; longitude = 139.25 },
        )
        openEvents()
        // The last nearby request is taken; its lat and lng parameters must equal the simulated
        // fix, written as decimal text.
        val request = contentServer.server.requests.last { it.url.encodedPath == "/atom/nearby" }
        assertEquals(listOf("35.5", "139.25"), listOf(request.url.queryParameter("lat"), request.url.queryParameter("lng")))
    }

    @Test
    fun aBuilderGivenAnotherBlueprintThrows() {
        // A bare ComponentActivity is enough to host the composable under test.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val atomInterface = object : AtomInterface {
            override fun event(event: AtomInterface.Event) {}
        }
        // The builder rejects a blueprint it does not build, and the exception has to surface
        // inside setContent for assertThrows to catch it.
        assertThrows(InvalidParameterException::class.java) {
            activity.setContent { TitleBlockViewBuilder().Content(ProgressViewBlueprint, Modifier, atomInterface) }
        }
    }
}
