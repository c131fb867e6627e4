/*
 * Draws the notification history in Compose. NotificationHistoryScreen puts an optional tab-name
 * heading into a LazyColumn, then one NotificationHistoryItem per pair with a divider after each.
 * Each pair's Boolean, computed by the caller, decides whether the row is greyed or carries the
 * unread mark. Nothing is stored here, so a new list from the caller simply recomposes.
 */
package li.yapp.sdk.features.notification.presentaion.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.text.DateFormat
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.composable.theme.LocalYappliColors
import li.yapp.sdk.core.presentation.view.composable.theme.LocalYappliTypography
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme
import li.yapp.sdk.features.notification.domain.entity.NotificationItem

/**
 * The notification history under [tabName] (nothing above the list while it is null): each of
 * [history] with whether it was read; an unread one is marked so.
 */
@Composable
fun NotificationHistoryScreen(tabName: String?, history: List<Pair<NotificationItem, Boolean>>) {
    // The colors and typography below are read inside YappliTheme, so the locals hold the values
    // it provides.
    YappliTheme {
        val colors = LocalYappliColors.current
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            // The heading is the list's first item, so it scrolls away with the rows. When tabName
            // is null no item is added and the list starts at the first notification.
            if (tabName != null) {
                item {
                    // Heading semantics lets screen readers jump to the title. The style is the
                    // list cell title enlarged to 20sp and bold.
                    Text(
                        text = tabName,
                        modifier = Modifier
                            .padding(horizontal = 16.dp, vertical = 12.dp)
                            .semantics { heading() },
                        style = LocalYappliTypography.current.listCellTitle.copy(fontSize = 20.sp, fontWeight = FontWeight.Bold),
                    )
                }
            }
            // No key is given, so rows are identified by position. A geo-push inserted at the top
            // shifts every row after it.
            items(history) { (item, isRead) ->
                NotificationHistoryItem(item, isRead)
                // Converting 1 pixel to dp keeps the divider one physical pixel thick. At density
                // 3, for example, it is about 0.33dp.
                Divider(
                    modifier = Modifier.height(with(LocalDensity.current) { 1.toDp() }),
                    color = colors.listDividerColor,
                )
            }
        }
    }
}

/**
 * One notification: its message and date, greyed once read, with an "unread" mark until then.
 */
@Composable
internal fun NotificationHistoryItem(item: NotificationItem, isRead: Boolean) {
    val colors = LocalYappliColors.current
    val style = LocalYappliTypography.current.listCellTitle
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.listCellBackground)
            // One node for the row, so its texts and mark are read together.
            .semantics(mergeDescendants = true) {}
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The column takes the width left after the unread mark, so a long body wraps instead of
        // pushing the mark off the row.
        Column(modifier = Modifier.weight(1f)) {
            // Once read, the body takes the listCellIcon color. Unread rows keep the title style's
            // own color.
            Text(text = item.body, style = if (isRead) style.copy(color = colors.listCellIcon) else style)
            // The date line appears only when publishedDate is known. It is formatted with a
            // medium date and a short time, in the device's default locale and time zone.
            item.publishedDate?.let {
                Text(
                    text = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(it),
                    style = style.copy(color = colors.listCellIcon, fontSize = 12.sp),
                )
            }
        }
        // The mark appears only while unread, set 8dp apart from the text column.
        if (!isRead) {
            Spacer(Modifier.width(8.dp))
            // Because the row merges its semantics, this mark is read out together with the body
            // and the date.
            Text(
                text = stringResource(R.string.notification_unread),
                style = style.copy(fontSize = 12.sp, fontWeight = FontWeight.Bold),
            )
        }
    }
}
