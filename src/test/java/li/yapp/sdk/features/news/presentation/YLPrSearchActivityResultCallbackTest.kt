/*
 * Feeds YLPrSearchActivityResultCallback the result of a real search screen on which an article
 * was chosen, and checks what it does with that result. The default router opens the article,
 * while a router that returns NotHandled is asked once and nothing is shown. A cancelled result
 * reaches no router, and a link no activity can open ends in a snackbar. Each test starts the app
 * first, so the callback has a host activity to open from and to show the snackbar on.
 */
package li.yapp.sdk.features.news.presentation

import android.app.Activity
import android.net.Uri
import android.widget.TextView
import androidx.activity.result.ActivityResult
import li.yapp.sdk.ContentServerRule
import li.yapp.sdk.clickText
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.Router.RedirectResult
import li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity
import li.yapp.sdk.startApp
import li.yapp.sdk.texts
import li.yapp.sdk.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
class YLPrSearchActivityResultCallbackTest {
    @get:Rule
    val contentServer = ContentServerRule()
    private val application = RuntimeEnvironment.getApplication()

    /** The search screen's result when "The spring sale starts" is chosen on it. */
    private fun chosenResult(): ActivityResult {
        // Builds the search screen for the news/search link and the keyword "spring", waits for
        // the article to be listed, taps it, and returns the result code and intent the screen
        // set.
        val screen = Robolectric.buildActivity(
            YLPrSearchActivity::class.java,
            YLPrSearchActivity.createIntent(application, "news/search", "spring"),
        ).setup().get()
        waitUntil { "The spring sale starts" in texts(screen.window.decorView) }
        clickText(screen.window.decorView, "The spring sale starts")
        return ActivityResult(shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    /**
     * Null when no snackbar has been shown.
     */
    private fun snackbar(activity: Activity) =
        activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    @Test
    fun aHandledResultOpensTheArticle() {
        val activity = startApp()
        // Built without arguments, the callback uses its default router, which starts an activity
        // for the chosen article's link.
        YLPrSearchActivityResultCallback().onActivityResult(activity, chosenResult())
        assertEquals("https://example.com/news/spring-sale", shadowOf(application).nextStartedActivity.dataString)
        assertNull(snackbar(activity))
    }

    @Test
    fun aResultTheRouterDoesNotHandleShowsNothingAndACancelledSearchIsNotFollowed() {
        val activity = startApp()
        val followed = mutableListOf<Uri>()
        // Records each link it is asked to follow and refuses all of them.
        val router = object : Router() {
            override fun redirect(activity: Activity, uri: Uri, mimeType: String?, rel: String?): RedirectResult {
                followed += uri
                return RedirectResult.NotHandled
            }
        }
        val callback = YLPrSearchActivityResultCallback(router)
        callback.onActivityResult(activity, chosenResult())
        assertEquals(listOf(Uri.parse("https://example.com/news/spring-sale")), followed)
        // A NotHandled redirect shows no message.
        assertNull(snackbar(activity))

        // A cancelled result with no data must not reach the router, so the count stays at the one
        // earlier link.
        callback.onActivityResult(activity, ActivityResult(Activity.RESULT_CANCELED, null))
        assertEquals(1, followed.size)
    }

    @Test
    fun aResultThatCantBeOpenedIsToldInASnackbarOnTheScreen() {
        val activity = startApp()
        val result = chosenResult()
        // From here on, Robolectric throws when no activity resolves a started intent, which makes
        // the article's link one that can't be opened.
        shadowOf(application).checkActivities(true)
        YLPrSearchActivityResultCallback().onActivityResult(activity, result)
        waitUntil { snackbar(activity) == "No app can open this link." }
    }
}
