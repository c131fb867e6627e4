/*
 * Robolectric test of CountUpdateListener, which writes an animator's current integer into a
 * TextView. It groups thousands with commas only when hasComma is true.
 */
package li.yapp.sdk.features.point2.presentation.view

import android.animation.ValueAnimator
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CountUpdateListenerTest {
    private fun shown(hasComma: Boolean): String {
        val textView = TextView(RuntimeEnvironment.getApplication())
        // Start and end are equal, so at play time 0 the animated value is exactly 1234567 and the
        // text does not depend on timing.
        val animator = ValueAnimator.ofInt(1234567, 1234567).apply { setCurrentPlayTime(0) }
        CountUpdateListener(textView, hasComma).onAnimationUpdate(animator)
        return textView.text.toString()
    }

    @Test
    fun theCountHasThousandsCommasOnlyWhenItsTextHadThem() {
        assertEquals("1,234,567", shown(hasComma = true))
        assertEquals("1234567", shown(hasComma = false))
    }
}
