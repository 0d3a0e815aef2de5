/*
 * Converts a TextAItem, a text-only item, into a TextItemAViewBlueprint carrying its text and its
 * appearance, its layout and styling settings, a disclosure indicator, its contents accessories
 * and its action. There is no image, so there are no image settings or image accessories. It keeps
 * no state.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

import java.security.InvalidParameterException

import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.domain.entity.item.TextAItem
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.TextItemAViewBlueprint

class TextAItemMapper : ItemViewBlueprintMapper {

    override fun mapToBlueprint(
        block: Block,
        index: Int,
        item: Item
    ): ViewBlueprint {
        // The smart cast exposes the TextAItem fields. block and index are ignored, so the result
        // depends only on the item.
        return if (item is TextAItem) {
            TextItemAViewBlueprint(
                text = item.text,
                textAppearance = item.appearance.text,
                margin = item.appearance.margin,
                padding = item.appearance.padding,
                textViewMargin = item.appearance.textMargin,
                elevation = item.appearance.elevation,
                background = item.appearance.background,
                border = item.appearance.border,
                cornerRadius = item.appearance.cornerRadius,
                disclosureIndicator = item.appearance.disclosureIndicator,
                contentsAccessories = item.contentsAccessories,
                action = item.action,
                actionEventTracking = item.eventTracking
            )
        } else {
            // A non-TextAItem throws InvalidParameterException, an IllegalArgumentException
            // subtype, rather than being mapped.
            throw InvalidParameterException("TextAItemMapper only supports TextAItem.")
        }
    }
}
