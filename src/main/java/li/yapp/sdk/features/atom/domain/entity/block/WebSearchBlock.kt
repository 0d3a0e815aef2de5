/*
 * Defines a Block whose content arrives asynchronously: dataFlowBuilder maps a flow of
 * RuntimeParameter sets to a flow of Result-wrapped Cacheable Data.
 */
package li.yapp.sdk.features.atom.domain.entity.block

import android.net.Uri
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.block.WebSearchBlockAppearance

data class WebSearchBlock(
    override val id: String,
    override val appearance: WebSearchBlockAppearance,
    override val optionalParameters: List<KClass<out RuntimeParameter>>,
    override val dataFlowBuilder: (Flow<Set<RuntimeParameter>>) -> Flow<Result<Cacheable<WebSearchBlock.Data>>>,
) : AsyncDataBlock<Result<Cacheable<WebSearchBlock.Data>>> {

    /**
     * Data is either Loading, which has no fields, or Loaded, which holds the action, icon, texts
     * and tracking, so consumers must handle both cases.
     */
    sealed interface Data {

        data object Loading: Data

        data class Loaded(
            val action: Action,
            val magnifyingGlassIcon: Uri,
            val placeholderText: String,
            val altText: String,
            val eventTracking: EventAnalytics,
        ): Data

    }

}
