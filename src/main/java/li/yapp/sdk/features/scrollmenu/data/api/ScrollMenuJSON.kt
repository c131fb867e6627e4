package li.yapp.sdk.features.scrollmenu.data.api

import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.YLLink

/**
 * The scroll-menu feed: its items (entries with their colours) and how the bar looks and moves.
 * Colours are "#RRGGBB" or "#AARRGGBB"; a transparent icon or title colour hides it.
 */
data class ScrollMenuJSON(
    val id: String? = null,
    val title: String? = null,
    val loop: Boolean = false,
    val swipe: Boolean = true,
    val menu: Menu = Menu(),
    val indicator: Indicator = Indicator(),
    val entry: List<Entry> = emptyList(),
) {
    /** The bar's height (dp), the items' padding (dp), their titles' size (sp) and "regular" or "bold". */
    data class Menu(
        val height: Float = 48f,
        val padding: Edges = Edges(),
        val textSize: Float = 14f,
        val textStyle: String = "regular",
    )

    /** The indicator's corner radius and inset (dp), and "front" or "back". */
    data class Indicator(
        val radius: Float = 0f,
        val margin: Edges = Edges(),
        val position: String = "back",
    )

    /** Sizes of the four sides. */
    data class Edges(val left: Int = 0, val top: Int = 0, val right: Int = 0, val bottom: Int = 0)

    /** The colours of an item not selected and selected, and of its indicator. */
    data class Colors(
        val normal: TabColors = TabColors(),
        val selected: TabColors = TabColors(),
        val indicator: String = "#00000000",
    )

    /** Background, icon and title colours. */
    data class TabColors(
        val background: String = "#00000000",
        val icon: String = "#00000000",
        val title: String = "#FF000000",
    )

    /**
     * An item: the entry its page opens, with its colours.
     */
    class Entry(
        id: String? = null,
        title: String? = null,
        icon: String? = null,
        content: YLContent? = null,
        link: List<YLLink> = emptyList(),
        val colors: Colors = Colors(),
    ) : YLCommonEntry(id, title, icon, content, link)
}
