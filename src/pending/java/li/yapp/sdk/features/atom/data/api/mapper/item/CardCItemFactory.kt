/*
 * Maps one data row to a CardCItem with three text fields (mainText, subText and optionText), an
 * image, content and text accessories, an action and analytics. Construction fixes the block
 * context, and invoke is applied once per row.
 */
package li.yapp.sdk.features.atom.data.api.mapper.item

import android.net.Uri
import li.yapp.sdk.features.atom.data.api.response.AtomLayoutJSON
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.item.CardCItemAppearance
import li.yapp.sdk.features.atom.domain.entity.item.CardCItem

class CardCItemFactory(
    private val item: AtomLayoutJSON.Layout.Page.Space.Group.Block.Item,
    private val appearance: CardCItemAppearance,
    private val mapper: ItemMapper,
    private val attributes: Map<String, String>,
    private val pageId: String,
    private val blockId: String,
) : (Map<String, String>, Int) -> CardCItem {

    override fun invoke(data: Map<String, String>, index: Int): CardCItem {
        // Key names are discarded after filtering, so the accessory lookups depend on the order of
        // the "accessory." entries in the row, not on their suffixes.
        val accessoryData = data.filter { it.key.startsWith("accessory.") }
        // The action mapper receives the whole row, accessory keys included, rather than the
        // filtered subset.
        return CardCItem(
            itemId = item.id,
            appearance = appearance,
            image = Uri.parse(data["mainImage"] ?: ""),
            mainText = data["mainText"] ?: "",
            subText = data["subText"] ?: "",
            optionText = data["optionText"] ?: "",
            contentsAccessories = mapper.accessoryMapper.getContentsAccessories(
                attributes = attributes,
                data = accessoryData.values.toList(),
                index = index,
            ),
            textAccessories = mapper.accessoryMapper.getTextAccessories(
                attributes = attributes,
                data = accessoryData.values.toList(),
                index = index,
            ),
            action = mapper.actionMapper.mapToAction(data),
            analytics = EventAnalytics("Atom:$pageId:$blockId", data["action.url"] ?: ""),
        )
    }
}
