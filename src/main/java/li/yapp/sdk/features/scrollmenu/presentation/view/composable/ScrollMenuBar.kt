/*
 * Draws a horizontal menu bar of icon-and-title items with Jetpack Compose. ScrollMenuBar first
 * lays out every item out of sight to record its width in dp. Once every width is known, it shows
 * either a fixed row that gives each item an equal share of the screen, or a LazyRow that scrolls,
 * can loop and centres the selected item. Both layouts draw each entry through ScrollMenuItem,
 * which puts a background and an optional indicator around ScrollMenuIconText. The measured widths
 * map is passed on to MenuBar to size its cells. The caller owns the selection: it passes
 * selectedIndex in and receives taps through onSelectItem.
 */
package li.yapp.sdk.features.scrollmenu.presentation.view.composable

import android.graphics.Color as AndroidColor
import android.graphics.Rect

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter

import java.util.regex.Pattern

import li.yapp.sdk.BaseApplication
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData
import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.YLEntry

@Composable
internal fun ScrollMenuBar(
    modifier: Modifier = Modifier,
    items: List<ScrollMenuData.Item>,
    settings: ScrollMenuData.Settings,
    animate: Boolean,
    selectedIndex: Int?,
    onSelectItem: (Int) -> Unit
) {
    // The number of items is zero, so the menu cannot be displayed.
    if (items.isEmpty()) return

    // onSizeChanged reports pixels, so this density factor turns each measured width into dp for
    // comparison with the screen width.
    val density = LocalDensity.current.density
    val screenWidthDp = LocalConfiguration.current.screenWidthDp.toFloat()

    // Both flags use plain remember, unlike widths, so they start false again whenever this
    // composable leaves and re-enters composition.
    val isIndicatorMode = remember { mutableStateOf(false) }
    val isWidthMeasured = remember { mutableStateOf(false) }

    // In order display the menu, we calculate the width of each item in advance.
    val widths = rememberSaveable { mutableMapOf<Int, Float>() }

    // Measurement pass: items are laid out inside a Box forced to zero height, so they take no
    // vertical space while their widths are recorded.
    if (!isWidthMeasured.value) {
        Box(modifier = Modifier.requiredHeight(0.dp)) {
            items.forEachIndexed { index, item ->
                ScrollMenuIconText(
                    modifier = Modifier
                        .onSizeChanged { size ->
                            // 各 item の幅を dp で記録し、全 item が揃ったら画面に収まるかを判定する。
                            widths[index] = size.width / density
                            // Widths are keyed by index, so a second callback for the same item
                            // overwrites its entry. The size reaches items.size only after every
                            // item has reported.
                            if (widths.size == items.size) {
                                val maxWidth = widths.maxOf { it.value }
                                // The widest item decides, so that an equal slot of screen/size is
                                // never narrower than any item. With 4 items, a widest of 80 dp
                                // and a 360 dp screen, 320 < 360 gives the fixed row; a widest of
                                // 100 dp gives 400 ≥ 360, so the scrolling bar is used.
                                isIndicatorMode.value = maxWidth * items.size < screenWidthDp
                                // Setting this recomposes the bar, which removes the measuring Box
                                // and shows one of the two layouts below.
                                isWidthMeasured.value = true
                            }
                        },
                    item = item,
                    settings = settings.menu,
                    iconPadding = 5f,
                    selected = false
                )
            }
        }
    } else if (isIndicatorMode.value) {
        // Every item fits on screen, so a non-scrolling row of equal cells is used.
        ScrollMenuBarIndexed(
            modifier = modifier,
            items = items,
            settings = settings,
            selectedIndex = selectedIndex,
            onSelectItem = onSelectItem
        )
    } else {
        // The items do not all fit, so the scrollable LazyRow is used, sized from the measured
        // widths.
        MenuBar(
            modifier = modifier,
            items = items,
            settings = settings,
            widths = widths,
            selectedIndex = selectedIndex,
            animate = animate,
            onSelectItem = onSelectItem
        )
    }
}

