/*
 * Turns one data row, a string-keyed map, plus an index into a HorizontalCItem for a single layout
 * item. The factory is built once with the layout item, its appearance, the shared ItemMapper, the
 * accessory options and the page and block ids, and is then invoked once per row. Each call reads
 * fixed text keys, gathers the row's accessory ids and passes them to the accessory and action
 * mappers.
 */
package li.yapp.sdk.features.atom.data.api.mapper.item

import android.net.Uri
import li.yapp.sdk.features.atom.data.api.response.AtomLayoutJSON
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalCItemAppearance
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalCItem

/**
 * Every item this instance produces has the same id and appearance. Only the fields read from data
 * and the index-dependent accessories change from call to call.
 */
internal class HorizontalCItemFactory(
    private val item: AtomLayoutJSON.Layout.Page.Space.Group.Block.Item,
    private val appearance: HorizontalCItemAppearance,
    private val mapper: ItemMapper,
    private val accessoryOptions: Map<String, String>,
    private val pageId: String,
    private val blockId: String
) : (Map<String, String>, Int) -> HorizontalCItem {
    /**
     * The accessory keys are compared as plain strings, so accessory.10 sorts before accessory.2.
     * One id list, together with the options and the unchanged index, goes to all three accessory
     * lookups.
     */
    override fun invoke(
        data: Map<String, String>,
        index: Int
    ): HorizontalCItem {
        // accessory ids ordered by their "accessory." keys
        val accessoryIds = data
            .filter { it.key.startsWith("accessory.") }
            .toSortedMap()
            .values
            .toList()
        // Absent keys become empty strings, so a row without mainImage gives Uri.parse of an empty
        // string rather than null. The event name joins the ids: page p1 and block b2 give
        // Atom:p1:b2.
        return HorizontalCItem(
            id = item.id,
            appearance = appearance,
            mainImageUrl = Uri.parse(data["mainImage"].orEmpty()),
            mainTitle = data["mainText"].orEmpty(),
            subtitle = data["subText"].orEmpty(),
            option = data["optionText"].orEmpty(),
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
