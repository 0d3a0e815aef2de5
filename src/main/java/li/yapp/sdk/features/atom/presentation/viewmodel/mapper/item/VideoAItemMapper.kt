/*
 * Builds a VideoItemAViewBlueprint from a VideoAItem. It hands over the appearance object whole
 * rather than field by field, along with both URIs, the action and its tracking. It is the only
 * item mapper here that stores the block and the item's index in its blueprint.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.domain.entity.item.VideoAItem
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VideoItemAViewBlueprint

/**
 * Maps a VideoAItem to its view blueprint; the block goes along so the block's videos can share a
 * player mediator.
 */
class VideoAItemMapper : ItemViewBlueprintMapper {

    override fun mapToBlueprint(
        block: Block,
        index: Int,
        item: Item
    ): ViewBlueprint {
        return if (item is VideoAItem) {
            VideoItemAViewBlueprint(
                block = block,
                index = index,
                appearance = item.appearance,
                videoUri = item.videoUri,
                placeholderImageUri = item.placeholderImageUri,
                action = item.action,
                actionEventTracking = item.eventTracking
            )
        } else {
            // Other item types are rejected; none is mapped to a placeholder.
            throw InvalidParameterException("VideoAItemMapper only supports VideoAItem.")
        }
    }
}
