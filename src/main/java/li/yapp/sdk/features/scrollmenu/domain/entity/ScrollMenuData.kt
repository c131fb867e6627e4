package li.yapp.sdk.features.scrollmenu.domain.entity

import android.graphics.Rect
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.YLEntry

/**
 * A scroll menu: a bar of [items] over a pager of the screens their entries open.
 */
data class ScrollMenuData(
    val id: String,
    val title: String,
    val items: List<Item>,
    val settings: Settings,
) {
    /**
     * An item of the bar: its title and icon, their colours, and the [entry] its page opens.
     */
    data class Item(
        val id: String,
        val title: String,
        val iconPath: String,
        val iconFilterType: YLContent.Filter?,
        val colors: Colors,
        val entry: YLEntry,
    ) {
        /**
         * The item's colours when it is not selected and when it is, and its indicator's colour.
         */
        data class Colors(
            val normalTab: TabColors,
            val selectedTab: TabColors,
            val indicatorColor: Int,
        ) {
            /** ARGB colours of the item's background, icon and title. */
            data class TabColors(
                val backgroundColor: Int,
                val iconColor: Int,
                val titleColor: Int,
            )
        }
    }

    /**
     * How the bar looks, and whether the pager loops round and may be swiped.
     */
    data class Settings(
        val menu: MenuSettings,
        val indicator: IndicatorSetting,
        val enableLoop: Boolean,
        val enableSwipe: Boolean,
    ) {
        /** The bar's height, the items' padding and their titles' size and weight. */
        data class MenuSettings(
            val height: Dp,
            val padding: Rect,
            val textSize: TextUnit,
            val textStyle: TextStyle,
        ) {
            /** A title's font weight. */
            enum class TextStyle(val weight: Int) {
                REGULAR(400),
                BOLD(700),
            }
        }

        /** The selected item's indicator: its corners, its inset and whether it is drawn over the item. */
        data class IndicatorSetting(
            val radius: Dp,
            val margin: Rect,
            val position: Position,
        ) {
            /** Front covers the item's icon and title; Back lies under them. */
            enum class Position { Front, Back }
        }
    }
}
