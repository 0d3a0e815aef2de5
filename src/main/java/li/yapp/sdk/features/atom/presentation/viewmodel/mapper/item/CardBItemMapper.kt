/*
 * Converts a CardBItem into a CardItemBViewBlueprint by copying its image and its two texts, each
 * with its own appearance and margin, plus its card styling and its action. mapToBlueprint is the
 * only entry point and keeps no state, so repeated calls on one instance are independent.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

import java.security.InvalidParameterException

import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.item.CardBItem
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.CardItemBViewBlueprint

class CardBItemMapper : ItemViewBlueprintMapper {

    override fun mapToBlueprint(
        block: Block,
        index: Int,
        item: Item
    ): ViewBlueprint {
        // The smart cast gives typed access to text1, text2 and their appearances. block and index
        // are not used, so the result depends on the item alone.
        return if (item is CardBItem) {
            // The text margins are renamed text1Margin to textView1Margin and text2Margin to
            // textView2Margin, and eventTracking becomes actionEventTracking. overlayColor and
            // textPosition pass through as given.
            CardItemBViewBlueprint(
                image = item.image,
                imageAppearance = item.appearance.image,
                text1 = item.text1,
                text1Appearance = item.appearance.text1,
                text2 = item.text2,
                text2Appearance = item.appearance.text2,
                margin = item.appearance.margin,
                padding = item.appearance.padding,
                textPosition = item.appearance.textPosition,
                textView1Margin = item.appearance.text1Margin,
                textView2Margin = item.appearance.text2Margin,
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
            // A non-CardBItem throws InvalidParameterException, an IllegalArgumentException
            // subtype, rather than producing an incomplete blueprint.
            throw InvalidParameterException("CardBItemMapper only supports CardBItem.")
        }
    }
}
