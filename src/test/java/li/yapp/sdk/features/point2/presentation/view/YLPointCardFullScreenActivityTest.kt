/*
 * Robolectric tests of YLPointCardFullScreenActivity, built with buildIntent from a url and an
 * optional mime type. shown returns the fragment placed in its fragment container. The tests cover
 * three cases. A web address opens a TabWebViewFragment with the toolbar hidden. Any other link
 * opens a YLRootFragment under the toolbar, outside the tab bar, with a fake entry for the link.
 * The close menu item finishes the screen with RESULT_CANCELED, while a link followed inside
 * finishes it with RESULT_OK and that link as JSON.
 */
package li.yapp.sdk.features.point2.presentation.view

import android.app.Activity
import android.view.Menu
import android.view.View
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import java.io.File
import li.yapp.sdk.ContentServerRule
import li.yapp.sdk.R
import li.yapp.sdk.clickRow
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.webview.presentation.view.TabWebViewFragment
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.texts
import li.yapp.sdk.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w412dp-h915dp")
class YLPointCardFullScreenActivityTest {
    /** Serves stubs/server/content-more, which holds the legal feed the non-web case opens. */
    @get:Rule
    val contentServer = ContentServerRule(
        File(System.getProperty("stubs.content")!!).resolveSibling("content-more"),
    )

    /**
     * With no mimeType the url is taken as a web page, as the first test shows.
     */
    private fun open(url: String, mimeType: String? = null): YLPointCardFullScreenActivity =
        Robolectric.buildActivity(
            YLPointCardFullScreenActivity::class.java,
            YLPointCardFullScreenActivity.buildIntent(RuntimeEnvironment.getApplication(), url, mimeType),
        ).setup().get()

    private fun shown(activity: YLPointCardFullScreenActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.fragment_container)

    @Test
    fun aWebPageShowsInAWebViewWithoutTheToolbar() {
        val activity = open("https://example.com/coupon")
        val page = shown(activity) as TabWebViewFragment
        assertEquals(View.GONE, activity.findViewById<Toolbar>(R.id.toolbar).visibility)
        // The web view loads the given address as it stands.
        assertEquals("https://example.com/coupon", shadowOf(page.requireView() as WebView).lastLoadedUrl)
    }

    @Test
    fun anyOtherLinkShowsItsScreenUnderTheToolbarOutsideTheTabBar() {
        val activity = open("legal", "application/x-legal")
        val root = shown(activity) as YLRootFragment
        assertEquals(View.VISIBLE, activity.findViewById<Toolbar>(R.id.toolbar).visibility)
        // The default of true makes the check fail if the flag is missing, so it must be present
        // and false.
        assertFalse(root.requireArguments().getBoolean("BUNDLE_IS_IN_TAB_BAR", true))
        assertEquals(
            YLCommonEntry.makeFakeEntry("legal", "application/x-legal"),
            YLGsonUtil.gson().fromJson(root.requireArguments().getString("entry"), YLCommonEntry::class.java),
        )
        // The legal screen loads its feed from the stub server, which lists "Terms of use".
        waitUntil { "Terms of use" in texts(root.requireView()) }
    }

    @Test
    fun theCloseItemEndsWithoutALink() {
        val activity = open("legal", "application/x-legal")
        // The close item is looked up by the id Menu.NONE, and clickMenuItem returns true only
        // when the click was handled.
        assertTrue(shadowOf(activity).clickMenuItem(Menu.NONE))
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }

    @Test
    fun aLinkFollowedInsideEndsWithTheLink() {
        val activity = open("legal", "application/x-legal")
        waitUntil { "Terms of use" in texts(shown(activity)!!.requireView()) }
        // Following a row inside the shown screen does not open it here; the activity ends and
        // hands the row's link back.
        clickRow(activity, "Terms of use")
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(
            YLLink("legal/terms", "application/x-legal"),
            YLGsonUtil.gson().fromJson(shadowOf(activity).resultIntent.getStringExtra("link"), YLLink::class.java),
        )
    }
}
