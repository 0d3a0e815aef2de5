/*
 * Maps a card-style item definition to a flow of CardAItem lists backed by the block's data
 * source. The item appearance is resolved once and shared by every item produced. When requested,
 * a skeleton copy with transparent styling is handed to buildForItemMapper as the placeholder.
 * Each data record is then converted through the image, accessory and action mappers into one
 * CardAItem carrying the main text.
 */
package li.yapp.sdk.features.atom.data.api.mapper.item

import android.graphics.Color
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
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameter
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.ImageAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.CardAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.element.Image
import li.yapp.sdk.features.atom.domain.entity.item.CardAItem
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameterGroup

class CardAItemMapper(
    private val appearanceMapper: LayoutAppearanceMapper,
    private val accessoryAppearanceMapper: AccessoryMapper,
    private val actionMapper: ActionMapper,
    private val imageMapper: ImageMapper,
    override val dataSourceFlowBuilder: DataSourceFlowBuilder,
) : BaseItemMapper<CardAItem> {
    override fun mapToItems(
        pageId: String,
        blockId: String,
        item: AtomLayoutJSON.Layout.Page.Space.Group.Block.Item,
        dataSource: AtomLayoutJSON.Layout.Page.Space.Group.Block.DataSource,
        propertyMap: Map<String, AtomPropertyJSON.Property>,
        runtimeParameters: Flow<RuntimeParameterGroup?>,
        needSkeletonItems: Boolean,
    ): Flow<Result<Cacheable<List<CardAItem>>>> {
        // Reads the block's dataMaxLength appearance value as the record count for the data flow.
        // A missing or non-numeric value becomes 0, so "5" gives 5 and "five" gives 0.
        val dataMaxLength: Int = propertyMap[blockId]
            ?.appearance
            ?.get("dataMaxLength")
            ?.toIntOrNull() ?: 0

        // Unlike the block mappers, a missing item property entry is tolerated and yields empty
        // appearance properties. The same map is reused for the accessory lookups below.
        val appearanceProperties = propertyMap[item.id]?.appearance ?: emptyMap()
        val itemAppearance =
            appearanceMapper.mapToAppearance<CardAItemAppearance>(appearanceProperties, clazz = CardAItemAppearance::class)
                as CardAItemAppearance

        // The skeleton keeps the real layout sizes but removes visible styling: a transparent
        // background and border, no elevation, and an image that shows empty space on error.
        val skeletonItem = if (needSkeletonItems) {
            CardAItem(
                id = item.id,
                appearance = itemAppearance.copy(
                    background = Background(Color.TRANSPARENT, Uri.EMPTY),
                    border = itemAppearance.border.copy(color = Color.TRANSPARENT),
                    elevation = 0.dp,
                    image = itemAppearance.image.run {
                        // The skeleton carries Image.EMPTY, so an AUTO ratio is replaced by a
                        // fixed 1:1 square to give the placeholder image a size.
                        if (aspectRatio == Ratio.AUTO) {
                            copy(
                                aspectRatio = Ratio(1f, 1f),
                                errorContent = ImageAppearance.ErrorContent.Space
                            )
                        } else {
                            copy(errorContent = ImageAppearance.ErrorContent.Space)
                        }
                    },
                ),
                image = Image.EMPTY,
                text = "",
                contentsAccessories = emptyList(),
                textAccessories = emptyList(),
                action = Action.EMPTY,
                eventTracking = EventAnalytics("", "", ""),
            )
        } else {
            null
        }
        // Each record's values are turned into strings, with null becoming empty. Accessory labels
        // are the values of keys starting with "accessory.", ordered by key as strings, so
        // accessory.10 comes before accessory.2. The record's index is passed to the accessory
        // mapper along with these labels.
        return dataSourceFlowBuilder.buildForItemMapper(
            dataSource = dataSource,
            dataCount = dataMaxLength,
            runtimeParameters = runtimeParameters,
            placeholder = skeletonItem,
            convert = { data, index ->
                val values = data.mapValues { it.value?.toString().orEmpty() }
                val accessoryLabels = values.filterKeys { it.startsWith("accessory.") }.toSortedMap().values.toList()
                CardAItem(
                    id = item.id,
                    appearance = itemAppearance,
                    image = imageMapper.mapToImage(values),
                    text = values["mainText"].orEmpty(),
                    contentsAccessories = accessoryAppearanceMapper.getContentsAccessories(appearanceProperties, accessoryLabels, index),
                    textAccessories = accessoryAppearanceMapper.getTextAccessories(appearanceProperties, accessoryLabels, index),
                    action = actionMapper.mapToAction(values),
                    eventTracking = EventAnalytics(pageId, blockId, item.id),
                )
            }
        )
    }
}
