/*
 * Creates a text-only VerticalDItem from a data row and its index, building no image URL and no
 * image accessories. Constructor values are shared across calls, while each call extracts the
 * accessory ids from the row. ItemMapper then resolves the contents and text accessories and the
 * action.
 */
package li.yapp.sdk.features.atom.data.api.mapper.item

import li.yapp.sdk.features.atom.data.api.response.AtomLayoutJSON
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalDItemAppearance
import li.yapp.sdk.features.atom.domain.entity.item.VerticalDItem

internal class VerticalDItemFactory(
    private val item: AtomLayoutJSON.Layout.Page.Space.Group.Block.Item,
    private val appearance: VerticalDItemAppearance,
    private val mapper: ItemMapper,
    private val accessoryOptions: Map<String, String>,
    private val pageId: String,
    private val blockId: String
) : (Map<String, String>, Int) -> VerticalDItem {
    override fun invoke(
        data: Map<String, String>,
        index: Int
    ): VerticalDItem {
        // Values are ordered by their accessory. keys compared as strings. Rows without such keys
        // give an empty list.
        val accessoryIds = data
            .filter { it.key.startsWith("accessory.") }
            .toSortedMap()
            .values
            .toList()
        // Only two accessory lookups run here, both with the same ids, options and index. When
        // action.url is absent, the analytics event gets an empty string in its place.
        return VerticalDItem(
            id = item.id,
            appearance = appearance,
            mainTitle = data["mainText"].orEmpty(),
            subtitle = data["subText"].orEmpty(),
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
