/*
 * Turns one layout item into a flow of TextAItem lists backed by the block's data source. Block
 * and item properties from propertyMap give the data count and a typed appearance, which is mapped
 * once. DataSourceFlowBuilder applies the convert lambda to each data entry, taking the text from
 * mainText and the contents accessories from AccessoryMapper. When skeleton items are requested, a
 * placeholder with empty text is passed to the builder as well.
 */
package li.yapp.sdk.features.atom.data.api.mapper.item

import android.graphics.Color
import android.net.Uri
import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.features.atom.data.api.DataSourceFlowBuilder
import li.yapp.sdk.features.atom.data.api.mapper.AccessoryMapper
import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper
import li.yapp.sdk.features.atom.data.api.mapper.ImageMapper
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.data.api.response.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.response.AtomPropertyJSON
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameterGroup
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.item.TextAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.item.TextAItem

/**
 * The skeleton changes only the background, border colour and elevation of the appearance, leaving
 * every other field as mapped. It carries empty text, no accessories, an empty action and blank
 * analytics ids.
 */
class TextAItemMapper(
    private val appearanceMapper: LayoutAppearanceMapper,
    private val accessoryAppearanceMapper: AccessoryMapper,
    private val actionMapper: ActionMapper,
    imageMapper: ImageMapper,
    override val dataSourceFlowBuilder: DataSourceFlowBuilder
) : BaseItemMapper<TextAItem> {
    /**
     * In convert, each entry's values are turned into strings, with null becoming empty. The text
     * is the mainText value, or empty when absent, so {mainText: null} gives "". Accessory labels
     * are the values of accessory. keys sorted by key string, and they go to
     * getContentsAccessories with the entry index.
     */
    override fun mapToItems(
        pageId: String,
        blockId: String,
        item: AtomLayoutJSON.Layout.Page.Space.Group.Block.Item,
        dataSource: AtomLayoutJSON.Layout.Page.Space.Group.Block.DataSource,
        propertyMap: Map<String, AtomPropertyJSON.Property>,
        runtimeParameters: Flow<RuntimeParameterGroup?>,
        needSkeletonItems: Boolean
    ): Flow<Result<Cacheable<List<TextAItem>>>> {
        // Null when the block has no property entry; the default below then applies.
        val blockProperty = propertyMap[blockId]
        // Missing or non-numeric dataMaxLength becomes 0, so "8" gives 8 and "eight" gives 0; this
        // count is what the builder receives as dataCount.
        val maxLength = blockProperty?.appearance?.get("dataMaxLength")?.toIntOrNull() ?: 0
        // An item without a property entry maps from an empty map, which also reaches
        // getContentsAccessories unchanged for every entry.
        val jsonItemAppearance = propertyMap[item.id]?.appearance ?: mapOf()
        val itemAppearance = appearanceMapper.mapToAppearance<TextAItemAppearance>(jsonItemAppearance, clazz = TextAItemAppearance::class)
        // The typed appearance and the raw map both go into the convert lambda below, which maps
        // each data-source entry into a TextAItem.
        return dataSourceFlowBuilder.buildForItemMapper(
            dataSource = dataSource,
            dataCount = maxLength,
            runtimeParameters = runtimeParameters,
            placeholder = if (needSkeletonItems) createSkeletonItem(item, itemAppearance) else null,
            convert = { data, index ->
                val values = data.mapValues { it.value?.toString().orEmpty() }
                val accessoryLabels = values.filterKeys { it.startsWith("accessory.") }.toSortedMap().values.toList()
                TextAItem(
                    id = item.id,
                    appearance = itemAppearance,
                    text = values["mainText"].orEmpty(),
                    contentsAccessories = accessoryAppearanceMapper.getContentsAccessories(jsonItemAppearance, accessoryLabels, index),
                    action = actionMapper.mapToAction(values),
                    eventTracking = EventAnalytics(pageId, blockId, item.id),
                )
            }
        )
    }

    // Placeholder item shown while the data source is loading: no background, border or elevation.
    private fun createSkeletonItem(
        item: AtomLayoutJSON.Layout.Page.Space.Group.Block.Item,
        itemAppearance: TextAItemAppearance
    ): TextAItem =
        TextAItem(
            id = item.id,
            appearance = itemAppearance.copy(
                background = Background(Color.TRANSPARENT, Uri.EMPTY),
                border = itemAppearance.border.copy(color = Color.TRANSPARENT),
                elevation = 0.dp
            ),
            text = "",
            contentsAccessories = emptyList(),
            action = Action.EMPTY,
            eventTracking = EventAnalytics("", "", ""),
        )
}