@Composable
fun ScrollMenuBarIndexed(
    modifier: Modifier = Modifier,
    items: List<ScrollMenuData.Item>,
    settings: ScrollMenuData.Settings,
    selectedIndex: Int?,
    onSelectItem: (Int) -> Unit,
) {
    // Nothing is drawn until a selection exists.
    if (selectedIndex == null) return

    val screenWidthDp = LocalConfiguration.current.screenWidthDp.toFloat()
    // Each cell gets an equal share of the screen, for example 360 dp / 4 items = 90 dp.
    val itemWidth = screenWidthDp / items.size
    Row(
        modifier = modifier
            .fillMaxWidth()
    ) {
        // In loop mode selectedIndex can be a LazyRow position beyond items.size, so it is reduced
        // modulo the item count before comparing with index.
        items.forEachIndexed { index, item ->
            val selected = index == (selectedIndex % items.size)
            val diff = index - (selectedIndex % items.size)

            val onSelectItemInternal = {
                if(settings.enableLoop) {
                    // Reporting selectedIndex + diff keeps the value in the same cycle of looped
                    // positions. With 3 items, selectedIndex 7 (item 1) and a tap on item 0, diff
                    // is -1 and 6 is reported.
                    onSelectItem(selectedIndex + diff)
                } else {
                    // Without looping, positions equal item indices, so the plain index is
                    // reported.
                    onSelectItem(index)
                }
            }
            // Cells are fixed at itemWidth, so the measured widths are not used in this mode.
            ScrollMenuItem(
                modifier = Modifier
                    .width(itemWidth.dp)
                    .height(settings.menu.height),
                item = item,
                settings = settings.menu,
                indicator = settings.indicator,
                selected = selected,
                onClick = onSelectItemInternal
            )
        }
    }
}

@Composable
private fun Indicator(
    modifier: Modifier = Modifier,
    setting: ScrollMenuData.Settings.IndicatorSetting,
    color: Color
) {
    // Fills its parent minus the configured margins, then clips to the rounded radius before
    // painting the colour.
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(
                setting.margin.left.dp,
                setting.margin.top.dp,
                setting.margin.right.dp,
                setting.margin.bottom.dp
            )
            .clip(RoundedCornerShape(setting.radius))
            .background(color)
    )
}

@Composable
fun MenuBar(
    modifier: Modifier = Modifier,
    items: List<ScrollMenuData.Item>,
    settings: ScrollMenuData.Settings,
    widths: Map<Int, Float>,
    selectedIndex: Int?,
    animate: Boolean,
    onSelectItem: (Int) -> Unit
) {
    // As in the fixed row, nothing is drawn without a selection.
    if(selectedIndex == null) return

    val density = LocalDensity.current
    val screenWidthDp = LocalConfiguration.current.screenWidthDp.toFloat()
    // A missing width falls back to 0, which puts the item's left edge at the screen centre
    // instead of its middle.
    val selectedWidth = widths[selectedIndex % items.size] ?: 0f
    // 選択中の item が画面中央に来るように初期位置を決める。
    val scrollState = rememberLazyListState(
        selectedIndex,
        -with(density) { ((screenWidthDp - selectedWidth) / 2).dp.toPx() }.toInt()
    )

    // The initial state already holds the centring offset: a negative scroll offset moves the item
    // right by half the leftover space, for example (360 − 80) / 2 = 140 dp on a 360 dp screen. In
    // loop mode the item count is Int.MAX_VALUE, so the row looks endless and position % size
    // picks the item. Taps report the position, not the item index.
    LazyRow(
        modifier = modifier
            .fillMaxWidth(),
        state = scrollState,
        content = {
            items(if (settings.enableLoop) Int.MAX_VALUE else items.size) { position ->
                val index = position % items.size
                // Each cell takes the width measured for its item, so the scrolled layout matches
                // the measuring pass.
                ScrollMenuItem(
                    modifier = Modifier
                        .width((widths[index] ?: 0f).dp)
                        .height(settings.menu.height),
                    item = items[index],
                    settings = settings.menu,
                    indicator = settings.indicator,
                    selected = index == (selectedIndex % items.size),
                    onClick = { onSelectItem(position) }
                )
            }
        }
    )

    // Runs on first composition and again whenever selectedIndex changes, scrolling so that the
    // new selection is centred with the same offset formula used for the initial state.
    LaunchedEffect(selectedIndex) {
        val currentIndex = selectedIndex
        val currentWidth = widths[currentIndex % items.size] ?: 0f
        val offsetInPx = -with(density) { ((screenWidthDp - currentWidth) / 2).dp.toPx() }.toInt()

        // The animate flag only chooses a smooth scroll over an immediate jump; the target is the
        // same.
        if (animate) {
            scrollState.animateScrollToItem(currentIndex, scrollOffset = offsetInPx)
        } else {
            scrollState.scrollToItem(currentIndex, scrollOffset = offsetInPx)
        }
    }
}

