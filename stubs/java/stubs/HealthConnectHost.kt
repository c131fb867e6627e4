/*
 * Stand-in for Health Connect, the host app that keeps the device's health records and that can't
 * run here. It answers the client library's step totals by day from a JSON file of daily steps,
 * {"steps": [today, yesterday, ...]}: the file the system property "stubs.health" names, else
 * stubs/health/steps.json. It answers with every day the file holds, whatever the range asked (the
 * request's range is not public). Everything else the host does is not here.
 */
package stubs

import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.PermissionController
import androidx.health.connect.client.aggregate.AggregationResult
import androidx.health.connect.client.aggregate.AggregationResultGroupedByDuration
import androidx.health.connect.client.aggregate.AggregationResultGroupedByPeriod
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.request.AggregateGroupByDurationRequest
import androidx.health.connect.client.request.AggregateGroupByPeriodRequest
import androidx.health.connect.client.request.AggregateRequest
import androidx.health.connect.client.request.ChangesTokenRequest
import androidx.health.connect.client.request.ReadRecordsRequest
import androidx.health.connect.client.response.ChangesResponse
import androidx.health.connect.client.response.InsertRecordsResponse
import androidx.health.connect.client.response.ReadRecordResponse
import androidx.health.connect.client.response.ReadRecordsResponse
import androidx.health.connect.client.time.TimeRangeFilter
import com.google.gson.JsonParser
import java.io.File
import java.time.LocalDate
import kotlin.reflect.KClass

/**
 * Each aggregateGroupByPeriod call rereads the steps file and turns the count at index i into a
 * bucket from midnight i days before today to the next midnight, so index 0 is today; every other
 * member throws UnsupportedOperationException.
 */
class HealthConnectHost : HealthConnectClient {
    override suspend fun aggregateGroupByPeriod(
        request: AggregateGroupByPeriodRequest,
    ): List<AggregationResultGroupedByPeriod> {
        val file = File(System.getProperty("stubs.health") ?: "stubs/health/steps.json")
        val steps = JsonParser.parseString(file.readText()).asJsonObject.getAsJsonArray("steps")
        // Each bucket is one calendar day and holds only the steps total, whatever period and
        // metrics the request names, unlike the real client, which answers with the metrics and
        // period asked.
        return steps.mapIndexed { daysAgo, count ->
            val day = LocalDate.now().minusDays(daysAgo.toLong())
            AggregationResultGroupedByPeriod(
                AggregationResult(mapOf(StepsRecord.COUNT_TOTAL.metricKey to count.asLong), emptyMap(), emptySet()),
                day.atStartOfDay(),
                day.plusDays(1).atStartOfDay(),
            )
        }
    }

    override val permissionController: PermissionController get() = throw UnsupportedOperationException()
    override suspend fun insertRecords(records: List<Record>): InsertRecordsResponse = throw UnsupportedOperationException()
    override suspend fun updateRecords(records: List<Record>) = throw UnsupportedOperationException()
    override suspend fun deleteRecords(
        recordType: KClass<out Record>,
        recordIdsList: List<String>,
        clientRecordIdsList: List<String>,
    ) = throw UnsupportedOperationException()
    override suspend fun deleteRecords(recordType: KClass<out Record>, timeRangeFilter: TimeRangeFilter) =
        throw UnsupportedOperationException()
    override suspend fun <T : Record> readRecord(recordType: KClass<T>, recordId: String): ReadRecordResponse<T> =
        throw UnsupportedOperationException()
    override suspend fun <T : Record> readRecords(request: ReadRecordsRequest<T>): ReadRecordsResponse<T> =
        throw UnsupportedOperationException()
    override suspend fun aggregate(request: AggregateRequest): AggregationResult = throw UnsupportedOperationException()
    override suspend fun aggregateGroupByDuration(
        request: AggregateGroupByDurationRequest,
    ): List<AggregationResultGroupedByDuration> = throw UnsupportedOperationException()
    override suspend fun getChangesToken(request: ChangesTokenRequest): String = throw UnsupportedOperationException()
    override suspend fun getChanges(changesToken: String): ChangesResponse = throw UnsupportedOperationException()
}
