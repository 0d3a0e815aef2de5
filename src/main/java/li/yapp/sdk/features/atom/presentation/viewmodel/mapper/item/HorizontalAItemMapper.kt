/*
 * Converts a HorizontalAItem into a HorizontalItemAViewBlueprint by copying its image, its single
 * text, its layout and styling settings, and its action. Unlike the card mappings, it also carries
 * image placement, a disclosure indicator and image accessories, and it has no overlay color. It
 * keeps no state, so calls are independent.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

import java.security.InvalidParameterException

import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalAItem
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemAViewBlueprint

class HorizontalAItemMapper : ItemViewBlueprintMapper {

    override fun mapToBlueprint(
        block: Block,
        index: Int,
        item: Item
    ): ViewBlueprint {
        // The smart cast exposes the HorizontalAItem fields. block and index are not read, so
        // position in the block does not change the result.
        return if (item is HorizontalAItem) {
            // Several names change: imageMargin becomes imageViewMargin, imagePosition becomes
            // imageViewPosition, textMargin becomes textViewMargin, and eventTracking becomes
            // actionEventTracking.
            HorizontalItemAViewBlueprint(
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
            // Any other item type fails with InvalidParameterException, an
            // IllegalArgumentException subtype, so callers must pick this mapper only for
            // HorizontalAItem.
            throw InvalidParameterException("HorizontalAItemMapper only supports HorizontalAItem.")
        }
    }
}
