package li.yapp.sdk.features.healthcare.presentation

import li.yapp.sdk.features.healthcare.domain.entity.HealthData

/**
 * What the health care screen asks of its host.
 */
interface HealthCareInterface {
    /** The target steps view was tapped. */
    fun targetStepViewClicked()

    /** The action button of the error view was tapped. */
    fun onErrorActionClick()

    /** The incentive button was tapped; [label] is the button's label. */
    fun incentiveAction(link: HealthData.Incentive.Link, label: String)
}
