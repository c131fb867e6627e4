package li.yapp.sdk.core.presentation.util

import android.content.res.Resources
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * This length in pixels at the display's density.
 */
fun Dp.convertDpToPixel(): Float = value * Resources.getSystem().displayMetrics.density

/**
 * This many pixels as a length in dp at the display's density.
 */
fun Int.convertPixelToDp(): Dp = (this / Resources.getSystem().displayMetrics.density).dp
