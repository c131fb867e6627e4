package li.yapp.sdk.features.healthcare.presentation

import li.yapp.sdk.features.healthcare.domain.entity.HealthData

/**
 * What the healthcare screen asks of its fragment.
 */
interface HealthCareInterface {
    /** The target step view was tapped. */
    fun targetStepViewClicked()

    /** The action of the error view (retry) was tapped. */
    fun onErrorActionClick()

    /** The reward button of the incentive [label] was tapped: follows its [link]. */
    fun incentiveAction(link: HealthData.Incentive.Link, label: String)
}
