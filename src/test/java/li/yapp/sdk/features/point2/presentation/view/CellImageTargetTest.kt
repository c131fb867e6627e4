/*
 * Robolectric test of CellImageTarget, which holds back a loaded bitmap until the card's image
 * view has been laid out. It then scales the bitmap to the view's width and crops it to the view's
 * height.
 */
package li.yapp.sdk.features.point2.presentation.view

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import li.yapp.sdk.databinding.CellPointCardBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CellImageTargetTest {
    @Test
    fun theImageIsScaledToTheContainersWidthAndCroppedToItsHeightOnceItIsLaidOut() {
        val binding = CellPointCardBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()), null, false)
        val bitmap = Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888)

        CellImageTarget(binding).onResourceReady(bitmap, null)
        // Before layout the image view has no size, so nothing is shown yet.
        assertNull(binding.image.drawable)

        val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        // The 100 by 50 bitmap is scaled to the 300 width, giving 300 by 150, and cropped to the
        // 120 height, giving 300 by 120.
        binding.root.measure(exactly(300), exactly(120))
        binding.root.layout(0, 0, 300, 120)
        val shown = (binding.image.drawable as BitmapDrawable).bitmap
        assertEquals(300 to 120, shown.width to shown.height)
    }
}
