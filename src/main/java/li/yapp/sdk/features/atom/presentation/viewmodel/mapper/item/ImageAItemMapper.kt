/*
 * Converts an ImageAItem, an image with no text, into an ImageItemAViewBlueprint carrying its
 * image, its styling, its image accessories and its action. It is the only mapping here that does
 * not take the margin from the item.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

import java.security.InvalidParameterException

import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.item.ImageAItem
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.ImageItemAViewBlueprint

class ImageAItemMapper : ItemViewBlueprintMapper {

    override fun mapToBlueprint(
        block: Block,
        index: Int,
        item: Item
    ): ViewBlueprint {
        // The smart cast exposes the ImageAItem fields. block and index are not used.
        return if (item is ImageAItem) {
            ImageItemAViewBlueprint(
                image = item.image,
                imageAppearance = item.appearance.image,
                margin = RectDp.EMPTY,
                padding = item.appearance.padding,
                elevation = item.appearance.elevation,
                background = item.appearance.background,
                border = item.appearance.border,
                cornerRadius = item.appearance.cornerRadius,
                imageAccessories = item.imageAccessories,
                action = item.action,
                actionEventTracking = item.eventTracking
            )
        } else {
            // Any other item type throws InvalidParameterException, an IllegalArgumentException
            // subtype.
            throw InvalidParameterException("ImageAItemMapper only supports ImageAItem.")
        }
    }
}
