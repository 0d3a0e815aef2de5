package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

import java.security.InvalidParameterException

import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalBItem
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemBViewBlueprint

/**
 * Maps a HorizontalBItem with two text lines. text1 and text2 become primary and secondary text
 * alongside the image layout fields.
 */
class HorizontalBItemMapper : ItemViewBlueprintMapper {

    override fun mapToBlueprint(
        block: Block,
        index: Int,
        item: Item
    ): ViewBlueprint {
        // The smart cast restricts this mapper to HorizontalBItem. The output depends only on the
        // item.
        return if (item is HorizontalBItem) {
            // text1 and text2 and their numbered appearances and margins must stay aligned.
            // Primary means 1 and secondary means 2.
            HorizontalItemBViewBlueprint(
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
            // Any other item type is a routing error and is raised as an exception.
            throw InvalidParameterException("HorizontalBItemMapper only supports HorizontalBItem.")
        }
    }
}
