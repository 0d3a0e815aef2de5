/*
 * Maps each data row, with its index, to a VerticalBItem that carries an image, a title and a
 * subtitle. Construction fixes the layout item, appearance, mapper, accessory options and ids.
 * Each invoke reads the row, gathers its accessory ids and delegates the accessories and the
 * action to ItemMapper's sub-mappers.
 */
package li.yapp.sdk.features.atom.data.api.mapper.item

import android.net.Uri
import li.yapp.sdk.features.atom.data.api.response.AtomLayoutJSON
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalBItemAppearance
import li.yapp.sdk.features.atom.domain.entity.item.VerticalBItem

/**
 * The instance is a function value from (row, index) to VerticalBItem, so it can be handed to
 * whatever code applies it row by row.
 */
internal class VerticalBItemFactory(
    private val item: AtomLayoutJSON.Layout.Page.Space.Group.Block.Item,
    private val appearance: VerticalBItemAppearance,
    private val mapper: ItemMapper,
    private val accessoryOptions: Map<String, String>,
    private val pageId: String,
    private val blockId: String
) : (Map<String, String>, Int) -> VerticalBItem {
    override fun invoke(
        data: Map<String, String>,
        index: Int
    ): VerticalBItem {
        // Only entries whose key starts with accessory. are kept. Their values, in key string
        // order, form one list that all three accessory lookups reuse.
        val accessoryIds = data
            .filter { it.key.startsWith("accessory.") }
            .toSortedMap()
            .values
            .toList()
        // The index is passed unchanged to each accessory lookup. A row with no subText gets an
        // empty subtitle instead of failing.
        return VerticalBItem(
            id = item.id,
            appearance = appearance,
            mainImageUrl = Uri.parse(data["mainImage"].orEmpty()),
            mainTitle = data["mainText"].orEmpty(),
            subtitle = data["subText"].orEmpty(),
            contentsAccessories = mapper.accessoryMapper
                .getContentsAccessories(accessoryOptions, accessoryIds, index),
            mainImageAccessories = mapper.accessoryMapper
                .getImageAccessories(accessoryOptions, accessoryIds, index),
            textAccessories = mapper.accessoryMapper
                .getTextAccessories(accessoryOptions, accessoryIds, index),
            action = mapper.actionMapper.mapToAction(data),
            eventAnalytics = EventAnalytics(
                "Atom:${pageId}:${blockId}", data["action.url"].orEmpty()
            )
        )
    }
}
