package li.yapp.sdk.features.barcode.presentation.view.composable

import android.util.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * Where the barcode reader's square capture frame sits on a screen of [screenSize] pixels: [topOffset]
 * below the top, [startOffset] and [endOffset] in from the sides.
 */
data class CaptureFrameLayout(
    val topOffset: Dp,
    val startOffset: Dp,
    val endOffset: Dp,
    val screenSize: Size,
) {
    /** The frame's width: the screen's width less both side offsets. */
    fun getContentWidth(density: Density): Dp =
        with(density) { screenSize.width.toDp() } - startOffset - endOffset

    /** The frame's height, equal to its width: the frame is square. */
    fun getContentHeight(density: Density): Dp = getContentWidth(density)
}
