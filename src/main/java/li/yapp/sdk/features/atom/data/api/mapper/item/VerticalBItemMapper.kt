/*
 * Builds flows of VerticalBItem lists from one layout item, its property entries and a data
 * source. The block's property entry supplies the row limit. The item's property entry supplies
 * appearance strings, which are parsed once and reused for every row. An optional placeholder item
 * and a per-row converter are handed to DataSourceFlowBuilder, and its Result and Cacheable flow
 * is returned as is. Rows differ from the A variant only in carrying a second text, read from
 * subText.
 */
package li.yapp.sdk.features.atom.data.api.mapper.item

import android.graphics.Color
import android.net.Uri
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.features.atom.data.api.DataSourceFlowBuilder
import li.yapp.sdk.features.atom.data.api.mapper.AccessoryMapper
import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper
import li.yapp.sdk.features.atom.data.api.mapper.ImageMapper
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.data.api.response.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.response.AtomPropertyJSON
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.ImageAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalBItemAppearance
import li.yapp.sdk.features.atom.domain.entity.element.Image
import li.yapp.sdk.features.atom.domain.entity.item.VerticalBItem
import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameterGroup

class VerticalBItemMapper(
    private val appearanceMapper: LayoutAppearanceMapper,
    private val accessoryAppearanceMapper: AccessoryMapper,
    private val actionMapper: ActionMapper,
    private val imageMapper: ImageMapper,
    override val dataSourceFlowBuilder: DataSourceFlowBuilder,
) : BaseItemMapper<VerticalBItem> {

    override fun mapToItems(
        pageId: String,
        blockId: String,
        item: AtomLayoutJSON.Layout.Page.Space.Group.Block.Item,
        dataSource: AtomLayoutJSON.Layout.Page.Space.Group.Block.DataSource,
        propertyMap: Map<String, AtomPropertyJSON.Property>,
        runtimeParameters: Flow<RuntimeParameterGroup?>,
        needSkeletonItems: Boolean
    ): Flow<Result<Cacheable<List<VerticalBItem>>>> {
        // A block with no property entry, no dataMaxLength key or a value that is not an integer
        // (for example "5.5") yields 0.
        val dataMaxLength =
            propertyMap[blockId]?.appearance?.get("dataMaxLength")?.toIntOrNull() ?: 0
        // Missing item properties become an empty map rather than null, so both the appearance
        // parse and the accessory mappers always receive a map.
        val propertyAppearance: Map<String, String> =
            propertyMap[item.id]?.let { it.appearance }
                ?: emptyMap()

        // ----------------------------------
        // `page.space.group.block.items.appearance`パース
        // ----------------------------------
        val appearance = appearanceMapper.mapToAppearance<VerticalBItemAppearance>(propertyAppearance, clazz = VerticalBItemAppearance::class) as VerticalBItemAppearance

        // Skeleton item with transparent colors, only built when skeleton items are requested
        val default = if (needSkeletonItems) {
            // Background and border color become transparent and the image gets Space error
            // content, while sizes and spacing stay as parsed. Both texts are empty and the
            // analytics ids are blank.
            VerticalBItem(
                id = item.id,
                appearance = appearance.copy(
                    background = Background(Color.TRANSPARENT, Uri.EMPTY),
                    border = appearance.border.copy(color = Color.TRANSPARENT),
                    image = if (appearance.image.aspectRatio == Ratio.AUTO) {
                        // Only an AUTO aspect ratio is pinned to 1:1 so the placeholder image gets
                        // a definite height. A set ratio passes through unchanged.
                        appearance.image.copy(
                            aspectRatio = Ratio(1f, 1f),
                            errorContent = ImageAppearance.ErrorContent.Space
                        )
                    } else {
                        appearance.image.copy(
                            errorContent = ImageAppearance.ErrorContent.Space
                        )
                    }
                ),
                image = Image.EMPTY,
                text1 = "",
                text2 = "",
                contentsAccessories = emptyList(),
                imageAccessories = emptyList(),
                textAccessories = emptyList(),
                action = Action.EMPTY,
                eventTracking = EventAnalytics("", "", ""),
            )
        } else {
            // When needSkeletonItems is false, null is passed as the placeholder.
            null
        }

        // The converter stringifies each row, so a null value reads as "". It collects accessory
        // labels from keys with the "accessory." prefix in lexicographic key order, so
        // "accessory.1", "accessory.10", "accessory.2" is the resulting order. mainText and
        // subText fill the two texts. The accessory mappers combine the labels with the item's raw
        // appearance map and the row index. Analytics gets the real page, block and item ids.
        return dataSourceFlowBuilder.buildForItemMapper(
            dataSource = dataSource,
            dataCount = dataMaxLength,
            runtimeParameters = runtimeParameters,
            placeholder = default,
            convert = { data, index ->
                val values = data.mapValues { it.value?.toString().orEmpty() }
                val accessoryLabels = values.filterKeys { it.startsWith("accessory.") }.toSortedMap().values.toList()
                VerticalBItem(
                    id = item.id,
                    appearance = appearance,
                    image = imageMapper.mapToImage(values),
                    text1 = values["mainText"].orEmpty(),
                    text2 = values["subText"].orEmpty(),
                    contentsAccessories = accessoryAppearanceMapper.getContentsAccessories(propertyAppearance, accessoryLabels, index),
                    imageAccessories = accessoryAppearanceMapper.getImageAccessories(propertyAppearance, accessoryLabels, index),
                    textAccessories = accessoryAppearanceMapper.getTextAccessories(propertyAppearance, accessoryLabels, index),
                    action = actionMapper.mapToAction(values),
                    eventTracking = EventAnalytics(pageId, blockId, item.id),
                )
            }
        )
    }
}
