/*
 * Shows a point card code as a barcode image on a white panel, with the code printed beneath it
 * unless hidden. Barcode maps the size setting to a dp width and height, converts them to pixels,
 * and asks encodeBitmap to rasterize the code with ZXing in the code type's format. If encoding
 * throws, the error is reported to New Relic with the code and type, and an empty bitmap of the
 * same size takes the image's place. Preview renders a medium EAN-13 sample.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard

import android.graphics.Bitmap

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.newrelic.agent.android.NewRelic

import li.yapp.sdk.features.atom.domain.entity.appearance.item.PointCardItemAppearance
import li.yapp.sdk.features.point2.domain.value.CodeType

import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException

@Composable
fun Barcode(
    modifier: Modifier,
    code: String,
    codeType: CodeType,
    size: PointCardItemAppearance.Size,
    codeTextHidden: Boolean,
) {
    Column(
        modifier = modifier
            .background(Color.White)
            .padding(top = 12.dp, bottom = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val density = LocalDensity.current
        // Each size is a width and height pair in dp, converted to whole pixels by truncation; at
        // density 2.0, Medium's 244 by 72 dp becomes 488 by 144 px.
        val pixelSize = when (size) {
            PointCardItemAppearance.Size.Small ->
                listOf(224.dp, 40.dp)
            PointCardItemAppearance.Size.Medium ->
                listOf(244.dp, 72.dp)
            PointCardItemAppearance.Size.Large ->
                listOf(304.dp, 92.dp)
        }.map {
            with(density) {
                it.toPx().toInt()
            }
        }

        // A WriterException, for example a code that does not fit the chosen format, falls back to
        // a blank bitmap of the requested size, so the layout keeps its size.
        val barcodeBitmap = try {
            encodeBitmap(
                code,
                codeType.format,
                pixelSize[0],
                pixelSize[1],
            )
        } catch (e: WriterException) {
            NewRelic.recordHandledException(
                e, mapOf(
                    "errorNo" to "202311-133",
                    "data" to mapOf(
                        "code" to code,
                        "type" to codeType
                    )
                )
            )
            Bitmap.createBitmap(
                pixelSize[0],
                pixelSize[1],
                Bitmap.Config.ARGB_8888
            )
        }
        Image(
            bitmap = barcodeBitmap.asImageBitmap(),
            contentDescription = null,
        )
        // The code is printed as text under the image unless codeTextHidden.
        if (codeTextHidden.not()) {
            Spacer(
                modifier = Modifier.height(8.dp)
            )
            Text(
                text = code,
                color = Color.Black,
                textAlign = TextAlign.Center,
                fontSize = 13.sp,
                letterSpacing = 0.2.sp,
            )
        }
    }
}

/**
 * [code] drawn in [format] as a black-on-white bitmap [width] by [height] px.
 */
internal fun encodeBitmap(code: String, format: BarcodeFormat, width: Int, height: Int): Bitmap {
    // The bitmap takes the matrix's size, which the writer may make different from the requested
    // width and height.
    val matrix = MultiFormatWriter().encode(code, format, width, height)
    // Pixels are filled row by row: for index i, x is i % width and y is i / width, so with width
    // 488, index 500 maps to (12, 1).
    val pixels = IntArray(matrix.width * matrix.height) { i ->
        if (matrix.get(i % matrix.width, i / matrix.width)) android.graphics.Color.BLACK else android.graphics.Color.WHITE
    }
    return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    Barcode(
        modifier = Modifier,
        code = "0123456789012",
        codeType = CodeType.EAN13,
        size = PointCardItemAppearance.Size.Medium,
        codeTextHidden = false,
    )
}
