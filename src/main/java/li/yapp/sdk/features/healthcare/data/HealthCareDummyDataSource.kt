/*
 * Serves preview step data in place of real health records, keyed by block id. Each id keeps a
 * target step count and one of two preview modes in separate maps, and a missing entry falls back
 * to 8000 steps and half progress. fetchStepList reads both maps to build the StepsPerDate list.
 * setTargetSteps and toggleSourceType, the latter reached through updateDummyData, change those
 * maps, so later fetches for that id reflect the calls.
 */
package li.yapp.sdk.features.healthcare.data

import kotlin.math.roundToInt
import android.app.Application
import li.yapp.sdk.features.healthcare.domain.entity.DataSourceType
import li.yapp.sdk.features.healthcare.domain.entity.StepsPerDate
import li.yapp.sdk.features.healthcare.domain.usecase.HealthCareDataSource

internal class HealthCareDummyDataSource : HealthCareDataSource {
    private val sourceTypes = mutableMapOf<String, DataSourceType>()
    private val targetSteps = mutableMapOf<String, Int>()

    override fun getSdkStatus(): Int {
        return 0
    }

    override fun fetchNewHealthCareData(days: Int) {}

    override suspend fun fetchStepList(id: String, days: Int): List<StepsPerDate> {
        return when (sourceTypes[id] ?: DataSourceType.StaticDataHalfProgress) {
            DataSourceType.StaticDataHalfProgress -> {
                val target = targetSteps[id] ?: 8000
                // roundToInt rounds ties upward: the default target of 8000 yields 4000, and a
                // target of 7001 turns 3500.5 into 3501.
                val amount = (target / 2.0).roundToInt()
                StepsPerDate.getInstancesForPreview(amount, target, days)
            }

            DataSourceType.StaticDataMaxSteps -> {
                StepsPerDate.getInstancesForPreview(MAX, MAX, days)
            }
        }
    }

    fun setTargetSteps(id: String, steps: Int) {
        targetSteps[id] = steps
    }

    fun toggleSourceType(id: String) {
        // A missing entry counts as half progress, so the first toggle on a new id switches it to
        // the max-steps set.
        sourceTypes[id] = when (sourceTypes[id] ?: DataSourceType.StaticDataHalfProgress) {
            DataSourceType.StaticDataHalfProgress -> DataSourceType.StaticDataMaxSteps
            DataSourceType.StaticDataMaxSteps -> DataSourceType.StaticDataHalfProgress
        }
    }

    /**
     * Preview data needs no access, so there is nothing to ask for.
     */
    override fun requestPermission(application: Application, id: String) {}

    /**
     * The gauge's long press: switches block [id] to the other preview data set.
     */
    fun updateDummyData(application: Application, id: String) {
        toggleSourceType(id)
    }

    companion object {
        /**
         * Passed as both amount and target in the max-steps preview.
         */
        private const val MAX = 1_00_000
    }
}
