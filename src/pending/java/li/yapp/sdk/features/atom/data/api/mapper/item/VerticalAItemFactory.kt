/*
 * Builds a VerticalAItem from one string-keyed data row and an index. The layout item, appearance,
 * accessory options and page and block ids are fixed at construction. Each call reads the image
 * and title keys, collects the row's accessory ids and lets the shared ItemMapper resolve the
 * accessories and the action.
 */
package li.yapp.sdk.features.atom.data.api.mapper.item

import android.net.Uri
import li.yapp.sdk.features.atom.data.api.response.AtomLayoutJSON
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.item.VerticalAItem

/**
 * [VerticalAItem]を作る
 */
internal class VerticalAItemFactory(
    private val item: AtomLayoutJSON.Layout.Page.Space.Group.Block.Item,
    private val appearance: VerticalAItemAppearance,
    private val mapper: ItemMapper,
    private val accessoryOptions: Map<String, String>,
    private val pageId: String,
    private val blockId: String
) : (Map<String, String>, Int) -> VerticalAItem {
    /**
     * Only mainImage and mainText are read as content. The id and appearance come from the
     * constructor and are the same on every call.
     */
    override fun invoke(
        data: Map<String, String>,
        index: Int
    ): VerticalAItem {
        // Keys are sorted as strings, so the ids follow the order accessory.1, accessory.10,
        // accessory.2. A row with no accessory keys gives an empty list.
        val accessoryIds = data
            .filter { it.key.startsWith("accessory.") }
            .toSortedMap()
            .values
            .toList()
        // A missing mainImage or mainText becomes an empty string. The analytics name is Atom:,
        // the page id and the block id joined by colons, paired with the row's action.url or an
        // empty string.
        return VerticalAItem(
        id = item.id,
        appearance = appearance,
        mainImageUrl = Uri.parse(data["mainImage"].orEmpty()),
        mainTitle = data["mainText"].orEmpty(),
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
