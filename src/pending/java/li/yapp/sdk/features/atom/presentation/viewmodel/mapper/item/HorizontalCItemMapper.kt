package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

import java.security.InvalidParameterException

import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalCItem
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemCViewBlueprint

/**
 * Maps a HorizontalCItem with three text lines, the image layout fields, a disclosure indicator
 * and the three accessory lists.
 */
class HorizontalCItemMapper : ItemViewBlueprintMapper {

    override fun mapToBlueprint(
        block: Block,
        index: Int,
        item: Item
    ): ViewBlueprint {
        // Only a HorizontalCItem passes this check. The block and index parameters are ignored.
        return if (item is HorizontalCItem) {
            // The numbered fields map to primary, secondary and tertiary in order 1, 2, 3. Each
            // text, its appearance and its margin must share the same number.
            HorizontalItemCViewBlueprint(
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
            // A wrong type throws rather than falling back. Unknown content goes through
            // UnknownItemMapper instead.
            throw InvalidParameterException("HorizontalCItemMapper only supports HorizontalCItem.")
        }
    }
}
