/*
 * Contract for item mappers: VerticalDItemMapper, VerticalEItemMapper and VideoAItemMapper check
 * the item's concrete type and throw InvalidParameterException otherwise, and only
 * VideoAItemMapper reads block and index.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint

/**
 * Turns one item of a block into its view blueprint; [index] is the item's position in the block.
 */
interface ItemViewBlueprintMapper {
    fun mapToBlueprint(
        block: Block,
        index: Int,
        item: Item,
    ): ViewBlueprint
}
