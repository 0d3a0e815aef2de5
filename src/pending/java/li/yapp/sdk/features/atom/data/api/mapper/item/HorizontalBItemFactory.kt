/*
 * Builds a HorizontalBItem from one data row, using the HorizontalA mapping plus a subText field.
 * The block context (item id, appearance, attributes, page and block ids) is fixed when the
 * factory is created. Each invoke call combines it with one row and that row's index.
 */
package li.yapp.sdk.features.atom.data.api.mapper.item

import android.net.Uri
import li.yapp.sdk.features.atom.data.api.response.AtomLayoutJSON
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalBItemAppearance
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalBItem

class HorizontalBItemFactory(
    private val item: AtomLayoutJSON.Layout.Page.Space.Group.Block.Item,
    private val appearance: HorizontalBItemAppearance,
    private val mapper: ItemMapper,
    private val attributes: Map<String, String>,
    private val pageId: String,
    private val blockId: String,
) : (Map<String, String>, Int) -> HorizontalBItem {

    override fun invoke(data: Map<String, String>, index: Int): HorizontalBItem {
        // Entries such as accessory.x=v1 and accessory.y=v2 become the list ["v1", "v2"], in the
        // row map's order. All other keys are ignored for accessories.
        val accessoryData = data.filter { it.key.startsWith("accessory.") }
        // The analytics category comes from the constructor ids, so every item from one factory
        // shares it, for example "Atom:p1:b2". Only the label, taken from action.url, changes from
        // row to row.
        return HorizontalBItem(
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
