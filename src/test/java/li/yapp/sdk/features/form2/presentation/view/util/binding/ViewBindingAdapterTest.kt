/*
 * Builds view backgrounds from BackgroundShapeAppearance values through createBackgroundDrawable
 * and reads back the GradientDrawable or LayerDrawable it returns. It also checks how
 * Form2Repository.cornerRadius parses a corner radius string. One plain View under Robolectric
 * serves every case, and laying that view out is what resolves a percent radius.
 */
package li.yapp.sdk.features.form2.presentation.view.util.binding

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import androidx.test.core.app.ApplicationProvider
import java.util.EnumSet
import li.yapp.sdk.features.form2.data.Form2Repository
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance.CornerRadius
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewBindingAdapterTest {
    /**
     * Shared by the tests. Only the percent case lays it out, so the other drawables are built
     * against a view with no size.
     */
    private val view = View(ApplicationProvider.getApplicationContext())

    @Test
    fun theShapeHasItsFillBorderAndPixelCornersOnTheCornersItRounds() {
        val drawable = createBackgroundDrawable(
            BackgroundShapeAppearance(
                color = Color.RED,
                border = BackgroundShapeAppearance.Line(2, Color.BLUE),
                cornerRadius = CornerRadius.Pixel(8f),
                corners = EnumSet.of(BackgroundShapeAppearance.Corner.TopLeft, BackgroundShapeAppearance.Corner.TopRight),
            ),
            view,
        ) as GradientDrawable
        assertEquals(Color.RED, drawable.color!!.defaultColor)
        // GradientDrawable radii hold an x and a y value per corner, in the order top-left,
        // top-right, bottom-right, bottom-left. Rounding only the two top corners therefore gives
        // 8f four times, then four zeros.
        assertArrayEquals(floatArrayOf(8f, 8f, 8f, 8f, 0f, 0f, 0f, 0f), drawable.cornerRadii, 0f)

        // All four corners take the one radius.
        val all = createBackgroundDrawable(BackgroundShapeAppearance(Color.RED, cornerRadius = CornerRadius.Pixel(8f)), view) as GradientDrawable
        // With no corners given, the single radius is read back through cornerRadius rather than
        // the per-corner radii.
        assertEquals(8f, all.cornerRadius, 0f)
    }

    @Test
    fun aPercentRadiusIsTakenFromTheShorterSideLessTheBorderOnceTheViewIsLaidOut() {
        val drawable = createBackgroundDrawable(
            BackgroundShapeAppearance(Color.RED, BackgroundShapeAppearance.Line(2, Color.BLUE), CornerRadius.Percent(0.5f)),
            view,
        ) as GradientDrawable
        // The drawable can only resolve the percent once the view has bounds. Here the shorter
        // side is the height, 40, which with the 2-pixel border and Percent(0.5f) gives the value
        // in the note below.
        view.layout(0, 0, 100, 40)
        // (40 - 2) / 2 * 0.5
        assertEquals(9.5f, drawable.cornerRadius, 0f)
    }

    @Test
    fun anUnderlineIsALayerAlongTheBottomAndNoLineDrawsNone() {
        val drawable = createBackgroundDrawable(
            BackgroundShapeAppearance(Color.WHITE, underline = BackgroundShapeAppearance.Line(3, Color.GRAY)),
            view,
        ) as LayerDrawable
        // An underline turns the result into two layers. Layer 0 is inset at the bottom by 3, the
        // underline's width.
        assertEquals(2, drawable.numberOfLayers)
        assertEquals(3, drawable.getLayerInsetBottom(0))
        // Layer 1 reaches 3 pixels past the left, top and right edges and sits flush at the
        // bottom, using the underline's width on each of those three sides.
        assertEquals(listOf(-3, -3, -3, 0), listOf(drawable.getLayerInsetLeft(1), drawable.getLayerInsetTop(1), drawable.getLayerInsetRight(1), drawable.getLayerInsetBottom(1)))

        // A transparent underline counts as no line, so no LayerDrawable is built and the plain
        // shape comes back.
        val plain = createBackgroundDrawable(
            BackgroundShapeAppearance(Color.WHITE, underline = BackgroundShapeAppearance.Line(3, Color.TRANSPARENT)),
            view,
        )
        assertTrue(plain is GradientDrawable)
    }

    @Test
    fun theFormsCornerRadiusIsInPixelsOrPercent() {
        // A radius needs a px or % suffix. "50%" becomes the fraction 0.5, while a bare number or
        // null gives None.
        assertEquals(CornerRadius.Pixel(8f), Form2Repository.cornerRadius("8px"))
        assertEquals(CornerRadius.Percent(0.5f), Form2Repository.cornerRadius("50%"))
        assertEquals(CornerRadius.None, Form2Repository.cornerRadius("8"))
        assertEquals(CornerRadius.None, Form2Repository.cornerRadius(null))
    }
}
