/*
 * Maps one layout item of a block into a flow of HorizontalAItem lists, building an item from each
 * data-source record. The block's record limit and the item's appearance are resolved first. Then
 * DataSourceFlowBuilder receives the limit, runtime parameters, an optional skeleton and a convert
 * lambda, and its flow is returned as is. Per record, the lambda flattens the values to strings
 * and calls the image, accessory and action mappers. It fills a single text plus contents, image
 * and text accessories, and stamps analytics with the page, block and item ids.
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
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.element.Image
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalAItem
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameterGroup
import li.yapp.sdk.core.domain.util.RectDp

/**
 * The four mappers and the builder are the class's only state, so calls to mapToItems do not
 * affect each other.
 */
class HorizontalAItemMapper(
    private val appearanceMapper: LayoutAppearanceMapper,
    private val accessoryAppearanceMapper: AccessoryMapper,
    private val actionMapper: ActionMapper,
    private val imageMapper: ImageMapper,
    override val dataSourceFlowBuilder: DataSourceFlowBuilder,
) : BaseItemMapper<HorizontalAItem> {
    /**
     * needSkeletonItems controls only whether a placeholder item is supplied. Every other argument
     * flows either into the lookups below or into the builder call.
     */
    override fun mapToItems(
        pageId: String,
        blockId: String,
        item: AtomLayoutJSON.Layout.Page.Space.Group.Block.Item,
        dataSource: AtomLayoutJSON.Layout.Page.Space.Group.Block.DataSource,
        propertyMap: Map<String, AtomPropertyJSON.Property>,
        runtimeParameters: Flow<RuntimeParameterGroup?>,
        needSkeletonItems: Boolean,
    ): Flow<Result<Cacheable<List<HorizontalAItem>>>> {
        // The limit comes from the block's property, not the item's, and defaults to 0 when that
        // property, its "dataMaxLength" entry or an integer parse is missing; " 5" with a space
        // also yields 0.
        val dataMaxLength = propertyMap[blockId]
            ?.appearance
            ?.get("dataMaxLength")
            ?.toIntOrNull()
            ?: 0
        // An empty map is used when the item has no property. The same map later drives all three
        // accessory lookups, so appearance and accessories always come from one source.
        val itemProperties = propertyMap[item.id]?.appearance ?: emptyMap()
        // The cast to HorizontalAItemAppearance fails with ClassCastException if the mapper
        // returns a different type.
        val appearance = appearanceMapper.mapToAppearance<HorizontalAItemAppearance>(itemProperties, clazz = HorizontalAItemAppearance::class) as HorizontalAItemAppearance

        // The builder decides how many records are converted and when. This method only defines
        // how one record or the skeleton becomes an item.
        return dataSourceFlowBuilder.buildForItemMapper(
            dataSource = dataSource,
            dataCount = dataMaxLength,
            runtimeParameters = runtimeParameters,
            placeholder = if (needSkeletonItems) {
                // The skeleton reuses the configured appearance except for a cleared background,
                // zero border widths and image error content set to Space. Its content is blank:
                // empty image and text, no accessories, Action.EMPTY and blank analytics ids.
                HorizontalAItem(
                    id = item.id,
                    appearance = appearance.copy(
                        background = Background(0, Uri.EMPTY),
                        border = appearance.border.copy(width = RectDp.EMPTY),
                        image = if (appearance.image.aspectRatio == Ratio.AUTO) {
                            // A set ratio, for example 4:3, stays unchanged in the else branch;
                            // only AUTO is swapped for 1:1 here.
                            appearance.image.copy(aspectRatio = Ratio(1f, 1f), errorContent = ImageAppearance.ErrorContent.Space)
                        } else {
                            appearance.image.copy(errorContent = ImageAppearance.ErrorContent.Space)
                        }
                    ),
                    image = Image.EMPTY,
                    text = "",
                    contentsAccessories = emptyList(),
                    imageAccessories = emptyList(),
                    textAccessories = emptyList(),
                    action = Action.EMPTY,
                    eventTracking = EventAnalytics("", "", ""),
                )
            } else {
                // No placeholder when skeletons are off. Below, accessory labels are the values of
                // "accessory."-prefixed keys sorted by key as strings, so "accessory.2" sorts
                // after "accessory.10". The labels and the record index go to each of the three
                // accessory getters.
                null
            },
            convert = { data, index ->
                val values = data.mapValues { it.value?.toString().orEmpty() }
                val accessoryLabels = values.filterKeys { it.startsWith("accessory.") }.toSortedMap().values.toList()
                HorizontalAItem(
                    id = item.id,
                    appearance = appearance,
                    image = imageMapper.mapToImage(values),
                    text = values["mainText"].orEmpty(),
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
