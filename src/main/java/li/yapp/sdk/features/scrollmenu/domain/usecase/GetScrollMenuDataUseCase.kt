/*
 * Turns the scroll-menu feed into the menu the screen shows. The feed is loaded through the feed
 * cache by URL, and only the value inside the cache's Cacheable wrapper is mapped onto
 * ScrollMenuData. During that mapping, missing texts become empty strings, colour strings are
 * parsed to ARGB ints and edge sizes become Rects.
 */
package li.yapp.sdk.features.scrollmenu.domain.usecase

import android.graphics.Color
import android.graphics.Rect
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import javax.inject.Inject
import li.yapp.sdk.core.data.FeedCache
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.scrollmenu.data.api.ScrollMenuJSON
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData.Item
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData.Settings
import li.yapp.sdk.model.api.YLService
import li.yapp.sdk.model.gson.YLCommonEntry

/**
 * Loads the scroll menu at a URL of the app's API.
 */
class GetScrollMenuDataUseCase @Inject constructor(
    private val service: YLService,
    private val feedCache: FeedCache,
) {
    /**
     * The scroll menu at [url]: an earlier copy when it can't be loaded now.
     */
    suspend operator fun invoke(url: String): Result<Cacheable<ScrollMenuData>> =
        feedCache.load(url) { service.requestScrollMenu(url) }.mapCatching { it.map(::toData) }

    /**
     * Runs inside mapCatching, so an exception thrown here fails the Result instead of crashing,
     * for example Color.parseColor's IllegalArgumentException on an unparsable colour.
     */
    private fun toData(json: ScrollMenuJSON) = ScrollMenuData(
        id = json.id.orEmpty(),
        title = json.title.orEmpty(),
        items = json.entry.map { entry ->
            Item(
                id = entry.id.orEmpty(),
                title = entry.title.orEmpty(),
                iconPath = entry.icon.orEmpty(),
                iconFilterType = entry.content?.filterType,
                colors = Item.Colors(
                    normalTab = tabColors(entry.colors.normal),
                    selectedTab = tabColors(entry.colors.selected),
                    indicatorColor = Color.parseColor(entry.colors.indicator),
                ),
                entry = YLCommonEntry(entry.id, entry.title, entry.icon, entry.content, entry.link),
            )
        },
        settings = Settings(
            menu = Settings.MenuSettings(
                height = json.menu.height.dp,
                padding = rect(json.menu.padding),
                textSize = json.menu.textSize.sp,
                textStyle = if (json.menu.textStyle == "bold") {
                    // Only the exact string "bold" picks BOLD; any other value, including "Bold"
                    // or an unknown weight, falls back to REGULAR.
                    Settings.MenuSettings.TextStyle.BOLD
                } else {
                    Settings.MenuSettings.TextStyle.REGULAR
                },
            ),
            indicator = Settings.IndicatorSetting(
                radius = json.indicator.radius.dp,
                margin = rect(json.indicator.margin),
                position = if (json.indicator.position == "front") {
                    // Likewise only "front" draws the indicator over the item; every other value
                    // gives Back, which is also the JSON default.
                    Settings.IndicatorSetting.Position.Front
                } else {
                    Settings.IndicatorSetting.Position.Back
                },
            ),
            enableLoop = json.loop,
            enableSwipe = json.swipe,
        ),
    )

    /**
     * Parses the three colours of one item state; one bad string here fails the whole load through
     * mapCatching.
     */
    private fun tabColors(colors: ScrollMenuJSON.TabColors) = Item.Colors.TabColors(
        backgroundColor = Color.parseColor(colors.background),
        iconColor = Color.parseColor(colors.icon),
        titleColor = Color.parseColor(colors.title),
    )

    /**
     * Rect's constructor takes left, top, right, bottom in that order, so the four edge sizes are
     * copied straight across as insets, not as a rectangle's corners.
     */
    private fun rect(edges: ScrollMenuJSON.Edges) = Rect(edges.left, edges.top, edges.right, edges.bottom)
}
