/*
 * Produces a VerticalCItem from one string-keyed data row and an index, filling in the image,
 * title, subtitle and option text. The layout item, appearance, ItemMapper, accessory options and
 * page and block ids are fixed when the factory is built and shared by every call. Each call
 * builds the accessory id list from the row and passes it to three accessory lookups, while the
 * action mapper receives the whole row.
 */
package li.yapp.sdk.features.atom.data.api.mapper.item

import android.net.Uri
import li.yapp.sdk.features.atom.data.api.response.AtomLayoutJSON
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalCItemAppearance
import li.yapp.sdk.features.atom.domain.entity.item.VerticalCItem

/**
 * The id and appearance come from the constructor, so items made by one instance differ only in
 * row-derived fields and index-dependent accessories.
 */
internal class VerticalCItemFactory(
        private val item: AtomLayoutJSON.Layout.Page.Space.Group.Block.Item,
        private val appearance: VerticalCItemAppearance,
        private val mapper: ItemMapper,
        private val accessoryOptions: Map<String, String>,
        private val pageId: String,
        private val blockId: String
        ) : (Map <String, String>, Int) -> VerticalCItem {
            /**
             * invoke writes no field of this class. All per-call input comes from data and index.
             */
            override fun invoke(
                data: Map<String, String>,
                index: Int
            ): VerticalCItem {
                // With keys accessory.2 and accessory.1, the list holds the accessory.1 value
                // first and then the accessory.2 value, because the sorted map orders entries by
                // key.
                val accessoryIds = data
                    .filter { it.key.startsWith("accessory.") }
                    .toSortedMap()
                    .values
                    .toList()
                // Missing subText or optionText keys become empty strings. The analytics name uses
                // the page and block ids from the constructor, not anything from the row.
                return VerticalCItem(
                    id = item.id,
                    appearance = appearance,
                    mainImageUrl = Uri.parse(data["mainImage"].orEmpty()),
                    mainTitle = data["mainText"].orEmpty(),
                    subTitle = data["subText"].orEmpty(),
                    optionText = data["optionText"].orEmpty(),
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
