/*
 * HealthScreen picks the loading, error or content screen from a LoadingState, and HealthCareView
 * lays out the loaded data. Every user action goes back to the host through the optional
 * HealthCareInterface. The only state these composables hold is the scroll position and the
 * history card's own state. Loaded view data is handed over field by field, so HealthCareView does
 * not depend on the view data class.
 */
package li.yapp.sdk.features.healthcare.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import li.yapp.sdk.core.presentation.view.composable.ErrorScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.healthcare.domain.entity.HealthData
import li.yapp.sdk.features.healthcare.presentation.HealthCareInterface
import li.yapp.sdk.features.healthcare.presentation.entity.HealthCareErrorType
import li.yapp.sdk.features.healthcare.presentation.entity.LoadingState
import li.yapp.sdk.features.introduction.presentation.model.GraphData

/**
 * Lays out the loaded health screen: target step card, incentive card, then step history, in one
 * vertically scrolling column. A null interface leaves every tap a no-op.
 */
@Composable
internal fun HealthCareView(
    currentStep: Int,
    targetStep: Int,
    appearance: HealthData.Appearance,
    label: String,
    progress: Float,
    incentive: HealthData.Incentive?,
    list: List<GraphData>,
    healthCareInterface: HealthCareInterface?
) {
    // The scroll state is remembered, so the position survives recomposition but resets when the
    // screen leaves composition.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        // The whole target card is tappable; indication = null suppresses the ripple, and the
        // remembered interaction source keeps it stable across recompositions.
        TargetStepView(
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { healthCareInterface?.targetStepViewClicked() }
                ),
            count = currentStep,
            targetStep = targetStep,
            appearance = appearance,
            progress = progress
        )
        // The incentive button only appears once progress is exactly 1f, so a goal counts as met
        // only when progress reaches the full value, not just near it.
        IncentiveView(
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
            background = appearance.background,
            incentive = incentive,
            enableButton = progress == 1f,
            onClick = {
                incentive?.let { healthCareInterface?.incentiveAction(it.link, label) }
            }
        )
        // No padding modifier is passed here because StepHistoryView adds its own 16dp top gap.
        StepHistoryView(
            list = list,
            appearance = appearance
        )
    }
}

/**
 * The null default lets callers render the screen without a host, and every action is then
 * dropped.
 */
@Composable
fun HealthScreen(
    loadingState: LoadingState,
    healthCareInterface: HealthCareInterface? = null
) {
    // Chooses the whole screen from the loading state; the when covers every state, so adding one
    // needs a branch here.
    when(loadingState) {
        // Nothing is drawn before loading starts.
        LoadingState.Initial -> Unit
        // Uses the variant with a navigation bar, the same one ProgressLoading uses for the legal
        // list.
        LoadingState.Loading -> {
            LoadingScreen(LoadingScreenType.ScreenWithNavigationBar)
        }
        is LoadingState.Error -> {
            // Maps feature errors onto the shared error screen types; a quota error is shown as a
            // server error.
            val errorType = when(loadingState.healthCareErrorType) {
                // Both feature errors map to one shared type each, so ErrorScreen chooses its text
                // without knowing about health care.
                HealthCareErrorType.ApiQuotaExceeded -> ErrorType.ServerError
                HealthCareErrorType.Other -> ErrorType.UnknownError
            }
            // An opaque white rectangle fills the whole screen, so the error is never drawn over
            // content behind it.
            ErrorScreen(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = Color.White, shape = RectangleShape),
                errorType = errorType,
                type = ErrorActionType.Reload {
                    // Retry goes back through the interface; with no interface the reload button
                    // does nothing.
                    healthCareInterface?.onErrorActionClick()
                }
            )
        }
        is LoadingState.Loaded -> {
            // viewData is read from the smart-cast Loaded state; every field goes to
            // HealthCareView unchanged, and graphDataList becomes list.
            val viewData = loadingState.viewData
            HealthCareView(
                currentStep = viewData.currentStep,
                targetStep = viewData.targetStep,
                appearance = viewData.appearance,
                label = viewData.label,
                progress = viewData.progress,
                incentive = viewData.incentive,
                list = viewData.graphDataList,
                healthCareInterface = healthCareInterface
            )
        }
    }
}
