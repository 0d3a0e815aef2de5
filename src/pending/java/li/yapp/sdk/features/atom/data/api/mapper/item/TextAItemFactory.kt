/*
 * Maps one data row to a TextAItem, which is built without an image. It takes mainText, content
 * accessories, an action and analytics from the row, using the block context fixed at
 * construction.
 */
package li.yapp.sdk.features.atom.data.api.mapper.item

import li.yapp.sdk.features.atom.data.api.response.AtomLayoutJSON
import li.yapp.sdk.features.atom.domain.entity.appearance.item.TextAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.item.TextAItem
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics

class TextAItemFactory(
    private val item: AtomLayoutJSON.Layout.Page.Space.Group.Block.Item,
    private val appearance: TextAItemAppearance,
    private val mapper: ItemMapper,
    private val attributes: Map<String, String>,
    private val pageId: String,
    private val blockId: String,
) : (Map<String, String>, Int) -> TextAItem {

    override fun invoke(data: Map<String, String>, index: Int): TextAItem {
        val accessoryData = data.filter { it.key.startsWith("accessory.") }
        // Only content accessories are looked up, using the "accessory."-prefixed values, the
        // attributes and the row index. Computing them before the constructor call does not change
        // the result.
        val accessories = mapper.accessoryMapper.getContentsAccessories(
            attributes = attributes,
            data = accessoryData.values.toList(),
            index = index,
        )
        // A missing mainText or action.url is stored as "".
        return TextAItem(
            itemId = item.id,
            appearance = appearance,
            mainText = data["mainText"] ?: "",
            contentsAccessories = accessories,
            action = mapper.actionMapper.mapToAction(data),
            analytics = EventAnalytics("Atom:$pageId:$blockId", data["action.url"] ?: ""),
        )
    }
}
