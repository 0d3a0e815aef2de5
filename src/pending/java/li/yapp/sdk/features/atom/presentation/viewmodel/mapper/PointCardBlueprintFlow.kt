/*
 * Exposes a stream of point card results as a stream of view items, mapping only when collected.
 * Each collect call creates a fresh PointCardBlueprintCollector around the downstream collector,
 * so mapping happens once per upstream emission.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.features.atom.domain.entity.block.PointCardBlock
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.presentation.entity.PointCardViewBlueprint

class PointCardBlueprintFlow(
    private val upstream: Flow<Result<Cacheable<PointCardBlock.Data>>>,
    private val mapper: PointCardBlockMapper,
    private val block: PointCardBlock,
    private val index: Int,
) : Flow<PointCardViewBlueprint.Item> {
    // Maps each upstream result to a point card item for the downstream collector.
    override suspend fun collect(collector: FlowCollector<PointCardViewBlueprint.Item>) {
        upstream.collect(PointCardBlueprintCollector(collector, mapper, block, index))
    }
}
