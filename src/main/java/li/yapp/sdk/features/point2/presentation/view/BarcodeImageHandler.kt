package li.yapp.sdk.features.point2.presentation.view

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout

/**
 * Draws the member's barcode in [imageView], at the view's size; hides the view when there is no
 * barcode or its code can't be drawn in its format.
 */
class BarcodeImageHandler(private val imageView: ImageView) : Observer<PointCardLayout.Barcode?> {
    override fun onChanged(value: PointCardLayout.Barcode?) {
        val bitmap = value?.let { runCatching { encode(it) }.getOrNull() }
        imageView.setImageBitmap(bitmap)
        imageView.visibility = if (bitmap == null) View.GONE else View.VISIBLE
    }

    private fun encode(barcode: PointCardLayout.Barcode): Bitmap {
        val matrix = MultiFormatWriter().encode(
            barcode.code, BarcodeFormat.valueOf(barcode.format), imageView.width, imageView.height,
        )
        val pixels = IntArray(matrix.width * matrix.height) { i ->
            if (matrix.get(i % matrix.width, i / matrix.width)) Color.BLACK else Color.WHITE
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }
}
