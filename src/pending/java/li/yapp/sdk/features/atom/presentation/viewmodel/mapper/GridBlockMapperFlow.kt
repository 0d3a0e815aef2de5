/*
 * Turns a flow of cached item-list results into a flow of grid section lists by handing each
 * upstream value to GridBlockMapperFlowCollector, which emits one single-section list per value.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.features.atom.domain.entity.block.GridBlock
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.presentation.entity.SectionRecyclerViewBlueprint

/**
 * A cold flow: each collector triggers its own upstream collection through a new
 * GridBlockMapperFlowCollector.
 */
internal class GridBlockMapperFlow(
    private val upstream: Flow<Result<Cacheable<List<Item>>>>,
    private val block: GridBlock,
    private val mapper: GridBlockMapper,
) : Flow<List<SectionRecyclerViewBlueprint.Section>> {
    /**
     * Suspends until upstream completes, and any exception from upstream or from the mapping
     * propagates to the caller.
     */
    override suspend fun collect(collector: FlowCollector<List<SectionRecyclerViewBlueprint.Section>>) {
        // The block and mapper are shared by all collections, while the downstream collector is
        // specific to this call.
        upstream.collect(
            GridBlockMapperFlowCollector(
                downstream = collector,
                block = block,
                mapper = mapper,
            )
        )
    }
}
