package li.yapp.sdk.features.healthcare.domain.entity

import java.time.LocalDate

/**
 * What the healthcare screen shows: the steps of each day, the daily [target] and the incentives.
 */
data class HealthData(
    val steps: List<DailySteps>,
    val target: Int,
    val incentives: List<Incentive>,
) {
    /** The steps walked on [date]. */
    data class DailySteps(val date: LocalDate, val count: Int)

    /**
     * A reward offered to the user: its [link] is followed from the button labelled [buttonTitle];
     * a disabled one can't be taken yet.
     */
    data class Incentive(
        val title: String,
        val body: String,
        val buttonTitle: String,
        val link: Link?,
        val enabled: Boolean,
    ) {
        /** Where the reward is taken: [type] names what [href] opens. */
        data class Link(val href: String, val type: String?)
    }
}
