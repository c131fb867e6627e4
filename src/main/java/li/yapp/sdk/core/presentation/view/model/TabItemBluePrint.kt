package li.yapp.sdk.core.presentation.view.model

import androidx.compose.ui.graphics.Color

/**
 * What one tab of the tab bar shows, and in which colours when it is selected or not.
 */
data class TabItemBluePrint(
    val index: Int,
    val title: String,
    val iconBluePrint: TabIconBluePrint,
    val selectedItemColor: Color,
    val itemColor: Color,
    val textHidden: Boolean,
    val textBold: Boolean,
)
