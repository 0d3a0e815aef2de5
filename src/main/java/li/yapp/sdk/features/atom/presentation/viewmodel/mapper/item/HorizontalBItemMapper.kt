/*
 * Converts a HorizontalBItem into a HorizontalItemBViewBlueprint by copying its image, its two
 * texts with their own appearances and margins, its layout and styling settings, and its action.
 * It carries image placement, a disclosure indicator and separate accessory lists for the
 * contents, the image and the texts. It keeps no state.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

import java.security.InvalidParameterException

import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalBItem
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemBViewBlueprint

class HorizontalBItemMapper : ItemViewBlueprintMapper {

    override fun mapToBlueprint(
        block: Block,
        index: Int,
        item: Item
    ): ViewBlueprint {
        // The smart cast gives typed access to the two texts. block and index are ignored, so
        // equal items map to equal blueprints.
        return if (item is HorizontalBItem) {
            // The image placement is renamed imageMargin to imageViewMargin and imagePosition to
            // imageViewPosition. The text margins become textView1Margin and textView2Margin, and
            // eventTracking becomes actionEventTracking.
            HorizontalItemBViewBlueprint(
                image = item.image,
                imageAppearance = item.appearance.image,
                text1 = item.text1,
                text1Appearance = item.appearance.text1,
                text2 = item.text2,
                text2Appearance = item.appearance.text2,
                margin = item.appearance.margin,
                padding = item.appearance.padding,
                imageViewMargin = item.appearance.imageMargin,
                imageViewPosition = item.appearance.imagePosition,
                textView1Margin = item.appearance.text1Margin,
                textView2Margin = item.appearance.text2Margin,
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
            // A mismatched item type throws InvalidParameterException, an IllegalArgumentException
            // subtype, instead of returning a partial blueprint.
            throw InvalidParameterException("HorizontalBItemMapper only supports HorizontalBItem.")
        }
    }
}
