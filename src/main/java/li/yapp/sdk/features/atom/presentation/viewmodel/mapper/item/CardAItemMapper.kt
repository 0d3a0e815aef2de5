/*
 * Converts a CardAItem into a CardItemAViewBlueprint by copying its image, its text, its
 * appearance settings and its action, one field at a time. mapToBlueprint is the only entry point
 * and keeps no state, so one instance can serve any number of calls.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

import java.security.InvalidParameterException

import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.item.CardAItem
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.CardItemAViewBlueprint

class CardAItemMapper : ItemViewBlueprintMapper {

    override fun mapToBlueprint(
        block: Block,
        index: Int,
        item: Item
    ): ViewBlueprint {
        // The smart cast lets the appearance fields be read directly. block and index are never
        // read, so the same item gives the same blueprint at any position.
        return if (item is CardAItem) {
            // Two names change on the way: appearance.textMargin becomes textViewMargin and
            // eventTracking becomes actionEventTracking.
            CardItemAViewBlueprint(
                image = item.image,
                imageAppearance = item.appearance.image,
                text = item.text,
                textAppearance = item.appearance.text,
                margin = item.appearance.margin,
                padding = item.appearance.padding,
                textPosition = item.appearance.textPosition,
                textViewMargin = item.appearance.textMargin,
                elevation = item.appearance.elevation,
                background = item.appearance.background,
                border = item.appearance.border,
                cornerRadius = item.appearance.cornerRadius,
                overlayColor = item.appearance.overlayColor,
                contentsAccessories = item.contentsAccessories,
                textAccessories = item.textAccessories,
                action = item.action,
                actionEventTracking = item.eventTracking
            )
        } else {
            // Any other Item subtype is rejected instead of mapped partially, so each item must
            // reach the mapper for its own type.
            throw InvalidParameterException("CardAItemMapper only supports CardAItem.")
        }
    }
}
