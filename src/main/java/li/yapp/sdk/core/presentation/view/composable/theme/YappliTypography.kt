package li.yapp.sdk.core.presentation.view.composable.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/**
 * The text styles of the app's own composables.
 *
 * @property listCellTitle the title of a list cell
 */
data class YappliTypography(
    val listCellTitle: TextStyle = TextStyle(color = Color(0xFF212121), fontSize = 16.sp),
)

/**
 * The text styles that [YappliTheme] provides.
 */
val LocalYappliTypography = staticCompositionLocalOf { YappliTypography() }
