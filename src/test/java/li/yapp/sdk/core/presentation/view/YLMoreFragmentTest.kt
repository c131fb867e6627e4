/*
 * Robolectric tests of the tab bar's overflow, run against the content-more stub server, whose
 * feed has more entries than the bar shows; the screen is read through semantics nodes. The first
 * test checks that the bar ends with four tabs plus More, that More lists the rest of the feed,
 * and that choosing an entry puts a root fragment in the content container; that fragment's entry
 * argument, parsed back with Gson, must carry the chosen id. The second test checks which tab
 * clicks build the content fragment again.
 */
package li.yapp.sdk.core.presentation.view

import java.io.File
import li.yapp.sdk.ContentServerRule
import li.yapp.sdk.R
import li.yapp.sdk.click
import li.yapp.sdk.model.YLRouteitem
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.nodeWithText
import li.yapp.sdk.semanticsNodes
import li.yapp.sdk.startApp
import li.yapp.sdk.text
import li.yapp.sdk.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class YLMoreFragmentTest {
    /** Serves stubs/server/content-more, whose tab-bar feed has 7 entries: more than the bar holds. */
    @get:Rule
    val contentServer = ContentServerRule(
        File(System.getProperty("stubs.content")!!).resolveSibling("content-more"),
    )

    @Test
    fun theMoreTabListsTheRestOfTheFeedAndOpensTheChosenEntry() {
        val activity = startApp() as YLMainActivity
        val tabs = listOf("Home", "News", "Shops", "Coupons", "More")
        waitUntil { semanticsNodes(activity).any { it.text == "More" } }
        // Only the last five texts are compared, so any text shown above the bar does not affect
        // the check.
        assertEquals(tabs, semanticsNodes(activity).mapNotNull { it.text }.takeLast(tabs.size))

        click(nodeWithText(activity, "More"))
        waitUntil { semanticsNodes(activity).any { it.text == "Settings" } }
        // Subtracting every tab label leaves the More list's texts; with 7 feed entries and four
        // tabs, three remain: Events, Stamps, Settings.
        assertEquals(listOf("Events", "Stamps", "Settings"), (semanticsNodes(activity).mapNotNull { it.text } - tabs).take(3))

        click(nodeWithText(activity, "Stamps"))
        // A lambda, so each call looks the fragment up again after a click has replaced it.
        val content = { activity.supportFragmentManager.findFragmentById(R.id.content) }
        waitUntil { content() is YLRootFragment }
        // The root fragment gets its entry as a JSON string argument, which is decoded here to
        // read its id.
        val entry = YLGsonUtil.gson().fromJson(
            content()!!.requireArguments().getString(YLRouteitem.ARGUMENT_ENTRY), YLCommonEntry::class.java,
        )
        assertEquals("tab-stamps", entry.id)
    }

    @Test
    fun onlyTheLastTabIsBuiltAgainWhenChosenWhileSelected() {
        val activity = startApp() as YLMainActivity
        val content = { activity.supportFragmentManager.findFragmentById(R.id.content) }
        waitUntil { semanticsNodes(activity).any { it.text == "More" } && content() != null }

        val home = content()
        click(nodeWithText(activity, "Home"))
        // The condition is already true, so this gives waitUntil only one pass before checking
        // that clicking the selected Home tab kept the same fragment instance.
        waitUntil { true }
        assertSame(home, content())

        click(nodeWithText(activity, "More"))
        waitUntil { content() is YLMoreFragment }
        val more = content()
        click(nodeWithText(activity, "More"))
        // Clicking More while it is selected must give a new YLMoreFragment, unlike Home above;
        // the test passes once this wait ends.
        waitUntil { content() is YLMoreFragment && content() !== more }
    }
}
