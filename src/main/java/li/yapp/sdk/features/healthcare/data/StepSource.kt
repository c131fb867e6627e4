package li.yapp.sdk.features.healthcare.data

import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.request.AggregateGroupByPeriodRequest
import androidx.health.connect.client.time.TimeRangeFilter
import java.time.LocalDate
import java.time.Period
import javax.inject.Inject

/**
 * The steps the device recorded, as Health Connect totals them by day.
 */
class StepSource @Inject constructor(private val client: HealthConnectClient) {
    /**
     * The total steps of each day from [from] to [to] (both included) that has any.
     */
    suspend fun dailySteps(from: LocalDate, to: LocalDate): Map<LocalDate, Int> =
        client.aggregateGroupByPeriod(
            AggregateGroupByPeriodRequest(
                metrics = setOf(StepsRecord.COUNT_TOTAL),
                timeRangeFilter = TimeRangeFilter.between(from.atStartOfDay(), to.plusDays(1).atStartOfDay()),
                timeRangeSlicer = Period.ofDays(1),
            )
        ).associate { it.startTime.toLocalDate() to (it.result[StepsRecord.COUNT_TOTAL] ?: 0L).toInt() }
}
