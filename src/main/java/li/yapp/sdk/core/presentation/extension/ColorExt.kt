package li.yapp.sdk.core.presentation.extension

import androidx.compose.ui.graphics.Color

/**
 * The colour written as `#RRGGBB` or `#AARRGGBB` (or a colour name Android knows).
 */
fun Color.Companion.parse(colorString: String): Color = Color(android.graphics.Color.parseColor(colorString))
