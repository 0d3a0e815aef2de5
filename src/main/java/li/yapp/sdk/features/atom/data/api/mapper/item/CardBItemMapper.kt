/*
 * Produces a flow of CardBItem lists from a block's data source, each item showing a main text and
 * a sub text beside its image. One appearance, resolved from the item's properties, is shared by
 * all items produced. When requested, a skeleton copy without styling goes to buildForItemMapper
 * as the placeholder. Each data record passes through the image, accessory and action mappers to
 * form one CardBItem.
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
import li.yapp.sdk.features.atom.domain.entity.appearance.item.CardBItemAppearance
import li.yapp.sdk.features.atom.domain.entity.element.Image
import li.yapp.sdk.features.atom.domain.entity.item.CardBItem
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameterGroup

class CardBItemMapper(
    private val appearanceMapper: LayoutAppearanceMapper,
    private val accessoryAppearanceMapper: AccessoryMapper,
    private val actionMapper: ActionMapper,
    private val imageMapper: ImageMapper,
    override val dataSourceFlowBuilder: DataSourceFlowBuilder,
) : BaseItemMapper<CardBItem> {
    override fun mapToItems(
        pageId: String,
        blockId: String,
        item: AtomLayoutJSON.Layout.Page.Space.Group.Block.Item,
        dataSource: AtomLayoutJSON.Layout.Page.Space.Group.Block.DataSource,
        propertyMap: Map<String, AtomPropertyJSON.Property>,
        runtimeParameters: Flow<RuntimeParameterGroup?>,
        needSkeletonItems: Boolean,
    ): Flow<Result<Cacheable<List<CardBItem>>>> {
        // The block's dataMaxLength appearance value sets how many records the flow asks for.
        // Absent or unparsable values fall back to 0, so "3" gives 3 and "3.5" gives 0.
        val dataMaxLength: Int = propertyMap[blockId]
            ?.appearance
            ?.get("dataMaxLength")
            ?.toIntOrNull() ?: 0

        // An item without a property entry gets empty appearance properties instead of an
        // exception. The same map later feeds the accessory lookups.
        val appearanceProperties = propertyMap[item.id]?.appearance ?: emptyMap()
        val itemAppearance =
            appearanceMapper.mapToAppearance<CardBItemAppearance>(appearanceProperties, clazz = CardBItemAppearance::class)
                as CardBItemAppearance

        // Only when needSkeletonItems is set, build a placeholder that keeps sizes but hides
        // styling. It has transparent background and border colours, zero elevation, and shows
        // empty space if the image fails.
        val skeletonItem = if (needSkeletonItems) {
            CardBItem(
                id = item.id,
                appearance = itemAppearance.copy(
                    background = Background(Color.TRANSPARENT, Uri.EMPTY),
                    border = itemAppearance.border.copy(color = Color.TRANSPARENT),
                    elevation = 0.dp,
                    image = itemAppearance.image.run {
                        // With Image.EMPTY there is nothing to derive an AUTO ratio from, so the
                        // skeleton uses a fixed 1:1 ratio instead.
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
                text1 = "",
                text2 = "",
                contentsAccessories = emptyList(),
                textAccessories = emptyList(),
                action = Action.EMPTY,
                eventTracking = EventAnalytics("", "", ""),
            )
        } else {
            null
        }
        // For each record, values are turned into strings with nulls as empty, and mainText and
        // subText fill text1 and text2. Labels come from keys starting with "accessory.", ordered
        // by the key string, so accessory.10 precedes accessory.2. The record index goes to the
        // accessory mapper together with those labels.
        return dataSourceFlowBuilder.buildForItemMapper(
            dataSource = dataSource,
            dataCount = dataMaxLength,
            runtimeParameters = runtimeParameters,
            placeholder = skeletonItem,
            convert = { data, index ->
                val values = data.mapValues { it.value?.toString().orEmpty() }
                val accessoryLabels = values.filterKeys { it.startsWith("accessory.") }.toSortedMap().values.toList()
                CardBItem(
                    id = item.id,
                    appearance = itemAppearance,
                    image = imageMapper.mapToImage(values),
                    text1 = values["mainText"].orEmpty(),
                    text2 = values["subText"].orEmpty(),
                    contentsAccessories = accessoryAppearanceMapper.getContentsAccessories(appearanceProperties, accessoryLabels, index),
                    textAccessories = accessoryAppearanceMapper.getTextAccessories(appearanceProperties, accessoryLabels, index),
                    action = actionMapper.mapToAction(values),
                    eventTracking = EventAnalytics(pageId, blockId, item.id),
                )
            }
        )
    }
}
