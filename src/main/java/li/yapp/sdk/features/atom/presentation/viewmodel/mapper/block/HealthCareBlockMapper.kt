/*
 * Turns a health-care block into a view blueprint whose item is recomputed each time the block's
 * data flow emits. mapToBlueprint checks the block type, gets the data flow from the
 * DataSourceAccessor, and maps each result to a loading item, an error item, or a gauge item. For
 * loaded data, getGaugeItem fetches local step history through the use case, reports it to
 * analytics, reads the Health Connect availability and permission state, and computes today's
 * progress ratio. A ratio of exactly one selects the achievement texts and styling; any other
 * ratio selects the progress ones.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block

import android.content.res.Resources
import java.security.InvalidParameterException
import java.text.NumberFormat
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.appearance.ErrorAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.block.HealthCareBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HealthCareItemAppearance
import li.yapp.sdk.features.atom.domain.entity.block.HealthCareBlock
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.HealthCareBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper
import li.yapp.sdk.features.healthcare.domain.permission.HealthCarePermissionChecker
import li.yapp.sdk.features.healthcare.domain.usecase.HealthCareUseCase

/**
 * The mapper holds no state between calls, so each emission of a flow built here causes a new step
 * fetch and new permission checks.
 */
class HealthCareBlockMapper(
    private val resources: Resources,
    private val useCase: HealthCareUseCase,
    private val healthCarePermissionChecker: HealthCarePermissionChecker
) : ViewBlueprintMapper {

    /**
     * DEFAULT_TARGET_STEPS_MAX is the target used when the configured maximum is not an integer.
     * DEFAULT_TARGET_STEP_MIN serves as today's steps when fetching fails and as the gauge's start
     * label.
     */
    companion object {
        const val DEFAULT_TARGET_STEPS_MAX = 8000
        const val DEFAULT_TARGET_STEP_MIN = 0
    }

    /**
     * The returned blueprint wraps a lazy flow, so no data is fetched until something collects it.
     */
    override fun mapToBlueprint(
        atomObject: AtomObject,
        dataSourceAccessor: DataSourceAccessor
    ): ViewBlueprint {
        // Any other atom type fails at once instead of producing a blueprint with the wrong shape.
        if (atomObject !is HealthCareBlock) {
            throw InvalidParameterException("HealthCareBlockMapper only supports HealthCareBlock.")
        }
        val block = atomObject
        val flow: Flow<Result<Cacheable<HealthCareBlock.Data>>> =
            dataSourceAccessor.buildDataFlow(block)

        return HealthCareBlockViewBlueprint(flow.map { result ->
            result.fold(
                onSuccess = { cacheable ->
                    when (val data = cacheable.get()) {
                        // Loading maps to a placeholder item with no styling taken from the block.
                        HealthCareBlock.Data.Loading -> {
                            HealthCareBlockViewBlueprint.Item.Loading
                        }
                        // Missing data produces the same message as a failed result, so the user
                        // sees no difference between the two cases.
                        HealthCareBlock.Data.None -> {
                            createErrorItem(
                                block.appearance,
                                resources.getString(R.string.atom_message_data_loading_error)
                            )
                        }
                        is HealthCareBlock.Data.Loaded -> {
                            // The gauge layout is the only item appearance handled here, so every
                            // loaded result becomes a gauge item.
                            when (val itemAppearance = block.itemAppearance) {
                                is HealthCareItemAppearance.GaugeLayout -> {
                                    getGaugeItem(data, block, itemAppearance)
                                }
                            }
                        }
                    }
                },
                onFailure = {
                    createErrorItem(
                        block.appearance,
                        resources.getString(R.string.atom_message_data_loading_error)
                    )
                }
            )
        })
    }

    /**
     * Error items borrow their background, border, margin, corner radius and elevation from the
     * progress appearance, so they sit in the same frame as the normal in-progress gauge.
     */
    private fun createErrorItem(
        appearance: HealthCareBlockAppearance,
        message: String
    ): HealthCareBlockViewBlueprint.Item.Error {
        return HealthCareBlockViewBlueprint.Item.Error(
            ErrorAppearance(
                background = appearance.progress.background,
                border = appearance.progress.border,
                margin = appearance.progress.margin,
                cornerRadius = appearance.progress.cornerRadius,
                elevation = appearance.progress.elevation,
            ),
            message
        )
    }

    /**
     * This method is suspend because the step fetch and the getTodaySteps call run inside the
     * flow's map transform.
     */
    private suspend fun getGaugeItem(
        data: HealthCareBlock.Data.Loaded,
        block: HealthCareBlock,
        itemAppearance: HealthCareItemAppearance.GaugeLayout
    ): HealthCareBlockViewBlueprint.Item.Gauge {
        // The target comes from the progress maximum even when the achievement texts are shown.
        // For example, "10000" gives 10000, while "abc" or "" falls back to 8000.
        val targetSteps = data.progress.maxValue.toIntOrNull() ?: DEFAULT_TARGET_STEPS_MAX
        // The block id in the tag lets log lines from several health-care blocks be told apart.
        val logTag = "BlockUI-${block.id}"
        // The result is read twice below, once for analytics and once for today's count. A failure
        // skips analytics and leaves today's steps at zero.
        val healthStepsResult = useCase.fetchLocalData(logTag, targetSteps)
        // Sends the fetched step history to analytics as a comma-separated record
        healthStepsResult
            .onSuccess { healthSteps ->
                val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
                // With event id "e1" and a target of 8000, the record starts "e1,8000," and then
                // lists each day as a yyyy-MM-dd date, a colon and that day's steps, separated by
                // commas.
                val healthCareData = block.stepAnalytics.eventId + "," + targetSteps + "," + healthSteps.joinToString(separator = ",", transform = { healthStep -> healthStep.localDate.format(formatter) + ":" + healthStep.steps })
                AnalyticsManager.sendEventForHealthCareData(healthCareData)
            }
        // Any failure from the fetch becomes 0 here, so the gauge then shows an empty in-progress
        // state instead of an error.
        val todaySteps = healthStepsResult
            .map { healthSteps -> useCase.getTodaySteps(healthSteps) }
            .getOrDefault(DEFAULT_TARGET_STEP_MIN)
        // Unavailability takes precedence over permission: with Health Connect missing, the status
        // is Unavailable whatever the permission check returns.
        val isHealthConnectAvailable = healthCarePermissionChecker.isHealthConnectAvailable()
        val hasPermission = healthCarePermissionChecker.isPermissionGranted()
        val healthConnectStatus = when {
            isHealthConnectAvailable && !hasPermission -> HealthCareBlockViewBlueprint.Item.HealthConnectStatus.PermissionRequired
            !isHealthConnectAvailable -> HealthCareBlockViewBlueprint.Item.HealthConnectStatus.Unavailable
            else -> HealthCareBlockViewBlueprint.Item.HealthConnectStatus.Available
        }
        // A zero target would divide by zero, so it gives a ratio of 0. Otherwise the ratio is
        // capped at 1. For example, 6000 of 8000 gives 0.75, while 9000 of 8000 gives 1.0.
        val rate = if (targetSteps == 0) 0.0f else minOf(todaySteps.toFloat() / targetSteps.toFloat(), 1.0f)
        // The exact float comparison holds only when the cap applied or the steps equal the
        // target, so any shortfall, however small, stays in the progress branch.
        if (rate == 1.0f) {
            // This branch formats the achievement maximum for its labels, which can differ from
            // the progress maximum used to compute the ratio.
            val formattedMaxStepValue = data.achievement.maxValue.let { maxValue ->
                try {
                    val maxValueLong = maxValue.toLong()
                    // The number is formatted with the device's default locale grouping, so 10000
                    // becomes "10,000" in an English locale.
                    NumberFormat.getNumberInstance().format(maxValueLong)
                } catch (e: Exception) {
                    // A maximum that does not parse as a whole number leaves an empty end label,
                    // and the target text then shows only the unit.
                    e.printStackTrace()
                    ""
                }
            }
            // Only the achievement item carries a button, built from the data's shared button text
            // and deep link.
            return HealthCareBlockViewBlueprint.Item.Gauge(
                blockId = block.id,
                background = block.appearance.achievement.background,
                backgroundImageAlignment = block.appearance.achievement.backgroundImageAlignment,
                border = block.appearance.achievement.border,
                margin = block.appearance.achievement.margin,
                padding = block.appearance.achievement.padding,
                cornerRadius = block.appearance.achievement.cornerRadius,
                elevation = block.appearance.achievement.elevation,
                healthConnectStatus = healthConnectStatus,
                text = HealthCareBlockViewBlueprint.Text(
                    appearance = itemAppearance.achievement.text1,
                    text = data.achievement.text1
                ),
                currentSteps = HealthCareBlockViewBlueprint.CurrentSteps(
                    appearance = itemAppearance.achievement.currentSteps,
                    currentSteps = todaySteps.toString(),
                    currentStepUnit = data.achievement.currentStepUnitText
                ),
                graph = HealthCareBlockViewBlueprint.Graph.Gauge(
                    appearance = itemAppearance.achievement.gauge,
                    startLabel = DEFAULT_TARGET_STEP_MIN.toString(),
                    endLabel = formattedMaxStepValue,
                    progressRate = rate
                ),
                targetSteps = HealthCareBlockViewBlueprint.TargetSteps(
                    appearance = itemAppearance.achievement.targetStepsContainer,
                    caption = HealthCareBlockViewBlueprint.Text(
                        appearance = itemAppearance.achievement.targetStepsTitle,
                        text = data.achievement.targetStepText
                    ),
                    value = HealthCareBlockViewBlueprint.Text(
                        appearance = itemAppearance.achievement.targetSteps,
                        text = "${formattedMaxStepValue}${data.achievement.targetStepUnitText}"
                    )
                ),
                description = HealthCareBlockViewBlueprint.Text(
                    appearance = itemAppearance.achievement.text2,
                    text = data.achievement.text2
                ),
                button = HealthCareBlockViewBlueprint.Button(
                    appearance = itemAppearance.achievement.button,
                    text = data.buttonText,
                    deepLink = data.buttonAction,
                    deepLinkEventTracking = data.buttonActionEventTracking,
                ),
                action = data.achievement.action,
                actionEventTracking = data.achievement.actionEventTracking,
            )
        } else {
            // The progress branch parses the same maximum that produced targetSteps. A decimal
            // like "8000.5" falls back to 8000 as the target but yields an empty label here.
            val formattedMaxStepValue = data.progress.maxValue.let { maxValue ->
                try {
                    val maxValueLong = maxValue.toLong()
                    NumberFormat.getNumberInstance().format(maxValueLong)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
            }
            // The in-progress item has a null button, so the view has no button to show until the
            // goal is reached.
            return HealthCareBlockViewBlueprint.Item.Gauge(
                blockId = block.id,
                background = block.appearance.progress.background,
                backgroundImageAlignment = block.appearance.progress.backgroundImageAlignment,
                border = block.appearance.progress.border,
                margin = block.appearance.progress.margin,
                padding = block.appearance.progress.padding,
                cornerRadius = block.appearance.progress.cornerRadius,
                elevation = block.appearance.progress.elevation,
                healthConnectStatus = healthConnectStatus,
                text = HealthCareBlockViewBlueprint.Text(
                    appearance = itemAppearance.progress.text1,
                    text = data.progress.text1
                ),
                currentSteps = HealthCareBlockViewBlueprint.CurrentSteps(
                    appearance = itemAppearance.progress.currentSteps,
                    currentSteps = todaySteps.toString(),
                    currentStepUnit = data.progress.currentStepUnitText
                ),
                graph = HealthCareBlockViewBlueprint.Graph.Gauge(
                    appearance = itemAppearance.progress.gauge,
                    startLabel = DEFAULT_TARGET_STEP_MIN.toString(),
                    endLabel = formattedMaxStepValue,
                    progressRate = rate
                ),
                targetSteps = HealthCareBlockViewBlueprint.TargetSteps(
                    appearance = itemAppearance.progress.targetStepsContainer,
                    caption = HealthCareBlockViewBlueprint.Text(
                        appearance = itemAppearance.progress.targetStepsTitle,
                        text = data.progress.targetStepText
                    ),
                    value = HealthCareBlockViewBlueprint.Text(
                        appearance = itemAppearance.progress.targetSteps,
                        text = "${formattedMaxStepValue}${data.progress.targetStepUnitText}"
                    )
                ),
                description = HealthCareBlockViewBlueprint.Text(
                    appearance = itemAppearance.progress.text2,
                    text = data.progress.text2
                ),
                button = null,
                action = data.progress.action,
                actionEventTracking = data.progress.actionEventTracking,
            )
        }
    }
}
