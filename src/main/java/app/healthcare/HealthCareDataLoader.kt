/*
 * Runs one load of a healthcare screen through the view model's use case, moving loadingState from
 * Loading to either Error or Loaded. It reads the SDK status, requests the layout for the view
 * model's id, and then fetches local step histories using the layout's target step count. Each
 * successful request sends analytics. Each failed request sets an error state and returns early,
 * so Loaded is reached only when both requests succeed.
 */
package app.healthcare

import com.newrelic.agent.android.NewRelic
import java.time.format.DateTimeFormatter
import kotlin.math.min
import kotlinx.coroutines.flow.update
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.features.healthcare.presentation.entity.HealthCareErrorType
import li.yapp.sdk.features.healthcare.presentation.entity.LoadingState
import li.yapp.sdk.features.healthcare.presentation.viewmodel.HealthCareViewModel
import li.yapp.sdk.features.healthcare.presentation.viewmodel.ViewData
import li.yapp.sdk.features.introduction.presentation.model.GraphData

internal class HealthCareDataLoader(
    private val viewModel: HealthCareViewModel,
) {

    suspend fun load() {
        viewModel.loadingState.update { LoadingState.Loading }
        val sdkStatus = viewModel.useCase.getSdkStatus()
        viewModel.sdkState.update { sdkStatus }
        val layoutResult = viewModel.useCase.requestLayout(viewModel.id)
        layoutResult.onSuccess { layout ->
            AnalyticsManager.sendScreenTrackingForHealthCare(
                viewModel.application.applicationContext,
                layout.id,
                layout.title
            )
        }
        // A failed layout request stops here, because the step fetch and the progress calculation
        // both need the layout's target.
        if (layoutResult.isFailure) {
            viewModel.loadingState.update { LoadingState.Error(HealthCareErrorType.Other) }
            return
        }
        val layoutTarget = layoutResult.getOrThrow()
        val stepHistoriesResult = viewModel.useCase.fetchLocalData(
            "Feature-${viewModel.id}",
            layoutTarget.target.stepCount
        )
        stepHistoriesResult.onSuccess {
            viewModel._navigationTitle.emit(layoutTarget.title)
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            // Each entry reads "yyyy-MM-dd:steps", and the entries are joined by commas. An empty
            // history yields an empty string, so data ends with a comma after the target count.
            val formattedSteps = it.joinToString(",", transform = { step -> "${formatter.format(step.localDate)}:${step.steps}" })
            val data = "${layoutTarget.id},${layoutTarget.target.stepCount},$formattedSteps"
            AnalyticsManager.sendEventForHealthCareData(data)
        }
        val stepHistoriesFailure = stepHistoriesResult.exceptionOrNull()
        // The failure is recorded as handled in New Relic. Quota failures get their own error
        // type, and every other failure maps to Other.
        if (stepHistoriesFailure != null) {
            NewRelic.recordHandledException(stepHistoriesFailure)
            viewModel.loadingState.update {
                LoadingState.Error(
                    if (viewModel.isApiQuotaExceededException(stepHistoriesFailure)) {
                        HealthCareErrorType.ApiQuotaExceeded
                    } else {
                        HealthCareErrorType.Other
                    }
                )
            }
            return
        }
        val stepHistories = stepHistoriesResult.getOrThrow()
        // For progress, 4500 steps against a 9000 target gives 0.5, and 12000 steps gives 1. A
        // target of zero or less gives 0, which avoids dividing by zero.
        val todaySteps = viewModel.useCase.getTodaySteps(stepHistories)
        // Share of the daily target reached, capped at 1
        val progress =
            if (layoutTarget.target.stepCount <= 0) 0f
            else (min(
                todaySteps.toFloat(),
                layoutTarget.target.stepCount.toFloat()
            ) / layoutTarget.target.stepCount.toFloat())
        val viewData = ViewData(
            "${layoutTarget.title}:${layoutTarget.id}",
            todaySteps,
            layoutTarget.target.stepCount,
            progress,
            GraphData.getList(stepHistories, 99999),
            layoutTarget.incentive,
            layoutTarget.appearance
        )

        viewModel.loadingState.update { LoadingState.Loaded(viewData) }
    }
}
