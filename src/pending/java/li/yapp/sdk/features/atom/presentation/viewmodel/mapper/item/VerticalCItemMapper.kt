package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

import java.security.InvalidParameterException

import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.domain.entity.item.VerticalCItem
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemCViewBlueprint

/**
 * Maps a VerticalCItem with three text lines, image layout, a disclosure indicator and the
 * accessory lists.
 */
class VerticalCItemMapper : ItemViewBlueprintMapper {

    override fun mapToBlueprint(
        block: Block,
        index: Int,
        item: Item
    ): ViewBlueprint {
        // Only VerticalCItem is accepted. block and index are unused.
        return if (item is VerticalCItem) {
            // text1 to text3 map in order to primary, secondary and tertiary. The appearance and
            // margin for each must share the same number.
            VerticalItemCViewBlueprint(
                image = item.image,
                imageAppearance = item.appearance.image,
                primaryText = item.text1,
                primaryTextAppearance = item.appearance.text1,
                secondaryText = item.text2,
                secondaryTextAppearance = item.appearance.text2,
                tertiaryText = item.text3,
                tertiaryTextAppearance = item.appearance.text3,
                itemMargin = item.appearance.margin,
                itemPadding = item.appearance.padding,
                imageMargin = item.appearance.imageMargin,
                imagePosition = item.appearance.imagePosition,
                primaryTextMargin = item.appearance.text1Margin,
                secondaryTextMargin = item.appearance.text2Margin,
                tertiaryTextMargin = item.appearance.text3Margin,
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
            // A mismatched type throws instead of falling back to the unknown-item message.
            throw InvalidParameterException("VerticalCItemMapper only supports VerticalCItem.")
        }
    }
}
