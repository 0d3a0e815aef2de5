/*
 * Maps one data row to a CardBItem, which adds a subText field to the CardA fields. The item,
 * appearance, mapper, attributes and the page and block ids are fixed per instance, and each
 * invoke call reads only its own row and index.
 */
package li.yapp.sdk.features.atom.data.api.mapper.item

import android.net.Uri
import li.yapp.sdk.features.atom.data.api.response.AtomLayoutJSON
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.item.CardBItemAppearance
import li.yapp.sdk.features.atom.domain.entity.item.CardBItem

class CardBItemFactory(
    private val item: AtomLayoutJSON.Layout.Page.Space.Group.Block.Item,
    private val appearance: CardBItemAppearance,
    private val mapper: ItemMapper,
    private val attributes: Map<String, String>,
    private val pageId: String,
    private val blockId: String,
) : (Map<String, String>, Int) -> CardBItem {

    /**
     * The index is passed unchanged to both accessory lookups, together with the same attributes
     * map.
     */
    override fun invoke(data: Map<String, String>, index: Int): CardBItem {
        val accessoryData = data.filter { it.key.startsWith("accessory.") }
        // A missing mainImage, mainText, subText or action.url value falls back to "", so none of
        // these fields is null. For pageId p1 and blockId b2, the analytics category is
        // "Atom:p1:b2".
        return CardBItem(
            itemId = item.id,
            appearance = appearance,
            image = Uri.parse(data["mainImage"] ?: ""),
            mainText = data["mainText"] ?: "",
            subText = data["subText"] ?: "",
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
