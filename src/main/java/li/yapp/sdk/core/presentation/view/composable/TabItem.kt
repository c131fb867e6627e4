/*
 * Draws the tab bar in Compose from a list of TabItemBluePrint values. StateFullTabBar reads the
 * selected index from a MutableIntState that the caller holds and lays out one StatelessTabItem
 * per item across a row. Each tab takes its colour from whether it is selected, may enlarge its
 * icon, and hides or bolds its title as its flags say. TabIcon draws either a bundled drawable or
 * a remote image loaded with Coil. Tapping a tab only reports its index through onItemSelected, so
 * the selection changes only when the caller writes the new index into the state.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.presentation.view.model.TabIconBluePrint
import li.yapp.sdk.core.presentation.view.model.TabItemBluePrint
import li.yapp.sdk.model.gson.YLContent

/**
 * The tab bar: one tab for each of [items], the one at [currentSelectedIndex] drawn as selected.
 * Tapping a tab calls [onItemSelected] with its index.
 */
@Composable
fun StateFullTabBar(
    backgroundColor: Color,
    items: List<TabItemBluePrint>,
    iconAnimationType: ApplicationDesignSettings.TabBar.AnimationType,
    currentSelectedIndex: MutableIntState,
    onItemSelected: (Int) -> Unit,
) {
    // Reading the state through the delegate makes the bar recompose whenever the caller writes a
    // new index.
    val selectedIndex by currentSelectedIndex
    Row(
        modifier = Modifier.fillMaxSize().background(backgroundColor),
        horizontalArrangement = Arrangement.SpaceEvenly,
    ) {
        // A tab counts as selected by its own index field, not by its position in the list, so
        // those fields must match the values the caller stores; for example, with tab indices 0
        // and 1 and a state of 1, the second tab is drawn as selected.
        items.forEach { item ->
            StatelessTabItem(
                item = item,
                selected = item.index == selectedIndex,
                iconAnimationType = iconAnimationType,
                onClick = { onItemSelected(item.index) },
            )
        }
    }
}

@Composable
private fun RowScope.StatelessTabItem(
    item: TabItemBluePrint,
    selected: Boolean,
    iconAnimationType: ApplicationDesignSettings.TabBar.AnimationType,
    onClick: () -> Unit,
) {
    val color = if (selected) item.selectedItemColor else item.itemColor
    // The icon enlarges only on the selected tab, and only with the Bounce animation type;
    // otherwise its scale stays at 1.
    val bounce = selected && iconAnimationType == ApplicationDesignSettings.TabBar.AnimationType.Bounce
    // The scale animates toward its target instead of jumping, so a newly selected 24dp icon grows
    // to about 27.6dp and shrinks back when another tab is selected.
    val iconScale by animateFloatAsState(targetValue = if (bounce) 1.15f else 1f, label = "tabIconScale")
    // weight(1f) gives every tab an equal share of the row, so four tabs on a 360dp bar are 90dp
    // wide each; selectable with Role.Tab reports the selected state to accessibility services.
    Column(
        modifier = Modifier
            .weight(1f)
            .fillMaxHeight()
            .selectable(selected = selected, role = Role.Tab, onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // The scale modifier comes after size, so the enlarged icon is only drawn bigger and does
        // not push the title down.
        TabIcon(item.iconBluePrint, color, Modifier.size(24.dp).scale(iconScale))
        if (!item.textHidden) {
            Text(
                text = item.title,
                color = color,
                fontSize = 10.sp,
                fontWeight = if (item.textBold) FontWeight.Bold else FontWeight.Normal,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

/**
 * The tab's icon alone, 24dp, in its unselected colour.
 */
@Composable
internal fun TabItemBluePrint.IconImage() {
    TabIcon(iconBluePrint, itemColor, Modifier.size(24.dp))
}

@Composable
private fun TabIcon(icon: TabIconBluePrint, color: Color, modifier: Modifier) {
    // Icons keep their own colours only when their filter is NONE.
    val tint = if (icon.colorFilterType == YLContent.Filter.NONE) null else ColorFilter.tint(color)
    // A nonzero drawable resource wins over iconUrl, and 0 means there is no bundled drawable, so
    // the URL is loaded instead.
    if (icon.tabIconDrawableRes != 0) {
        androidx.compose.foundation.Image(
            painter = painterResource(icon.tabIconDrawableRes),
            contentDescription = null,
            modifier = modifier,
            colorFilter = tint,
        )
    } else {
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current).data(icon.iconUrl).build(),
            contentDescription = null,
            modifier = modifier,
            colorFilter = tint,
        )
    }
}

@Preview
@Composable
internal fun TestStatelessTabItem() {
    PreviewTabBar(textHidden = false, textBold = false)
}

@Preview
@Composable
internal fun TestStatelessTabItemTextBold() {
    PreviewTabBar(textHidden = false, textBold = true)
}

@Preview
@Composable
internal fun TestStatelessTabItemTextNotShow() {
    PreviewTabBar(textHidden = true, textBold = false)
}

/**
 * A tab bar of two sample tabs, the first selected.
 */
@Composable
private fun PreviewTabBar(textHidden: Boolean, textBold: Boolean) {
    val items = listOf(R.drawable.ico_80_shopping_cart, R.drawable.ico_71_compass).mapIndexed { index, icon ->
        TabItemBluePrint(index, "Tab ${index + 1}", TabIconBluePrint(index, "", icon, null), Color.Blue, Color.Gray, textHidden, textBold)
    }
    // The remembered state keeps the first tab selected, and the empty callback means taps in the
    // preview change nothing.
    StateFullTabBar(Color.White, items, ApplicationDesignSettings.TabBar.AnimationType.None, remember { mutableIntStateOf(0) }) {}
}
