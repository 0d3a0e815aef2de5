package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

import java.security.InvalidParameterException

import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.domain.entity.item.VerticalBItem
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemBViewBlueprint

/**
 * Maps a VerticalBItem. text1 and text2 become primary and secondary text, each with its numbered
 * appearance and margin.
 */
class VerticalBItemMapper : ItemViewBlueprintMapper {

    override fun mapToBlueprint(
        block: Block,
        index: Int,
        item: Item
    ): ViewBlueprint {
        // The smart cast limits this mapper to VerticalBItem, and the result depends only on the
        // item.
        return if (item is VerticalBItem) {
            // Keep the numbering aligned, with 1 as primary and 2 as secondary. Swapping the
            // margins would misplace the lines without any error.
            VerticalItemBViewBlueprint(
                image = item.image,
                imageAppearance = item.appearance.image,
                primaryText = item.text1,
                primaryTextAppearance = item.appearance.text1,
                secondaryText = item.text2,
                secondaryTextAppearance = item.appearance.text2,
                itemMargin = item.appearance.margin,
                itemPadding = item.appearance.padding,
                imageMargin = item.appearance.imageMargin,
                imagePosition = item.appearance.imagePosition,
                primaryTextMargin = item.appearance.text1Margin,
                secondaryTextMargin = item.appearance.text2Margin,
                itemElevation = item.appearance.elevation,
                itemBackground = item.appearance.background,
                itemBorder = item.appearance.border,
                itemCornerRadius = item.appearance.cornerRadius,
                disclosureIndicator = item.appearance.disclosureIndicator,
                contentsAccessories = item.contentsAccessories,
                imageAccessories = item.imageAccessories,
                textAccessories = item.textAccessories,
                action = item.action,
                eventTracking = item.eventTracking
            )
        } else {
            // Any other item type is a routing error and throws.
            throw InvalidParameterException("VerticalBItemMapper only supports VerticalBItem.")
        }
    }
}
