/*
 * Maps one layout item into a flow of VerticalDItem lists, which carry text, contents and text
 * accessories and an action, but no image. The block's properties give a row limit and the item's
 * properties give appearance strings, which are parsed once. An optional placeholder and a per-row
 * converter go to DataSourceFlowBuilder, whose flow is returned. Unlike the other vertical
 * mappers, the placeholder reuses the parsed appearance as is.
 */
package li.yapp.sdk.features.atom.data.api.mapper.item

import li.yapp.sdk.features.atom.data.api.DataSourceFlowBuilder
import li.yapp.sdk.features.atom.data.api.mapper.AccessoryMapper
import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper
import li.yapp.sdk.features.atom.data.api.mapper.ImageMapper
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.data.api.response.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.response.AtomPropertyJSON
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalDItemAppearance
import li.yapp.sdk.features.atom.domain.entity.item.VerticalDItem
import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameterGroup
import android.net.Uri

class VerticalDItemMapper(
    private val appearanceMapper: LayoutAppearanceMapper,
    private val accessoryAppearanceMapper: AccessoryMapper,
    private val actionMapper: ActionMapper,
    imageMapper: ImageMapper,
    override val dataSourceFlowBuilder: DataSourceFlowBuilder,
) : BaseItemMapper<VerticalDItem> {

    override fun mapToItems(
        pageId: String,
        blockId: String,
        item: AtomLayoutJSON.Layout.Page.Space.Group.Block.Item,
        dataSource: AtomLayoutJSON.Layout.Page.Space.Group.Block.DataSource,
        propertyMap: Map<String, AtomPropertyJSON.Property>,
        runtimeParameters: Flow<RuntimeParameterGroup?>,
        needSkeletonItems: Boolean
    ): Flow<Result<Cacheable<List<VerticalDItem>>>> {
        // Missing block properties, a missing key or non-integer text all leave the limit at 0.
        val dataMaxLength =
            propertyMap[blockId]?.appearance?.get("dataMaxLength")?.toIntOrNull() ?: 0
        // Looked up by the item id, with an empty map when absent. The same map later drives the
        // accessory lookups for each row.
        val propertyAppearance: Map<String, String> =
            propertyMap[item.id]?.let { it.appearance }
                ?: emptyMap()

        // The cast throws ClassCastException unless the mapper returns a VerticalDItemAppearance.
        val appearance = appearanceMapper.mapToAppearance<VerticalDItemAppearance>(propertyAppearance, clazz = VerticalDItemAppearance::class) as VerticalDItemAppearance

        // Skeleton item, only built when skeleton items are requested
        val default = if (needSkeletonItems) {
            // The appearance is not made transparent here, so the placeholder uses the real
            // background and border. The four positional arguments fill the constructor's next
            // parameters in declaration order, so reordering VerticalDItem's fields changes what
            // they set.
            VerticalDItem(
                id = item.id,
                appearance = appearance,
                "",
                "",
                emptyList(),
                emptyList(),
                action = Action.EMPTY,
                eventTracking = EventAnalytics("", "", ""),
            )
        } else {
            // With needSkeletonItems false, the placeholder is null.
            null
        }

        // Row values are stringified, with null read as "", and accessory labels are the
        // "accessory."-prefixed values in string-sorted key order. mainText and subText become
        // text1 and text2. Only contents and text accessories are looked up, both using the item's
        // appearance map and the row index. Analytics carries the page, block and item ids.
        return dataSourceFlowBuilder.buildForItemMapper(
            dataSource = dataSource,
            dataCount = dataMaxLength,
            runtimeParameters = runtimeParameters,
            placeholder = default,
            convert = { data, index ->
                val values = data.mapValues { it.value?.toString().orEmpty() }
                val accessoryLabels = values.filterKeys { it.startsWith("accessory.") }.toSortedMap().values.toList()
                VerticalDItem(
                    id = item.id,
                    appearance = appearance,
                    text1 = values["mainText"].orEmpty(),
                    text2 = values["subText"].orEmpty(),
                    contentsAccessories = accessoryAppearanceMapper.getContentsAccessories(propertyAppearance, accessoryLabels, index),
                    textAccessories = accessoryAppearanceMapper.getTextAccessories(propertyAppearance, accessoryLabels, index),
                    action = actionMapper.mapToAction(values),
                    eventTracking = EventAnalytics(pageId, blockId, item.id),
                )
            }
        )
    }
}
