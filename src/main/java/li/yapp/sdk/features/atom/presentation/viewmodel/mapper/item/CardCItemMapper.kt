/*
 * Converts a CardCItem into a CardItemCViewBlueprint by copying its image and three texts, each
 * text paired with its own appearance and margin, plus its card styling, accessories and action.
 * mapToBlueprint is the only entry point and keeps no state. The output has one more text slot
 * than the CardB mapping and is otherwise built the same way.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

import java.security.InvalidParameterException

import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.item.CardCItem
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.CardItemCViewBlueprint

class CardCItemMapper : ItemViewBlueprintMapper {

    override fun mapToBlueprint(
        block: Block,
        index: Int,
        item: Item
    ): ViewBlueprint {
        // Only CardCItem is accepted; the smart cast exposes text1 to text3. block and index are
        // ignored, so the blueprint depends only on the item.
        return if (item is CardCItem) {
            // Each textNMargin in the appearance goes to textViewNMargin for N from 1 to 3, and
            // eventTracking becomes actionEventTracking. Every other argument keeps its name.
            CardItemCViewBlueprint(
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
                textPosition = item.appearance.textPosition,
                textView1Margin = item.appearance.text1Margin,
                textView2Margin = item.appearance.text2Margin,
                textView3Margin = item.appearance.text3Margin,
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
            // Any other item type ends the call with InvalidParameterException, an
            // IllegalArgumentException subtype. No fallback blueprint is returned.
            throw InvalidParameterException("CardCItemMapper only supports CardCItem.")
        }
    }
}
