/*
 * Creates a VerticalEItem, with a title, subtitle and option text but no image, from a data row
 * and its index. Settings fixed at construction are reused on every call. Each call builds the
 * row's accessory id list and hands it to ItemMapper for the contents and text accessories.
 */
package li.yapp.sdk.features.atom.data.api.mapper.item

import li.yapp.sdk.features.atom.data.api.response.AtomLayoutJSON
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalEItemAppearance
import li.yapp.sdk.features.atom.domain.entity.item.VerticalEItem

internal class VerticalEItemFactory(
    private val item: AtomLayoutJSON.Layout.Page.Space.Group.Block.Item,
    private val appearance: VerticalEItemAppearance,
    private val mapper: ItemMapper,
    private val accessoryOptions: Map<String, String>,
    private val pageId: String,
    private val blockId: String
) : (Map<String, String>, Int) -> VerticalEItem {
    override fun invoke(
        data: Map<String, String>,
        index: Int
    ): VerticalEItem {
        // Filtering on the accessory. prefix and sorting by key string puts the accessory.a value
        // before the accessory.b value.
        val accessoryIds = data
            .filter { it.key.startsWith("accessory.") }
            .toSortedMap()
            .values
            .toList()
        // optionText fills option, as in the horizontal C factory. Every missing text key becomes
        // an empty string, and the event name is Atom:pageId:blockId, built from the constructor
        // values.
        return VerticalEItem(
            id = item.id,
            appearance = appearance,
            mainTitle = data["mainText"].orEmpty(),
            subtitle = data["subText"].orEmpty(),
            option = data["optionText"].orEmpty(),
            contentsAccessories = mapper.accessoryMapper
                .getContentsAccessories(accessoryOptions, accessoryIds, index),
            textAccessories = mapper.accessoryMapper
                .getTextAccessories(accessoryOptions, accessoryIds, index),
            action = mapper.actionMapper.mapToAction(data),
            eventAnalytics = EventAnalytics(
                "Atom:${pageId}:${blockId}", data["action.url"].orEmpty()
            )
        )
    }
}
