/*
 * Loads the health-care layout from the API and step history from a local data source, pads the
 * history to 30 days, and wraps failures in Result. Setting target steps and toggling the data set
 * only take effect when the source is a HealthCareDummyDataSource. It also holds the page that
 * reloads when step access becomes known.
 */
package li.yapp.sdk.features.healthcare.domain.usecase

import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.healthcare.data.ApiDataSource
import li.yapp.sdk.features.healthcare.data.HealthCareDummyDataSource
import li.yapp.sdk.features.healthcare.domain.entity.HealthData
import li.yapp.sdk.features.healthcare.domain.entity.StepsPerDate

import java.time.LocalDate

/**
 * ヘルスケア情報表示で必要な操作を行うユースケース
 */
class HealthCareUseCase(
    private val healthCareDataSource: HealthCareDataSource,
    private val apiDataSource: ApiDataSource,
) {
    suspend fun requestLayout(id: String): Result<HealthData> {
        return try {
            // Any exception is printed and returned as a failure instead of being thrown, so
            // callers must check the Result.
            Result.success(apiDataSource.requestHealthCareLayout(id))
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure(e)
        }
    }

    suspend fun fetchLocalData(id: String, targetStep: Int): Result<List<StepsPerDate>> {
        // Only a HealthCareDummyDataSource receives targetStep; for other sources it goes unused.
        if (healthCareDataSource is HealthCareDummyDataSource) {
            healthCareDataSource.setTargetSteps(id, targetStep)
        }
        return try {
            Result.success(healthCareDataSource.fetchStepList(id, MAX_SYNC_STEPS)
                .let { stepsFromDataSet ->
                    // 30日全てのデータが無いリストなので、30日分になるように0埋めする
                    stepsFromDataSet.fillMissingDates()
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure(e)
        }
    }

    fun fetchNewHealthCareData() {
        healthCareDataSource.fetchNewHealthCareData(MAX_SYNC_STEPS)
    }

    fun toggleDataSet(id: String): Boolean {
        if (healthCareDataSource is HealthCareDummyDataSource) {
            healthCareDataSource.toggleSourceType(id)
            return true
        } else {
            return false
        }
    }

    fun getSdkStatus(): Int = healthCareDataSource.getSdkStatus()

    // The page that loads the health-care blocks' data; null while step access is refused.
    private var loadDataExecutor: AtomInterface? = null

    /**
     * Set once step access is known: a page newly given here reloads once so its health-care
     * blocks load their data; null clears it.
     */
    fun setLoadDataExecutor(executor: AtomInterface?) {
        // The check is by identity, so passing the same page again does not reload it, a different
        // page reloads once, and null only clears.
        val changed = executor !== loadDataExecutor
        loadDataExecutor = executor
        if (changed) executor?.event(AtomInterface.Event.ReloadContent)
    }

    fun getTodaySteps(stepList: List<StepsPerDate>): Int {
        val daysAgo = LocalDate.now()
        val todayStepsFromDataSet = stepList.find { it.localDate == daysAgo }?.steps ?: 0
        // Takes the entry dated today, or 0 if there is none, capped at MAX_STEP_VALUE; for
        // example 120000 becomes 99999.
        return minOf(todayStepsFromDataSet, MAX_STEP_VALUE)
    }

    companion object {
        // 最大歩数の上限値
        const val MAX_STEP_VALUE = 99999

        // Health Connectデータを参照する日数
        private const val MAX_SYNC_STEPS = 30

        /**
         * MAX_SYNC_STEPS日分のデータが無いリストなので、MAX_SYNC_STEPS日分になるように0埋めする
         */
        private fun List<StepsPerDate>.fillMissingDates(): List<StepsPerDate> {
            val now = LocalDate.now()
            // Builds dates from today back to 29 days ago, using the matching entry or a zero
            // entry for each, then reverses so the oldest comes first; entries outside the window
            // are dropped, and for a duplicate date the first match wins.
            return (0 until MAX_SYNC_STEPS.toInt()).map {
                val date = now.minusDays(it.toLong())
                this.find { stepsPerDate -> stepsPerDate.localDate == date }
                    ?: StepsPerDate(date, 0)
            }.reversed()
        }
    }
}
