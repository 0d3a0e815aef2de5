/*
 * Maps one data row to a HorizontalAItem, which, unlike the card items, also carries image
 * accessories. The same filtered accessory values, attributes and index feed all three accessory
 * lookups. The text, image, action and analytics come straight from the row, and any missing entry
 * is read as "".
 */
package li.yapp.sdk.features.atom.data.api.mapper.item

import android.net.Uri
import li.yapp.sdk.features.atom.data.api.response.AtomLayoutJSON
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalAItem

class HorizontalAItemFactory(
    private val item: AtomLayoutJSON.Layout.Page.Space.Group.Block.Item,
    private val appearance: HorizontalAItemAppearance,
    private val mapper: ItemMapper,
    private val attributes: Map<String, String>,
    private val pageId: String,
    private val blockId: String,
) : (Map<String, String>, Int) -> HorizontalAItem {

    /**
     * The index is forwarded only to the accessory mapper.
     */
    override fun invoke(data: Map<String, String>, index: Int): HorizontalAItem {
        // Only "accessory."-prefixed entries are kept, so a row with none gives an empty list to
        // each of the three lookups.
        val accessoryData = data.filter { it.key.startsWith("accessory.") }
        // Each lookup gets its own list, built from the same filtered values in the same order.
        return HorizontalAItem(
            itemId = item.id,
            appearance = appearance,
            image = Uri.parse(data["mainImage"] ?: ""),
            mainText = data["mainText"] ?: "",
            contentsAccessories = mapper.accessoryMapper.getContentsAccessories(
                attributes = attributes,
                data = accessoryData.values.toList(),
                index = index,
            ),
            imageAccessories = mapper.accessoryMapper.getImageAccessories(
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