@Composable
private fun ScrollMenuIconText(
    modifier: Modifier = Modifier,
    item: ScrollMenuData.Item,
    settings: ScrollMenuData.Settings.MenuSettings,
    iconPadding: Float,
    selected: Boolean
) {
    // Colours come from the selected or normal tab set, depending on selection.
    val menuItemColor = if (selected) {
        item.colors.selectedTab
    } else {
        item.colors.normalTab
    }

    Row(
        modifier = modifier
            .wrapContentWidth()
            .padding(
                start = settings.padding.left.dp,
                top = settings.padding.top.dp,
                end = settings.padding.right.dp,
                bottom = settings.padding.bottom.dp)

    ) {

        // The icon is drawn only when the normal tab's icon colour is not fully transparent.
        if (hasIconColor(item)) {
            // * アイコンの Padding を引いた部分
            val iconContainerHeight = settings.height - (2 * iconPadding).dp

            // An icon with no title gets only vertical padding; next to a title it gets padding on
            // all sides, for example Rect(5, 5, 5, 5) for iconPadding 5.
            val padding =
                if(!hasIconColor(item)) {
                    Rect(0,0,0,0)
                } else if (!hasTitleColor(item)) {
                    Rect(0, iconPadding.toInt(), 0, iconPadding.toInt())
                } else {
                    Rect(iconPadding.toInt(),iconPadding.toInt(), iconPadding.toInt(), iconPadding.toInt())
                }

            val iconPath = BaseApplication.getIconPath(item.iconPath)
            // The pattern matches only a trailing ".png". For any other path replaceFirst changes
            // nothing, so the selected path equals the normal one.
            val pattern = Pattern.compile("\\.png$")

            /*
               - normal     => xxx_icon.png
               - selected   => xxx_icon-selected.png
             */
            val normalIconPath = iconPath
            val selectedIconPath =
                pattern.matcher(iconPath).replaceFirst("-selected.png")

            // Both painters are requested on every composition, whatever the selection.
            val selectedIconPainter = rememberAsyncImagePainter(selectedIconPath)
            val normalIconPainter = rememberAsyncImagePainter(normalIconPath)

            // The selected painter is used only while selected and once its load is neither
            // Loading nor Error. Until then, or if that image fails, the normal icon is shown.
            val iconPainter =
                if ((selectedIconPainter.state is AsyncImagePainter.State.Loading) || (selectedIconPainter.state is AsyncImagePainter.State.Error) || (!selected)) {
                    normalIconPainter
                } else {
                    selectedIconPainter
                }

            // iconColor
            val iconColor =
                when (item.iconFilterType) {
                    // Only the COLOR filter type tints the icon with the tab's icon colour; every
                    // other type draws the image untinted.
                    YLContent.Filter.COLOR -> {
                        ColorFilter.tint(
                            Color(menuItemColor.iconColor)
                        )
                    }
                    else -> null
                }

            Image(
                painter = iconPainter,
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .requiredHeight(iconContainerHeight)
                    // A square slot: an icon still loading has no size of its own and would take
                    // the whole width when the items are measured.
                    .width(iconContainerHeight)
                    .padding(
                        start = padding.left.dp,
                        top = padding.top.dp,
                        end = padding.right.dp,
                        bottom = padding.bottom.dp,
                    ),
                colorFilter = iconColor,
            )
        }

        // The title is drawn only when the normal tab's title colour is not fully transparent.
        if (hasTitleColor(item)) {
            // item の padding を考慮している。
            val padding =
                if(!hasTitleColor(item)) {
                    Rect(0,0,0,0)
                } else if (!hasIconColor(item)) {
                    // A title alone gets 5 dp above and below; beside an icon it gets 5 dp on each
                    // side as a gap.
                    Rect(0, 5, 0, 5)
                } else {
                    Rect(5, 0, 5, 0)
                }

            Text(
                modifier = Modifier
                    .padding(
                        start = padding.left.dp,
                        top = padding.top.dp,
                        end = padding.right.dp,
                        bottom = padding.bottom.dp,
                    )
                    .then(Modifier
                        .align(Alignment.CenterVertically)),
                text = item.title,
                color = Color(menuItemColor.titleColor),
                fontSize = settings.textSize,
                fontWeight = FontWeight(settings.textStyle.weight)
            )
        }
    }
}

