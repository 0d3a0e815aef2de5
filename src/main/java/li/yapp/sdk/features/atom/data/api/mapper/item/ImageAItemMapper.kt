/*
 * Turns one layout item into a flow of ImageAItem lists backed by the block's data source. The
 * block's dataMaxLength and the item's appearance are read from propertyMap and mapped once. Both
 * are then handed to DataSourceFlowBuilder with a convert lambda that builds one ImageAItem per
 * data entry through ImageMapper, AccessoryMapper and ActionMapper. When skeleton items are
 * requested, a placeholder derived from the same appearance is passed to the builder too.
 */
package li.yapp.sdk.features.atom.data.api.mapper.item

import android.graphics.Color
import android.net.Uri
import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.domain.util.Ratio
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
import li.yapp.sdk.features.atom.domain.entity.appearance.ImageAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.ImageAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.element.Image
import li.yapp.sdk.features.atom.domain.entity.item.ImageAItem

/**
 * For the skeleton, createSkeletonItem replaces an AUTO image aspect ratio with 1:1 so the
 * placeholder has a definite square shape, and keeps any fixed ratio such as 16:9 as it is. It
 * also sets Space as error content and carries an empty image, no accessories, an empty action and
 * blank analytics ids.
 */
class ImageAItemMapper(
    private val appearanceMapper: LayoutAppearanceMapper,
    private val accessoryAppearanceMapper: AccessoryMapper,
    private val actionMapper: ActionMapper,
    private val imageMapper: ImageMapper,
    override val dataSourceFlowBuilder: DataSourceFlowBuilder
) : BaseItemMapper<ImageAItem> {
    /**
     * Each entry's values are turned into strings first, with null becoming an empty string.
     * Accessory labels are the values of keys starting with accessory., ordered by key as strings:
     * accessory.2 = B and accessory.1 = A give [A, B], while accessory.10 sorts before
     * accessory.2. The entry index goes to getImageAccessories alongside those labels.
     */
    override fun mapToItems(
        pageId: String,
        blockId: String,
        item: AtomLayoutJSON.Layout.Page.Space.Group.Block.Item,
        dataSource: AtomLayoutJSON.Layout.Page.Space.Group.Block.DataSource,
        propertyMap: Map<String, AtomPropertyJSON.Property>,
        runtimeParameters: Flow<RuntimeParameterGroup?>,
        needSkeletonItems: Boolean
    ): Flow<Result<Cacheable<List<ImageAItem>>>> {

        // Null when the block has no property entry; the safe calls below then fall through to the
        // default.
        val blockProperty = propertyMap[blockId]
        // A missing key or non-numeric text gives 0: "12" gives 12, while "12px" gives 0.
        val maxLength = blockProperty?.appearance?.get("dataMaxLength")?.toIntOrNull() ?: 0
        val jsonItemAppearance = propertyMap[item.id]?.appearance ?: mapOf()
        // Mapped once per call and shared by every converted item and by the skeleton, so all
        // items built here get the same appearance object.
        val itemAppearance = appearanceMapper.mapToAppearance<ImageAItemAppearance>(jsonItemAppearance, clazz = ImageAItemAppearance::class)
        // The raw appearance map travels alongside the mapped appearance, so per-entry mapping in
        // the convert lambda below can still read keys the typed appearance does not keep.
        return dataSourceFlowBuilder.buildForItemMapper(
            dataSource = dataSource,
            dataCount = maxLength,
            runtimeParameters = runtimeParameters,
            placeholder = if (needSkeletonItems) createSkeletonItem(item, itemAppearance) else null,
            convert = { data, index ->
                val values = data.mapValues { it.value?.toString().orEmpty() }
                val accessoryLabels = values.filterKeys { it.startsWith("accessory.") }.toSortedMap().values.toList()
                ImageAItem(
                    id = item.id,
                    appearance = itemAppearance,
                    image = imageMapper.mapToImage(values),
                    imageAccessories = accessoryAppearanceMapper.getImageAccessories(jsonItemAppearance, accessoryLabels, index),
                    action = actionMapper.mapToAction(values),
                    eventTracking = EventAnalytics(pageId, blockId, item.id),
                )
            }
        )
    }

    // Placeholder item shown while the data source is loading: no background, border or elevation.
    private fun createSkeletonItem(
        item: AtomLayoutJSON.Layout.Page.Space.Group.Block.Item,
        itemAppearance: ImageAItemAppearance
    ): ImageAItem =
        ImageAItem(
            id = item.id,
            appearance = itemAppearance.copy(
                image = itemAppearance.image.copy(
                    aspectRatio = if (itemAppearance.image.aspectRatio == Ratio.AUTO) Ratio(1.0f, 1.0f) else itemAppearance.image.aspectRatio,
                    errorContent = ImageAppearance.ErrorContent.Space
                ),
                background = Background(Color.TRANSPARENT, Uri.EMPTY),
                border = itemAppearance.border.copy(color = Color.TRANSPARENT),
                elevation = 0.dp
            ),
            image = Image.EMPTY,
            imageAccessories = emptyList(),
            action = Action.EMPTY,
            eventTracking = EventAnalytics("", "", ""),
        )
}
