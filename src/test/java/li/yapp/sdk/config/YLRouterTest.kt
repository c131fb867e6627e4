/*
 * Robolectric tests of what the More tab's rows in the content-more feed lead to: link screens in
 * the link host, web links handed to other apps, favourites, purchases, logout and popups. Each
 * test opens an item through openMoreItem and drives the main looper with waitUntil. It then
 * checks the intents the app started, toasts, dialogs and the content server's request log. The
 * router and favourite repository come from the application's Hilt entry point, so a test can also
 * call redirect directly.
 */
package li.yapp.sdk.config

import android.content.Intent
import android.net.Uri
import android.view.View
import dagger.hilt.android.EntryPointAccessors
import java.io.File
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import li.yapp.sdk.ContentServerRule
import li.yapp.sdk.R
import li.yapp.sdk.click
import li.yapp.sdk.clickRow
import li.yapp.sdk.dialogTexts
import li.yapp.sdk.core.presentation.Router.RedirectResult
import li.yapp.sdk.core.presentation.view.YLFragmentBaseActivity
import li.yapp.sdk.di.ApplicationEntryPoint
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.nodeWithText
import li.yapp.sdk.openMoreItem
import li.yapp.sdk.texts
import li.yapp.sdk.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The fixed 412 by 915 dp screen makes the ListView lay out the Legal rows as children, which
 * clickRow needs to find them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w412dp-h915dp")
class YLRouterTest {
    /** Serves stubs/server/content-more: its More list holds the links and the legal screen. */
    @get:Rule
    val contentServer = ContentServerRule(
        File(System.getProperty("stubs.content")!!).resolveSibling("content-more"),
    )
    private val application = RuntimeEnvironment.getApplication()
    private val app = EntryPointAccessors.fromApplication(application, ApplicationEntryPoint::class.java)

    /**
     * The wait ends once the Legal list shows its Terms of use row, so later clickRow calls find
     * rows that are already laid out.
     */
    private fun openLegal() = openMoreItem("Legal").also { activity ->
        waitUntil { activity.findViewById<View>(R.id.list)?.let(::texts)?.contains("Terms of use") == true }
    }

    @Test
    fun aLinkOpensItsScreenInTheLinkHostWhoseCloseButtonClosesIt() {
        clickRow(openLegal(), "Terms of use")

        // Robolectric records a started intent but doesn't run it, so the test builds the host
        // activity from that intent itself.
        val intent = shadowOf(application).nextStartedActivity
        assertEquals(YLFragmentBaseActivity::class.java.name, intent.component!!.className)
        val host = Robolectric.buildActivity(YLFragmentBaseActivity::class.java, intent).setup().get()
        waitUntil { texts(host.window.decorView).contains("1. Using the app") }
        assertEquals("Terms of use", host.title)
        host.findViewById<View>(R.id.close_button).performClick()
        // The close button finishes the host rather than navigating inside it.
        assertTrue(host.isFinishing)
    }

    @Test
    fun aLinkWithoutAScreenIsToldAndAWebLinkGoesToAnotherApp() {
        // The same activity serves both rows and the direct redirect calls below.
        val activity = openLegal()
        clickRow(activity, "Old terms")
        assertEquals("No data was found.", ShadowToast.getTextOfLatestToast())

        clickRow(activity, "Privacy policy")
        val browser = shadowOf(application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://example.com/privacy", browser.dataString)

        val router = app.router()
        // For this mime type the router declines the URI and returns the NotHandled object itself.
        assertSame(RedirectResult.NotHandled, router.redirect(activity, Uri.parse("legal/old"), "application/x-archive"))
        // With checkActivities on, Robolectric makes startActivity fail when no activity resolves
        // the intent, so the web redirect below finds no app and comes back as an Error.
        shadowOf(application).checkActivities(true)
        val error = router.redirect(activity, Uri.parse("https://example.com/")) as RedirectResult.Error
        assertEquals("No app can open this link.", error.errorMessage.get(activity))
    }

    @Test
    fun aFavouriteIsAddedThenRemovedAndEachSaveIsAnnounced() {
        var saves = 0
        val events = MainScope()
        // UNDISPATCHED starts the collector at once, before the item is opened, so the first save
        // is already counted.
        events.launch(start = CoroutineStart.UNDISPATCHED) { EventSingleton.savedFavorites.events.collect { saves++ } }
        // Reads the saved favourite ids afresh on each call.
        val ids = { app.favoriteRepository().getFavoriteIds().getOrThrow().get() }

        val activity = openMoreItem("Favourite item 42")
        // Opening the item adds item-42 and announces one save; tapping it again removes it and
        // announces the second.
        waitUntil { "item-42" in ids() && saves == 1 }
        click(nodeWithText(activity, "Favourite item 42"))
        waitUntil { "item-42" !in ids() && saves == 2 }
        // Cancelling the scope stops the collector, so it doesn't outlive the test.
        events.cancel()
    }

    @Test
    fun purchasesRestoresAndSubscriptionsEndUnpaid() {
        for (item in listOf("Buy premium", "Restore purchases", "Subscribe monthly")) {
            // Clearing toasts first keeps the wait from passing on the previous item's toast.
            ShadowToast.reset()
            openMoreItem(item)
            waitUntil { ShadowToast.getTextOfLatestToast() == "Nothing was purchased." }
        }
    }

    @Test
    fun logoutRestartsTheAppAndAFailedOneIsToldInADialog() {
        val activity = openMoreItem("Log out")
        // The logout request must reach the server before the restart is looked for.
        waitUntil { contentServer.server.requests.any { it.url.encodedPath == "/logout" } }
        var restart: Intent? = null
        // The restart may come some looper turns later, so each poll takes the next started
        // activity until one appears.
        waitUntil { restart = shadowOf(application).nextStartedActivity; restart != null }
        assertEquals(application.packageManager.getLaunchIntentForPackage(application.packageName)!!.component, restart!!.component)
        // CLEAR_TASK in the flags makes the restart drop the old activity stack.
        assertTrue(restart!!.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)

        // After failWith the server answers logout with status 500, which must end in a dialog and
        // start no activity.
        contentServer.server.failWith("logout", 500)
        click(nodeWithText(activity, "Log out"))
        waitUntil { "Logout failed" in dialogTexts() }
        assertTrue(shadowOf(application).nextStartedActivity == null)
    }

    @Test
    fun aPopupShowsOverTheScreenAndAnOfflineOneOffersToTryAgain() {
        val activity = openLegal()
        clickRow(activity, "Notice")
        waitUntil { "The shop is closed on public holidays." in dialogTexts() }
        // Dismissing the first popup means the final wait can only pass on the popup shown after
        // the retry.
        ShadowDialog.getLatestDialog().dismiss()

        // While disconnected, the popup fetch fails as if offline, so the screen offers a snackbar
        // action to try again.
        contentServer.server.disconnect("popup/notice")
        clickRow(activity, "Notice")
        val retry = { activity.findViewById<View>(com.google.android.material.R.id.snackbar_action) }
        waitUntil { retry()?.isShown == true }
        // The server is restored before the tap, so the retry succeeds.
        contentServer.server.restore("popup/notice")
        retry()!!.performClick()
        waitUntil { "The shop is closed on public holidays." in dialogTexts() }
    }
}
