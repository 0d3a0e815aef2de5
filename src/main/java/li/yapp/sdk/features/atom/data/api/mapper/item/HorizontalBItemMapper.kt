/*
 * Converts one layout item into a flow of HorizontalBItem lists, producing one item for every
 * record from the block's data source. Before building the flow, it resolves the record limit from
 * the block's properties and a single appearance from the item's properties. DataSourceFlowBuilder
 * then drives conversion through the convert lambda and, when requested, a skeleton placeholder.
 * The lambda reads a main and a sub text and resolves the image, action and three accessory groups
 * through the injected mappers. Every produced item reuses the layout item's id and the shared
 * appearance.
 */
package li.yapp.sdk.features.atom.data.api.mapper.item

import android.net.Uri

import kotlinx.coroutines.flow.Flow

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
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalBItemAppearance
import li.yapp.sdk.features.atom.domain.entity.element.Image
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalBItem
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameterGroup
import li.yapp.sdk.core.domain.util.RectDp

/**
 * Holds only injected collaborators; dataSourceFlowBuilder overrides the BaseItemMapper property,
 * so code written against that type reaches the same builder.
 */
class HorizontalBItemMapper(
    private val appearanceMapper: LayoutAppearanceMapper,
    private val accessoryAppearanceMapper: AccessoryMapper,
    private val actionMapper: ActionMapper,
    private val imageMapper: ImageMapper,
    override val dataSourceFlowBuilder: DataSourceFlowBuilder,
) : BaseItemMapper<HorizontalBItem> {
    /**
     * Item ids, appearance and accessory settings come from item and propertyMap. Records come
     * from dataSource and runtimeParameters through the builder.
     */
    override fun mapToItems(
        pageId: String,
        blockId: String,
        item: AtomLayoutJSON.Layout.Page.Space.Group.Block.Item,
        dataSource: AtomLayoutJSON.Layout.Page.Space.Group.Block.DataSource,
        propertyMap: Map<String, AtomPropertyJSON.Property>,
        runtimeParameters: Flow<RuntimeParameterGroup?>,
        needSkeletonItems: Boolean,
    ): Flow<Result<Cacheable<List<HorizontalBItem>>>> {
        // Parsing goes through toIntOrNull, so any non-integer value such as "3.0" or an absent
        // entry ends as 0 rather than throwing.
        val dataMaxLength = propertyMap[blockId]
            ?.appearance
            ?.get("dataMaxLength")
            ?.toIntOrNull()
            ?: 0
        // When propertyMap has no entry for item.id, both the appearance and the accessory lookups
        // in convert work from this empty map.
        val itemProperties = propertyMap[item.id]?.appearance ?: emptyMap()
        // Throws ClassCastException if the returned appearance is not a HorizontalBItemAppearance.
        val appearance = appearanceMapper.mapToAppearance<HorizontalBItemAppearance>(itemProperties, clazz = HorizontalBItemAppearance::class) as HorizontalBItemAppearance

        // The appearance computed above is shared by the skeleton copy and by every converted
        // item, so it is resolved only once per call.
        return dataSourceFlowBuilder.buildForItemMapper(
            dataSource = dataSource,
            dataCount = dataMaxLength,
            runtimeParameters = runtimeParameters,
            placeholder = if (needSkeletonItems) {
                // On top of the clearing done for other item types (background, border widths,
                // image error content), this skeleton also zeroes text1Margin. Its texts are "",
                // it has no accessories, and its action and analytics are empty.
                HorizontalBItem(
                    id = item.id,
                    appearance = appearance.copy(
                        background = Background(0, Uri.EMPTY),
                        border = appearance.border.copy(width = RectDp.EMPTY),
                        text1Margin = RectDp.EMPTY,
                        image = if (appearance.image.aspectRatio == Ratio.AUTO) {
                            // AUTO becomes 1:1 only in the skeleton; converted items keep the
                            // unmodified appearance, including AUTO.
                            appearance.image.copy(aspectRatio = Ratio(1f, 1f), errorContent = ImageAppearance.ErrorContent.Space)
                        } else {
                            // Non-AUTO ratios pass through; only the error content changes to
                            // Space.
                            appearance.image.copy(errorContent = ImageAppearance.ErrorContent.Space)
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
                // Null when skeletons are not needed. In convert, a null record value becomes "".
                // Accessory labels are ordered by key in string order, for example accessory.1,
                // accessory.10, accessory.2. text1 comes from mainText and text2 from subText,
                // each "" when absent.
                null
            },
            convert = { data, index ->
                val values = data.mapValues { it.value?.toString().orEmpty() }
                val accessoryLabels = values.filterKeys { it.startsWith("accessory.") }.toSortedMap().values.toList()
                HorizontalBItem(
                    id = item.id,
                    appearance = appearance,
                    image = imageMapper.mapToImage(values),
                    text1 = values["mainText"].orEmpty(),
                    text2 = values["subText"].orEmpty(),
                    contentsAccessories = accessoryAppearanceMapper.getContentsAccessories(itemProperties, accessoryLabels, index),
                    imageAccessories = accessoryAppearanceMapper.getImageAccessories(itemProperties, accessoryLabels, index),
                    textAccessories = accessoryAppearanceMapper.getTextAccessories(itemProperties, accessoryLabels, index),
                    action = actionMapper.mapToAction(values),
                    eventTracking = EventAnalytics(pageId, blockId, item.id),
                )
            }
        )
    }
}
