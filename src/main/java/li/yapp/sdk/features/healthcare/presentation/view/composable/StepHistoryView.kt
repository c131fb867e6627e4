/*
 * Lists the walked days of a step span under a heading, newest first, with one row per day giving
 * its date and count followed by a divider. When no day has steps it shows an empty-state line
 * instead. It also defines the date format that the graph's popup shares.
 */
package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import li.yapp.sdk.R
import li.yapp.sdk.features.healthcare.domain.entity.HealthData

/**
 * The days of [steps] on which any were walked, newest first; a line saying so when there are none.
 */
@Composable
fun StepHistoryView(modifier: Modifier, steps: List<HealthData.DailySteps>) {
    // Days with 0 steps are dropped, and reversing the oldest-first input puts the newest day on
    // top.
    val walked = steps.filter { it.count > 0 }.reversed()
    Column(modifier = modifier.fillMaxWidth()) {
        Text(text = stringResource(R.string.healthcare_history), fontSize = 14.sp, fontWeight = FontWeight.Bold)
        // The empty line shows when the input is empty or every count is 0.
        if (walked.isEmpty()) {
            Text(text = stringResource(R.string.healthcare_history_empty), modifier = Modifier.padding(vertical = 8.dp))
        }
        walked.forEach { day ->
            Row(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                Text(text = day.date.format(DATE_FORMAT), modifier = Modifier.weight(1f))
                // The count is formatted and placed into the steps string resource.
                Text(text = stringResource(R.string.healthcare_steps, formatSteps(day.count)))
            }
            HorizontalDivider()
        }
    }
}

/** How the screen writes a day, e.g. 2024/05/21. */
internal val DATE_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy/MM/dd")

@Preview
@Composable
internal fun PreviewStepHistoryView_Week() {
    val today = LocalDate.of(2024, 5, 21)
    // The count falls to 0 on the last day, so the newest day drops out and six rows show,
    // starting with the day before.
    StepHistoryView(Modifier, (6 downTo 0).map { HealthData.DailySteps(today.minusDays(it.toLong()), 1000 * it) })
}

@Preview
@Composable
internal fun PreviewStepHistoryView_Empty() {
    StepHistoryView(Modifier, emptyList())
}
