/*
 * Describes a health-care block whose content arrives asynchronously: dataFlowBuilder turns a flow
 * of runtime parameter sets into a flow of Result-wrapped Cacheable Data, while the appearance,
 * item appearance and step analytics stay fixed for the block.
 */
package li.yapp.sdk.features.atom.domain.entity.block

import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.block.HealthCareBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HealthCareItemAppearance

data class HealthCareBlock(
    override val id: String,
    override val appearance: HealthCareBlockAppearance,
    val itemAppearance: HealthCareItemAppearance,
    val stepAnalytics: StepsAnalytics,
    override val optionalParameters: List<KClass<out RuntimeParameter>>,
    override val dataFlowBuilder: (Flow<Set<RuntimeParameter>>) -> Flow<Result<Cacheable<HealthCareBlock.Data>>>
) : AsyncDataBlock<Result<Cacheable<HealthCareBlock.Data>>> {

    /**
     * eventId is nullable, so a block may carry no step analytics event.
     */
    data class StepsAnalytics(
        val eventId: String?
    )

    /**
     * Data has three states: None, Loading, and Loaded, which holds a progress section, an
     * achievement section and one button.
     */
    sealed interface Data {
        data object None : Data
        data object Loading : Data
        data class Loaded(
            val progress: Content,
            val achievement: Content,
            val buttonText: String,
            val buttonAction: Action,
            val buttonActionEventTracking: EventAnalytics,
        ) : Data
    }

    /**
     * maxValue is held as text like the other display fields, and each section keeps its own
     * action with its matching event tracking.
     */
    data class Content(
        val text1: String,
        val currentStepUnitText: String,
        val maxValue: String,
        val targetStepText: String,
        val targetStepUnitText: String,
        val text2: String,
        val action: Action,
        val actionEventTracking: EventAnalytics,
    )
}
