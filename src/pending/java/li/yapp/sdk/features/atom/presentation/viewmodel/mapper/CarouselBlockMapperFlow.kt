/*
 * A cold Flow that adapts a stream of item-list results into carousel contents: each collect call
 * collects upstream anew and routes every value through a fresh CarouselBlockMapperFlowCollector
 * bound to the downstream collector, block and mapper.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.features.atom.domain.entity.block.CarouselBlock
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.presentation.entity.CarouselViewBlueprint

internal class CarouselBlockMapperFlow(
    private val upstream: Flow<Result<Cacheable<List<Item>>>>,
    private val block: CarouselBlock,
    private val mapper: CarouselBlockMapper,
) : Flow<CarouselViewBlueprint.Content> {
    override suspend fun collect(collector: FlowCollector<CarouselViewBlueprint.Content>) {
        // Suspends until upstream completes; exceptions thrown upstream or inside the collector
        // propagate to the caller of collect.
        upstream.collect(
            CarouselBlockMapperFlowCollector(
                downstream = collector,
                block = block,
                mapper = mapper,
            )
        )
    }
}
