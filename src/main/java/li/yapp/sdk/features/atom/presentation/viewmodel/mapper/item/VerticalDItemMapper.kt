/*
 * Copies a VerticalDItem into a VerticalItemDViewBlueprint: two texts with their appearances and
 * margins, the box styling, both accessory sets, and the action with its tracking. Block and index
 * belong to the shared mapper contract, but this mapper does not read them.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.domain.entity.item.VerticalDItem
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemDViewBlueprint

/**
 * Maps a VerticalDItem (texts only) to its view blueprint.
 */
class VerticalDItemMapper : ItemViewBlueprintMapper {

    override fun mapToBlueprint(
        block: Block,
        index: Int,
        item: Item
    ): ViewBlueprint {
        // The is-check smart-casts item, which makes its VerticalDItem fields readable. Every
        // value passes through unchanged; only the names differ, for example text1Margin becomes
        // textView1Margin and eventTracking becomes actionEventTracking.
        return if (item is VerticalDItem) {
            VerticalItemDViewBlueprint(
                text1 = item.text1,
                text1Appearance = item.appearance.text1,
                text2 = item.text2,
                text2Appearance = item.appearance.text2,
                margin = item.appearance.margin,
                padding = item.appearance.padding,
                textView1Margin = item.appearance.text1Margin,
                textView2Margin = item.appearance.text2Margin,
                elevation = item.appearance.elevation,
                background = item.appearance.background,
                border = item.appearance.border,
                cornerRadius = item.appearance.cornerRadius,
                disclosureIndicator = item.appearance.disclosureIndicator,
                contentsAccessories = item.contentsAccessories,
                textAccessories = item.textAccessories,
                action = item.action,
                actionEventTracking = item.eventTracking
            )
        } else {
            // There is no fallback blueprint, so routing the wrong item type here reaches the
            // caller as this exception.
            throw InvalidParameterException("VerticalDItemMapper only supports VerticalDItem.")
        }
    }
}
