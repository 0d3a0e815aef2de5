/*
 * Converts a VerticalBItem into a VerticalItemBViewBlueprint by copying its image, two texts each
 * with its own appearance and margin, its layout and styling settings, and its action. The
 * arguments match the HorizontalB mapping field for field and only the blueprint type differs. It
 * holds no state, so one instance can be reused.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

import java.security.InvalidParameterException

import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.domain.entity.item.VerticalBItem
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemBViewBlueprint

class VerticalBItemMapper : ItemViewBlueprintMapper {

    override fun mapToBlueprint(
        block: Block,
        index: Int,
        item: Item
    ): ViewBlueprint {
        // The smart cast gives typed access to text1 and text2. block and index do not affect the
        // output.
        return if (item is VerticalBItem) {
            // The image placement is renamed imageMargin to imageViewMargin and imagePosition to
            // imageViewPosition. text1Margin and text2Margin become textView1Margin and
            // textView2Margin, and eventTracking becomes actionEventTracking.
            VerticalItemBViewBlueprint(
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
            // Any other item type throws InvalidParameterException, an IllegalArgumentException
            // subtype, instead of yielding a partly filled blueprint.
            throw InvalidParameterException("VerticalBItemMapper only supports VerticalBItem.")
        }
    }
}
