/*
 * Steps through each animated home layout served by the content-home stub server. For every tab it
 * first waits until the tab's layout has the expected class. It then advances the main looper's
 * clock by hand, checking that exactly one image shows at a time, in feed order, and that the
 * first image returns after the last.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import java.time.Duration
import java.io.File
import li.yapp.sdk.ContentServerRule
import li.yapp.sdk.features.notification.clickTab
import li.yapp.sdk.startApp
import li.yapp.sdk.waitUntil
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w412dp-h915dp")
class YLHomeAnimationsTest {
    /** Serves stubs/server/content-home, whose tabs are home screens with each animation. */
    @get:Rule
    val contentServer = ContentServerRule(
        File(System.getProperty("stubs.content")!!).resolveSibling("content-home"),
    )

    /**
     * Shadow of the main looper, whose clock the test moves by hand so the animations advance only
     * when told.
     */
    private val looper = shadowOf(Looper.getMainLooper())

    @Test
    fun eachAnimationShowsTheEntriesImagesOneAfterAnother() {
        val activity = startApp() as FragmentActivity
        val layouts = mapOf(
            "Fade" to YLHomeVerticalFragment::class,
            "Mosaic" to YLHomeMosaicFragment::class,
            "Flip" to YLHomeFlipAnimationFragment::class,
            "Stripes" to YLHomeHorizontalFragment::class,
            "Circles" to YLHomeCircleFadeFragment::class,
        )
        layouts.forEach { (tab, layout) ->
            clickTab(activity, tab)
            // The takeIf gives an empty list while the previous tab's layout is still in front, so
            // a stale layout cannot match.
            val shown = { shownImages(homeLayoutIn(activity)?.takeIf { layout.isInstance(it) }?.view) }
            // One image at a time shows, each in turn for the interval, and after the last the
            // first again.
            listOf("Spring sale", "Opening hours", "Our story", "Spring sale").forEachIndexed { i, title ->
                if (i > 0) looper.idleFor(Duration.ofMillis(YLHomeAnimationFragment.INTERVAL_MILLIS))
                // Advances one frame per pass until only this title shows; the interval jump above
                // only starts the change.
                waitUntil {
                    looper.idleFor(Duration.ofMillis(FRAME_MILLIS))
                    shown() == listOf(title)
                }
            }
        }
    }

    private companion object {
        /**
         * About one frame at 60 frames a second.
         */
        const val FRAME_MILLIS = 16L
    }
}
