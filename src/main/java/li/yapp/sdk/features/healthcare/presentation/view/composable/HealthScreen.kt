/*
 * Lays out the healthcare screen in a scrolling column: today's count against the target, the
 * period buttons, and the total, graph and history of the chosen span, then one card per
 * incentive. The caller owns the span, the selected bar and every tap, and this function only
 * derives the visible steps from the data and the period.
 */
package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.time.LocalDate
import li.yapp.sdk.R
import li.yapp.sdk.features.healthcare.domain.entity.HealthData
import pelderia.BarGraphValueUpdater

/**
 * The healthcare screen: today's steps against the target, the steps of the [period] in the bar
 * graph (a tapped bar toggles [selectedBar]) with their total and their history, and the
 * incentives.
 */
@Composable
fun HealthScreen(
    data: HealthData,
    period: Period,
    selectedBar: MutableState<Int?>,
    onPeriodSelected: (Period) -> Unit,
    onTargetStepViewClick: () -> Unit,
    onIncentiveClick: (HealthData.Incentive.Link, String) -> Unit,
) {
    // The steps are oldest first, so the last period.days entries are the newest; with fewer
    // entries all are kept, so 5 days under MONTH shows 5.
    val steps = data.steps.takeLast(period.days)
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Today is the last entry of the whole list, not of the span, and it is 0 when there are
        // no steps.
        TargetStepView(Modifier, data.steps.lastOrNull()?.count ?: 0, data.target, onTargetStepViewClick)
        PeriodSegmentedButtons(
            modifier = Modifier.fillMaxWidth().height(40.dp),
            uiParams = SegmentedButtonsParams(),
            period = period,
            onPeriodSelected = onPeriodSelected,
        )
        // The total sums only the shown span.
        Text(text = stringResource(R.string.healthcare_total, formatSteps(steps.sumOf { it.count })), fontSize = 14.sp)
        // The graph shows the current value of selectedBar, and each tapped index is handed to
        // BarGraphValueUpdater together with that state.
        BarGraph(Modifier, steps, data.target, selectedBar.value) { BarGraphValueUpdater(selectedBar).invoke(it) }
        StepHistoryView(Modifier, steps)
        data.incentives.forEach { IncentiveView(Modifier, it, onIncentiveClick) }
    }
}

@Composable
private fun PreviewHealthScreen(steps: List<Int>) {
    val today = LocalDate.of(2024, 5, 21)
    // The preview data dates the counts backwards from a fixed day, so the last count falls on
    // that day.
    HealthScreen(
        data = HealthData(
            steps = steps.mapIndexed { i, count -> HealthData.DailySteps(today.minusDays((steps.size - 1 - i).toLong()), count) },
            target = 8000,
            incentives = listOf(HealthData.Incentive("Walk 8,000 steps", "A free drink.", "Get it", null, false)),
        ),
        period = Period.WEEK,
        selectedBar = remember { mutableStateOf(null) },
        onPeriodSelected = {},
        onTargetStepViewClick = {},
        onIncentiveClick = { _, _ -> },
    )
}

@Preview
@Composable
internal fun HealthScreenPreview() = PreviewHealthScreen(listOf(3000, 8200, 5600, 10400, 7000, 4300, 5735))

@Preview
@Composable
internal fun HealthScreenPreviewEmpty() = PreviewHealthScreen(List(7) { 0 })
