package li.yapp.sdk.features.atom.domain.entity.block

import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter
import li.yapp.sdk.features.atom.domain.entity.appearance.block.GridBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.item.Item

/**
 * Items laid out in columns; they come from the block's data source. With [emptyStateEnabled] an
 * empty or failed load shows a message instead of nothing.
 */
data class GridBlock(
    override val id: String,
    override val appearance: GridBlockAppearance,
    override val optionalParameters: List<KClass<out RuntimeParameter>>,
    override val dataFlowBuilder: (Flow<Set<RuntimeParameter>>) -> Flow<Result<Cacheable<List<Item>>>>,
    val emptyStateEnabled: Boolean,
) : AsyncDataBlock<Result<Cacheable<List<Item>>>>
