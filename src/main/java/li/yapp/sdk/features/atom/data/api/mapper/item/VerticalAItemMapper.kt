/*
 * Turns one layout item and its property entries into a flow of VerticalAItem lists. mapToItems
 * reads the block's row limit and the item's appearance strings from propertyMap, and parses the
 * strings once into a VerticalAItemAppearance. When asked, it also builds a placeholder item. It
 * then passes the data source, limit, runtime parameters, placeholder and a per-row converter to
 * the injected DataSourceFlowBuilder and returns that builder's flow. Every row the converter
 * builds shares the same parsed appearance and raw appearance map.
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
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.element.Image
import li.yapp.sdk.features.atom.domain.entity.item.VerticalAItem
import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameterGroup

class VerticalAItemMapper(
    private val appearanceMapper: LayoutAppearanceMapper,
    private val accessoryAppearanceMapper: AccessoryMapper,
    private val actionMapper: ActionMapper,
    private val imageMapper: ImageMapper,
    override val dataSourceFlowBuilder: DataSourceFlowBuilder,
) : BaseItemMapper<VerticalAItem> {

    override fun mapToItems(
        pageId: String,
        blockId: String,
        item: AtomLayoutJSON.Layout.Page.Space.Group.Block.Item,
        dataSource: AtomLayoutJSON.Layout.Page.Space.Group.Block.DataSource,
        propertyMap: Map<String, AtomPropertyJSON.Property>,
        runtimeParameters: Flow<RuntimeParameterGroup?>,
        needSkeletonItems: Boolean
    ): Flow<Result<Cacheable<List<VerticalAItem>>>> {
        // The limit is read from the block's property entry, not the item's. A missing entry, a
        // missing key or non-numeric text such as "ten" all give 0.
        val dataMaxLength =
            propertyMap[blockId]?.appearance?.get("dataMaxLength")?.toIntOrNull() ?: 0
        // Looked up by item id. An item with no property entry gets an empty map, which is parsed
        // below and later passed to every accessory lookup.
        val propertyAppearance: Map<String, String> =
            propertyMap[item.id]?.let { it.appearance }
                ?: emptyMap()

        // The cast throws ClassCastException if the mapper returns any other type, so the clazz
        // argument and the cast target must change together.
        val appearance = appearanceMapper.mapToAppearance<VerticalAItemAppearance>(propertyAppearance, clazz = VerticalAItemAppearance::class) as VerticalAItemAppearance

        // Skeleton item with transparent colors, only built when skeleton items are requested
        val default = if (needSkeletonItems) {
            // All appearance fields except background, border color and image are kept, so the
            // placeholder keeps the real layout. Its text, accessories and analytics ids are all
            // empty.
            VerticalAItem(
                id = item.id,
                appearance = appearance.copy(
                    background = Background(Color.TRANSPARENT, Uri.EMPTY),
                    border = appearance.border.copy(color = Color.TRANSPARENT),
                    image = if (appearance.image.aspectRatio == Ratio.AUTO) {
                        // An AUTO ratio becomes 1:1, which gives the placeholder image a fixed
                        // square size. Any other ratio is kept and only the error content changes.
                        appearance.image.copy(
                            aspectRatio = Ratio(1f, 1f),
                            errorContent = ImageAppearance.ErrorContent.Space
                        )
                    } else {
                        appearance.image.copy(
                            errorContent = ImageAppearance.ErrorContent.Space
                        )
                    },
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
            // Without skeleton items, the builder receives a null placeholder.
            null
        }

        // Per row, every value becomes a string, with null turned into "". Values whose keys start
        // with "accessory." are then ordered by key as strings, so "accessory.10" precedes
        // "accessory.2". mainText fills the text, and the image and action mappers read the same
        // map. The row index and the item's appearance map select the accessories, and each row is
        // tagged with its page, block and item ids.
        return dataSourceFlowBuilder.buildForItemMapper(
            dataSource = dataSource,
            dataCount = dataMaxLength,
            runtimeParameters = runtimeParameters,
            placeholder = default,
            convert = { data, index ->
                val values = data.mapValues { it.value?.toString().orEmpty() }
                val accessoryLabels = values.filterKeys { it.startsWith("accessory.") }.toSortedMap().values.toList()
                VerticalAItem(
                    id = item.id,
                    appearance = appearance,
                    image = imageMapper.mapToImage(values),
                    text = values["mainText"].orEmpty(),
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