@Composable
fun ScrollMenuItem(
    modifier: Modifier,
    item: ScrollMenuData.Item,
    settings: ScrollMenuData.Settings.MenuSettings,
    indicator: ScrollMenuData.Settings.IndicatorSetting,
    selected: Boolean,
    onClick: () -> Unit
) {
    // 選択中の背景色の alpha が 0 の場合は通常の背景色を使う。
    val backgroundColor = if (selected && item.colors.selectedTab.backgroundColor shr 24 and 0xFF != 0) {
        // The shift extracts the alpha byte of the ARGB int. For example, 0x00FF0000 has alpha 0,
        // so even a selected item keeps the normal background.
        item.colors.selectedTab.backgroundColor
    } else {
        item.colors.normalTab.backgroundColor
    }

    // indication is null, so tapping shows no ripple; the whole cell height is the touch target.
    Box(
        modifier = modifier
            .fillMaxHeight()
            .clickable(
                interactionSource = MutableInteractionSource(),
                indication = null,
                onClick = { onClick() }
            )
            .background(Color(backgroundColor))
    ) {
        // A Back indicator is composed before the content, so it is drawn behind the icon and
        // title.
        if (selected && indicator.position == ScrollMenuData.Settings.IndicatorSetting.Position.Back) {
            Indicator(
                setting = indicator,
                color = Color(item.colors.indicatorColor)
            )
        }
        // The icon and title are centred inside the cell.
        ScrollMenuIconText(
            modifier = modifier.align(Alignment.Center),
            item = item,
            settings = settings,
            iconPadding = 5f,
            selected = selected
        )

        // A Front indicator is composed after the content, so it is drawn over it.
        if (selected && indicator.position == ScrollMenuData.Settings.IndicatorSetting.Position.Front) {
            Indicator(
                setting = indicator,
                color = Color(item.colors.indicatorColor)
            )
        }
    }
}

@Composable
private fun TestIndicator() {
    // Sample values: 100 dp tall, 12 dp corners, margins of 10 on each side, green, in front.
    Indicator(
        modifier = Modifier.requiredHeight(100.dp),
        setting = ScrollMenuData.Settings.IndicatorSetting(
            12.dp,
            Rect(10, 10, 10, 10),
            ScrollMenuData.Settings.IndicatorSetting.Position.Front
        ),
        color = Color.Green
    )
}

@Composable
private fun TestScrollMenuText() {
    val normalTab = ScrollMenuData.Item.Colors.TabColors(
        AndroidColor.parseColor("#00FFFF"),
        AndroidColor.parseColor("#0000DD"),
        AndroidColor.parseColor("#0000EE")
    )
    val selectedTab = ScrollMenuData.Item.Colors.TabColors(
        AndroidColor.parseColor("#BBBBAA"),
        AndroidColor.parseColor("#0000BB"),
        AndroidColor.parseColor("#FFFFFF")
    )
    val colors = ScrollMenuData.Item.Colors(normalTab, selectedTab, AndroidColor.parseColor("#AAFFFF"))
    val item = ScrollMenuData.Item(
        "id",
        "title",
        "https://icons.example/static/2x/icon/ico_home.png",
        YLContent.Filter.NONE,
        colors,
        YLEntry()
    )
    val indicator = ScrollMenuData.Settings.IndicatorSetting(
        0.dp,
        Rect(),
        ScrollMenuData.Settings.IndicatorSetting.Position.Front
    )
    val menu = ScrollMenuData.Settings.MenuSettings(
        36.dp,
        Rect(),
        8.sp,
        ScrollMenuData.Settings.MenuSettings.TextStyle.REGULAR
    )
    // A full ScrollMenuData is built, but only its menu settings reach the single item drawn
    // below.
    val data = ScrollMenuData(
        "id",
        "title",
        listOf(item, item),
        ScrollMenuData.Settings(menu, indicator, false, true)
    )
    ScrollMenuIconText(
        item = item,
        settings = data.settings.menu,
        iconPadding = 5f,
        selected = false
    )
}

// 通常タブのアイコン色の alpha が 0 でなければアイコンを表示する。
fun hasIconColor(item: ScrollMenuData.Item) = Color(item.colors.normalTab.iconColor).alpha != 0.0f

// 通常タブのタイトル色の alpha が 0 でなければタイトルを表示する。
fun hasTitleColor(item: ScrollMenuData.Item) = Color(item.colors.normalTab.titleColor).alpha != 0.0f
