package li.yapp.sdk.features.atom.domain.entity.block

import functions.OneArgFunction
import parameters.Consumer2
import li.yapp.sdk.features.atom.domain.entity.appearance.block.HorizontalScrollBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.item.Item

/**
 * Block showing a list of items that arrives asynchronously; emptyStateEnabled flags whether an
 * empty list gets its own state.
 */
data class HorizontalScrollBlock(
    override val id: String,
    override val appearance: HorizontalScrollBlockAppearance,
    override val optionalParameters: List<Consumer2>,
    override val dataFlowBuilder: OneArgFunction,
    val emptyStateEnabled: Boolean,
) : AsyncDataBlock<List<Item>>
