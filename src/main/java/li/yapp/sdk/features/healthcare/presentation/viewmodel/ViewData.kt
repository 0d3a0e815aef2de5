/*
 * Carries what the step screen shows: a label, current and target steps, progress, per-date graph
 * points, an optional incentive and the appearance.
 */
package li.yapp.sdk.features.healthcare.presentation.viewmodel

import li.yapp.sdk.features.healthcare.domain.entity.HealthData
import li.yapp.sdk.features.healthcare.domain.entity.StepsPerDate
import li.yapp.sdk.features.introduction.presentation.model.GraphData

data class ViewData(
    val label: String,
    val currentStep: Int,
    val targetStep: Int,
    val progress: Float,
    val graphDataList: List<GraphData>,
    val incentive: HealthData.Incentive?,
    val appearance: HealthData.Appearance,
) {
    companion object {
        /**
         * Builds a fixed sample for previews, with zero steps and zero progress.
         */
        fun getInstanceForPreview(): ViewData {
            val mockHealthData = HealthData.mock()
            // The graph points come from preview step data built with the arguments 1_000, 8_000
            // and 30, and the incentive and appearance are taken from HealthData.mock().
            return ViewData(
                label = "label",
                currentStep = 0,
                targetStep = 0,
                progress = 0f,
                graphDataList = GraphData.getList(StepsPerDate.getInstancesForPreview(1_000, 8_000, 30)),
                incentive = mockHealthData.incentive,
                appearance = mockHealthData.appearance
            )
        }
    }
}
