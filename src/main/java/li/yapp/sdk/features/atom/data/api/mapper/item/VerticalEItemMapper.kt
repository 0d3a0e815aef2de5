/*
 * Turns one layout item and its data source into a flow of VerticalEItem lists. mapToItems reads
 * the block's row limit and the item's appearance properties. It then hands dataSourceFlowBuilder
 * an optional blank skeleton item and a per-row converter. The converter is an inner class, so it
 * can reach this mapper's accessory and action mappers. For each row it builds an item with three
 * texts, accessories, an action and tracking ids. The imageMapper argument is accepted but never
 * stored.
 */
package li.yapp.sdk.features.atom.data.api.mapper.item

import kotlinx.coroutines.flow.Flow

import li.yapp.sdk.features.atom.data.api.DataSourceFlowBuilder
import li.yapp.sdk.features.atom.data.api.mapper.AccessoryMapper
import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper
import li.yapp.sdk.features.atom.data.api.mapper.ImageMapper
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.data.api.response.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.response.AtomPropertyJSON
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalEItemAppearance
import li.yapp.sdk.features.atom.domain.entity.item.VerticalEItem
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameterGroup

class VerticalEItemMapper(
    private val appearanceMapper: LayoutAppearanceMapper,
    private val accessoryAppearanceMapper: AccessoryMapper,
    private val actionMapper: ActionMapper,
    imageMapper: ImageMapper,
    override val dataSourceFlowBuilder: DataSourceFlowBuilder,
) : BaseItemMapper<VerticalEItem> {

    override fun mapToItems(
        pageId: String,
        blockId: String,
        item: AtomLayoutJSON.Layout.Page.Space.Group.Block.Item,
        dataSource: AtomLayoutJSON.Layout.Page.Space.Group.Block.DataSource,
        propertyMap: Map<String, AtomPropertyJSON.Property>,
        runtimeParameters: Flow<RuntimeParameterGroup?>,
        needSkeletonItems: Boolean
    ): Flow<Result<Cacheable<List<VerticalEItem>>>> {
        // The limit comes from the block's property, not the item's. A missing or non-numeric
        // value gives 0: "5" gives 5, and "abc" or an absent key gives 0.
        val maxLength = propertyMap[blockId]?.appearance?.get("dataMaxLength")?.toIntOrNull() ?: 0
        // An item with no property entry gets an empty map. The appearance is then built from no
        // keys, and the creator also receives no accessory settings.
        val property = propertyMap[item.id]?.appearance ?: emptyMap()
        val appearance = appearanceMapper.mapToAppearance<VerticalEItemAppearance>(property, clazz = VerticalEItemAppearance::class)
        return dataSourceFlowBuilder.buildForItemMapper(
            dataSource = dataSource,
            dataCount = maxLength,
            runtimeParameters = runtimeParameters,
            placeholder = if (needSkeletonItems) {
                // The skeleton keeps the real id and appearance but has empty texts, no
                // accessories, Action.EMPTY and blank tracking ids.
                VerticalEItem(
                    id = item.id,
                    appearance = appearance,
                    text1 = "",
                    text2 = "",
                    text3 = "",
                    contentsAccessories = emptyList(),
                    textAccessories = emptyList(),
                    action = Action.EMPTY,
                    eventTracking = EventAnalytics("", "", ""),
                )
            } else {
                // Without skeletons, no placeholder item is offered to the flow builder.
                null
            },
            convert = VerticalEItemCreator(item, appearance, property, pageId, blockId),
        )
    }
    
    /**
     * Implements the two-argument function type, so an instance can be passed directly as convert.
     * It captures the appearance once, and every row shares it.
     */
    private inner class VerticalEItemCreator(
        private val item: AtomLayoutJSON.Layout.Page.Space.Group.Block.Item,
        private val appearance: VerticalEItemAppearance,
        private val itemAppearances: Map<String, String>,
        private val pageId: String,
        private val blockId: String,
    ) : (Map<String, Any?>, Int) -> VerticalEItem {
        override fun invoke(rowData: Map<String, Any?>, position: Int): VerticalEItem {
            // Every value is stringified, and a null value becomes "", so later lookups never see
            // null.
            val values = rowData.mapValues { it.value?.toString().orEmpty() }
            // Keys beginning with "accessory." are ordered by plain string comparison. For
            // example, {"accessory.2":"B","accessory.1":"A"} gives ["A","B"], but "accessory.10"
            // sorts before "accessory.2".
            val accessoryLabels = values.filterKeys { it.startsWith("accessory.") }.toSortedMap().values.toList()
            // The same sorted labels and the row position feed both accessory lists. Missing text
            // keys fall back to "".
            return VerticalEItem(
                id = item.id,
                appearance = appearance,
                text1 = values["mainText"].orEmpty(),
                text2 = values["subText"].orEmpty(),
                text3 = values["optionText"].orEmpty(),
                contentsAccessories = accessoryAppearanceMapper.getContentsAccessories(itemAppearances, accessoryLabels, position),
                textAccessories = accessoryAppearanceMapper.getTextAccessories(itemAppearances, accessoryLabels, position),
                action = actionMapper.mapToAction(values),
                eventTracking = EventAnalytics(pageId, blockId, item.id),
            )
        }
    }
}
