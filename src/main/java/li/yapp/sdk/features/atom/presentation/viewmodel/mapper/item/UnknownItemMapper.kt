/*
 * Fallback mapping that turns any item, whatever its type, into an EmptyItemViewBlueprint showing
 * a localized message. It needs Resources and never throws for a mismatched type.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

import android.content.res.Resources

import li.yapp.sdk.R
import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.EmptyItemViewBlueprint

class UnknownItemMapper(private val resources: Resources) : ItemViewBlueprintMapper {

    override fun mapToBlueprint(
        block: Block,
        index: Int,
        item: Item
    ): ViewBlueprint {
        // block, index and item are all ignored, so every call yields the same message.
        val text = resources.getString(R.string.atom_message_unknown_block_and_item)
        return EmptyItemViewBlueprint(text)
    }
}
