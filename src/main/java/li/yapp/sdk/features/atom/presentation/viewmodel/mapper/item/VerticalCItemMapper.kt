/*
 * Converts a VerticalCItem into a VerticalItemCViewBlueprint by copying its image, three texts
 * each with its own appearance and margin, its layout and styling settings, and its action. It is
 * the three-text form of the vertical mapping and carries the same fields as the HorizontalC
 * mapping. It keeps no state, so repeated calls on one instance are independent.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

import java.security.InvalidParameterException

import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.domain.entity.item.VerticalCItem
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemCViewBlueprint

class VerticalCItemMapper : ItemViewBlueprintMapper {

    override fun mapToBlueprint(
        block: Block,
        index: Int,
        item: Item
    ): ViewBlueprint {
        // The smart cast exposes text1 to text3. block and index are not used, so the same item
        // always maps the same way.
        return if (item is VerticalCItem) {
            // imageMargin becomes imageViewMargin, imagePosition becomes imageViewPosition,
            // textNMargin becomes textViewNMargin for N from 1 to 3, and eventTracking becomes
            // actionEventTracking. All other names pass through.
            VerticalItemCViewBlueprint(
                image = item.image,
                imageAppearance = item.appearance.image,
                text1 = item.text1,
                text1Appearance = item.appearance.text1,
                text2 = item.text2,
                text2Appearance = item.appearance.text2,
                text3 = item.text3,
                text3Appearance = item.appearance.text3,
                margin = item.appearance.margin,
                padding = item.appearance.padding,
                imageViewMargin = item.appearance.imageMargin,
                imageViewPosition = item.appearance.imagePosition,
                textView1Margin = item.appearance.text1Margin,
                textView2Margin = item.appearance.text2Margin,
                textView3Margin = item.appearance.text3Margin,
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
            // subtype, so a wrongly routed item fails at once.
            throw InvalidParameterException("VerticalCItemMapper only supports VerticalCItem.")
        }
    }
}
