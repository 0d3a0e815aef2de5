/*
 * Converts a VerticalAItem into a VerticalItemAViewBlueprint by copying its image, its single
 * text, its layout and styling settings, and its action. Its fields match the HorizontalA mapping
 * and only the blueprint type differs: image placement, a disclosure indicator and three accessory
 * lists, with no overlay color. It keeps no state.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

import java.security.InvalidParameterException

import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.domain.entity.item.VerticalAItem
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemAViewBlueprint

class VerticalAItemMapper : ItemViewBlueprintMapper {

    override fun mapToBlueprint(
        block: Block,
        index: Int,
        item: Item
    ): ViewBlueprint {
        // The smart cast exposes the VerticalAItem fields. block and index are never read.
        return if (item is VerticalAItem) {
            // imageMargin becomes imageViewMargin, imagePosition becomes imageViewPosition,
            // textMargin becomes textViewMargin, and eventTracking becomes actionEventTracking.
            VerticalItemAViewBlueprint(
                image = item.image,
                imageAppearance = item.appearance.image,
                text = item.text,
                textAppearance = item.appearance.text,
                margin = item.appearance.margin,
                padding = item.appearance.padding,
                imageViewMargin = item.appearance.imageMargin,
                imageViewPosition = item.appearance.imagePosition,
                textViewMargin = item.appearance.textMargin,
                elevation = item.appearance.elevation,
                background = item.appearance.background,
                border = item.appearance.border,
                cornerRadius = item.appearance.cornerRadius,
                disclosureIndicator = item.appearance.disclosureIndicator,
                contentsAccessories = item.contentsAccessories,
                imageAccessories = item.imageAccessories,
                textAccessories = item.textAccessories,
                action = item.action,
                actionEventTracking = item.eventTracking
            )
        } else {
            // Any other item type throws InvalidParameterException, an IllegalArgumentException
            // subtype, so the mapper must be chosen by the item's type.
            throw InvalidParameterException("VerticalAItemMapper only supports VerticalAItem.")
        }
    }
}
