/*
 * Shows a scrolling list of route items from YLMoreViewModel, each as a clickable row with an
 * optional icon, a one-line title and a divider beneath. MoreScreen turns the view model's items
 * LiveData into Compose state and hands it to MoreList, which lays out one MoreListRow per item. A
 * tap sends the tapped item back to the view model's onItemClick. Colors and text styles are read
 * from the composition locals that YappliTheme provides, and MoreScreen and every preview wrap
 * their content in it.
 */
package li.yapp.sdk.core.presentation.view.composable

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import li.yapp.sdk.core.presentation.view.composable.theme.LocalYappliColors
import li.yapp.sdk.core.presentation.view.composable.theme.LocalYappliTypography
import li.yapp.sdk.core.presentation.view.composable.theme.YappliColors
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme
import li.yapp.sdk.core.presentation.viewmodel.YLMoreViewModel
import li.yapp.sdk.model.YLRouteitem
import li.yapp.sdk.model.gson.YLContent

@Composable
fun MoreScreen(viewModel: YLMoreViewModel) {
    YappliTheme {
        // Until the LiveData emits, observeAsState returns the empty list, so the list starts
        // blank instead of null.
        val items by viewModel.items.observeAsState(emptyList())
        MoreList(
            modifier = Modifier.fillMaxSize(),
            items = items,
            onItemClick = viewModel::onItemClick
        )
    }
}

@Composable
internal fun MoreList(
    modifier: Modifier,
    items: List<YLRouteitem>,
    onItemClick: (YLRouteitem) -> Unit,
) {
    val colors = LocalYappliColors.current
    LazyColumn {
        // Every row gets the same modifier, and the LazyColumn itself gets none. So the caller's
        // fillMaxSize from MoreScreen applies to each MoreItem's Row.
        items(items) { item ->
            MoreListRow(modifier, item, colors, onItemClick)
        }
    }
}

/**
 * One row of [MoreList]: the item, then a divider under it.
 */
@Composable
internal fun MoreListRow(
    modifier: Modifier,
    item: YLRouteitem,
    colors: YappliColors,
    onItemClick: (YLRouteitem) -> Unit,
) {
    MoreItem(
        modifier = modifier,
        item = item,
        onClick = { onItemClick(item) }
    )
    // Divider one physical pixel high
    Divider(
        modifier = Modifier.height(with(LocalDensity.current) { 1.toDp() }),
        color = colors.listDividerColor
    )
}

@Composable
internal fun MoreItem(
    modifier: Modifier,
    item: YLRouteitem,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .background(LocalYappliColors.current.listCellBackground)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon and its 10 dp gap appear only when iconVisibility equals View.VISIBLE. For
        // INVISIBLE or GONE both are left out, and the title starts right at the 16 dp padding.
        if (item.iconVisibility == View.VISIBLE) {
            MoreItemIcon(item)
            Spacer(Modifier.width(10.dp))
        }
        // Weight 1 gives the title all the width left after the icon, so a long title is cut with
        // an ellipsis at the row's end. A null title shows as empty text.
        MoreItemTitle(
            modifier = Modifier.weight(1f),
            text = item.title ?: ""
        )
    }
}

@Composable
fun MoreItemIcon(item: YLRouteitem) {
    val colors = LocalYappliColors.current
    // A null or empty iconUrl falls back to the drawable resource id in item.icon. Otherwise Coil
    // loads the URL at its original pixel size and fits it into the 24 dp icon.
    val painter: Painter = if (item.iconUrl.isNullOrEmpty()) {
        painterResource(item.icon)
    } else {
        rememberAsyncImagePainter(
            model = ImageRequest.Builder(LocalContext.current)
                .data(item.iconUrl)
                .size(Size.ORIGINAL)
                .build(),
            contentScale = ContentScale.Fit
        )
    }
    // A missing entry, content or filter leaves filterType null. Null is not NONE, so such icons
    // still take the theme's listCellIcon tint.
    val filterType = item.entry?.content?.filterType
    // Icons with no filter keep their own colors
    val tint = if (filterType == YLContent.Filter.NONE) Color.Unspecified else colors.listCellIcon
    Icon(
        painter = painter,
        contentDescription = "",
        modifier = Modifier.size(24.dp),
        tint = tint
    )
}

@Composable
fun MoreItemTitle(modifier: Modifier, text: String) {
    Text(
        text = text,
        modifier = modifier,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = LocalYappliTypography.current.listCellTitle
    )
}

/**
 * The previews use default YLRouteitem instances, so what they show depends on that class's
 * default values.
 */
@Preview
@Composable
fun PreviewMoreList() {
    YappliTheme {
        MoreList(
            modifier = Modifier.fillMaxSize(),
            items = listOf(YLRouteitem(), YLRouteitem()),
            onItemClick = {}
        )
    }
}

@Preview
@Composable
fun PreviewMoreItem() {
    YappliTheme {
        MoreItem(
            modifier = Modifier,
            item = YLRouteitem(),
            onClick = {}
        )
    }
}

@Preview
@Composable
fun PreviewMoreItemIcon() {
    YappliTheme {
        MoreItemIcon(YLRouteitem())
    }
}

@Preview
@Composable
fun PreviewMoreItemTitle() {
    YappliTheme {
        MoreItemTitle(modifier = Modifier, text = "Title")
    }
}
