/*
 * Draws a daily step bar chart in Compose. The largest of the highest count, the target and 1
 * becomes the scale, each bar's height is its count over that scale times the graph height, and
 * each day gets an equal slot of the width. The caller holds the selection: it receives the tapped
 * index and passes it back as selectedBar. The preview keeps the selection in remembered state and
 * toggles it.
 */
package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import li.yapp.sdk.features.healthcare.domain.entity.HealthData

/**
 * A bar for each day of [steps], as high as its share of the scale (the most steps, or the
 * [target] when that is more), with the scale on the left and the days below. Tapping a bar calls
 * [onBarClick] with its index; the [selectedBar] is coloured and its steps show in a popup above.
 */
@Composable
fun BarGraph(
    modifier: Modifier,
    steps: List<HealthData.DailySteps>,
    target: Int,
    selectedBar: Int?,
    onBarClick: (Int) -> Unit,
) {
    // The floor of 1 avoids dividing by zero when every count and the target are 0. For example, a
    // highest count of 9000 with a target of 8000 gives 9000, so the tallest bar fills the height.
    val scale = maxOf(steps.maxOfOrNull { it.count } ?: 0, target, 1)
    // An index outside steps yields null, so a stale selection after the list shrinks only leaves
    // the popup disabled.
    val selected = selectedBar?.let(steps::getOrNull)
    Column(modifier = modifier.fillMaxWidth()) {
        Popup(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            enabled = selected != null,
            title = selected?.let { formatSteps(it.count) }.orEmpty(),
            date = selected?.date?.format(DATE_FORMAT).orEmpty(),
            borderColor = Color(0xFF00A9E0),
            textColor = Color(0xFF181818),
        )
        Row(modifier = Modifier.fillMaxWidth().height(160.dp)) {
            Column(modifier = Modifier.fillMaxHeight(), verticalArrangement = Arrangement.SpaceBetween) {
                LeftLabel(Modifier, formatSteps(scale))
                LeftLabel(Modifier, "0")
            }
            BoxWithConstraints(modifier = Modifier.weight(1f).fillMaxHeight()) {
                // Each day gets an equal share of the width, and coercing the count to at least 1
                // keeps an empty list from dividing by zero. With 7 days over 280dp, a slot is
                // 40dp and a bar is 24dp wide.
                val slot = maxWidth / steps.size.coerceAtLeast(1)
                val graphHeight = maxHeight
                Row {
                    steps.forEachIndexed { index, day ->
                        Box(
                            modifier = Modifier
                                .width(slot)
                                .fillMaxHeight()
                                .semantics { contentDescription = day.date.format(BAR_FORMAT) }
                                .clickable { onBarClick(index) },
                            contentAlignment = Alignment.BottomCenter,
                        ) {
                            // A count of 4500 on a scale of 9000 over 160dp gives an 80dp bar,
                            // drawn up from the bottom of its slot.
                            Bar(
                                modifier = Modifier,
                                isSelected = index == selectedBar,
                                width = slot * 0.6f,
                                height = graphHeight * (day.count.toFloat() / scale),
                                selectedColor = Color(0xFF00A9E0),
                                unselectedColor = Color(0xFFB3E5F6),
                            )
                        }
                    }
                }
            }
        }
        // Only the first and last dates are labelled, one at each end.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            steps.firstOrNull()?.let { BottomLabel(Modifier, it.date.format(BAR_FORMAT)) }
            steps.lastOrNull()?.let { BottomLabel(Modifier, it.date.format(BAR_FORMAT)) }
        }
    }
}

/** How a bar names its day, e.g. 5/21. */
private val BAR_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("M/d")

@Preview
@Composable
internal fun PreviewGraphView() {
    // Tapping the selected bar again clears it, and tapping another bar moves the selection.
    var selectedBar by remember { mutableStateOf<Int?>(null) }
    val today = LocalDate.of(2024, 5, 21)
    // This builds seven days ending on the fixed date, oldest first, with counts falling from 9000
    // to 0, so the scale is 9000 rather than the 8000 target.
    BarGraph(
        modifier = Modifier,
        steps = (6 downTo 0).map { HealthData.DailySteps(today.minusDays(it.toLong()), 1500 * it) },
        target = 8000,
        selectedBar = selectedBar,
        onBarClick = { selectedBar = if (selectedBar == it) null else it },
    )
}
