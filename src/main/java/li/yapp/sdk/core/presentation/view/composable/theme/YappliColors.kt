package li.yapp.sdk.core.presentation.view.composable.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * The colours of the app's own composables.
 *
 * @property listDividerColor the line between the cells of a list
 * @property listCellBackground the background of a list cell
 * @property listCellIcon the tint of a list cell's icon
 */
data class YappliColors(
    val listDividerColor: Color = Color(0xFFE0E0E0),
    val listCellBackground: Color = Color.White,
    val listCellIcon: Color = Color(0xFF757575),
)

/**
 * The colours that [YappliTheme] provides.
 */
val LocalYappliColors = staticCompositionLocalOf { YappliColors() }
