/*
 * Turns one row of string data into a CardAItem; the class itself is the (row, index) function
 * that a caller applies to each row. Values fixed at construction are shared by every row, while
 * the text, image, accessories, action and analytics come from the row.
 */
package li.yapp.sdk.features.atom.data.api.mapper.item

import android.net.Uri
import li.yapp.sdk.features.atom.data.api.response.AtomLayoutJSON
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.item.CardAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.item.CardAItem

class CardAItemFactory(
    private val item: AtomLayoutJSON.Layout.Page.Space.Group.Block.Item,
    private val appearance: CardAItemAppearance,
    private val mapper: ItemMapper,
    private val attributes: Map<String, String>,
    private val pageId: String,
    private val blockId: String,
) : (Map<String, String>, Int) -> CardAItem {

    override fun invoke(data: Map<String, String>, index: Int): CardAItem {
        // Only values under keys starting with "accessory." are kept, and their key names are
        // dropped. The accessory mapper therefore gets them in the row's iteration order: for
        // example, accessory.a=x, mainText=t, accessory.b=y gives ["x", "y"].
        val accessoryData = data.filter { it.key.startsWith("accessory.") }
        // Absent keys become "" instead of null.
        return CardAItem(
            itemId = item.id,
            appearance = appearance,
            image = Uri.parse(data["mainImage"] ?: ""),
            mainText = data["mainText"] ?: "",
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
