package li.yapp.sdk.features.healthcare.data.api

import li.yapp.sdk.features.healthcare.domain.entity.HealthData

/**
 * The healthcare feed: the daily step target and the incentives.
 */
data class HealthCareJSON(
    val target: Int = 0,
    val incentives: List<Incentive>? = null,
) {
    data class Incentive(
        val title: String? = null,
        val body: String? = null,
        val button: String? = null,
        val enabled: Boolean = true,
        val link: HealthData.Incentive.Link? = null,
    )
}
