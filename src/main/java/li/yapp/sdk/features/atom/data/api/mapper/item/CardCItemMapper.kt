/*
 * Builds a flow of CardCItem lists from one layout item of a block, one item per record the
 * block's data source yields. mapToItems reads the record limit and the item's appearance once. It
 * then passes DataSourceFlowBuilder a record limit, an optional skeleton and a per-record convert
 * lambda, and returns the builder's flow of Result-wrapped Cacheable lists unchanged. The convert
 * lambda turns each record into strings and hands image, accessory and action parsing to the
 * injected mappers. Every item it builds shares one appearance object and the id of the layout
 * item.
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
import li.yapp.sdk.features.atom.domain.entity.appearance.OverlayColor
import li.yapp.sdk.features.atom.domain.entity.appearance.ImageAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.CardCItemAppearance
import li.yapp.sdk.features.atom.domain.entity.element.Image
import li.yapp.sdk.features.atom.domain.entity.item.CardCItem
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameterGroup
import li.yapp.sdk.core.domain.util.RectDp

/**
 * Keeps no state beyond its injected mappers, so one instance can serve any number of mapToItems
 * calls; dataSourceFlowBuilder is public because BaseItemMapper declares it.
 */
class CardCItemMapper(
    private val appearanceMapper: LayoutAppearanceMapper,
    private val accessoryAppearanceMapper: AccessoryMapper,
    private val actionMapper: ActionMapper,
    private val imageMapper: ImageMapper,
    override val dataSourceFlowBuilder: DataSourceFlowBuilder,
) : BaseItemMapper<CardCItem> {
    /**
     * pageId and blockId end up in each built item's analytics. blockId also picks the property
     * that holds the record limit, while item.id picks the appearance properties.
     * needSkeletonItems only decides whether a placeholder is handed on.
     */
    override fun mapToItems(
        pageId: String,
        blockId: String,
        item: AtomLayoutJSON.Layout.Page.Space.Group.Block.Item,
        dataSource: AtomLayoutJSON.Layout.Page.Space.Group.Block.DataSource,
        propertyMap: Map<String, AtomPropertyJSON.Property>,
        runtimeParameters: Flow<RuntimeParameterGroup?>,
        needSkeletonItems: Boolean,
    ): Flow<Result<Cacheable<List<CardCItem>>>> {
        // A missing block property, a missing key or text that is not an integer all fall back to
        // 0; for example "12" gives 12, while "12px" gives 0.
        val dataMaxLength = propertyMap[blockId]
            ?.appearance
            ?.get("dataMaxLength")
            ?.toIntOrNull()
            ?: 0
        // This map is read twice: here for the appearance, and again for every record when
        // accessories are resolved. An item with no property entry gets whatever defaults the
        // mappers produce from an empty map.
        val itemProperties = propertyMap[item.id]?.appearance ?: emptyMap()
        // The explicit cast throws ClassCastException if the mapper returns any type other than
        // the one named by clazz.
        val appearance = appearanceMapper.mapToAppearance<CardCItemAppearance>(itemProperties, clazz = CardCItemAppearance::class) as CardCItemAppearance

        // The same appearance value is captured by both the skeleton and the convert lambda, so it
        // is resolved only once per call. The lambda receives each record as a map together with
        // its index.
        return dataSourceFlowBuilder.buildForItemMapper(
            dataSource = dataSource,
            dataCount = dataMaxLength,
            runtimeParameters = runtimeParameters,
            placeholder = if (needSkeletonItems) {
                // The skeleton keeps the rest of the configured appearance but clears the
                // background colour and image, the border widths and the overlay colour. It also
                // has blank texts, no accessories, Action.EMPTY and analytics with blank ids.
                CardCItem(
                    id = item.id,
                    appearance = appearance.copy(
                        background = Background(0, Uri.EMPTY),
                        border = appearance.border.copy(width = RectDp.EMPTY),
                        overlayColor = OverlayColor(0, 0),
                        image = if (appearance.image.aspectRatio == Ratio.AUTO) {
                            // An AUTO aspect ratio is replaced with a fixed 1:1 ratio, while a set
                            // ratio such as 16:9 stays as it is on the next branch; both branches
                            // set the image error content to Space.
                            appearance.image.copy(aspectRatio = Ratio(1f, 1f), errorContent = ImageAppearance.ErrorContent.Space)
                        } else {
                            appearance.image.copy(errorContent = ImageAppearance.ErrorContent.Space)
                        }
                    ),
                    image = Image.EMPTY,
                    text1 = "",
                    text2 = "",
                    text3 = "",
                    contentsAccessories = emptyList(),
                    textAccessories = emptyList(),
                    action = Action.EMPTY,
                    eventTracking = EventAnalytics("", "", ""),
                )
            } else {
                // With no skeleton the builder gets null. In convert, record values become
                // strings, and null becomes "". The values of keys starting with "accessory." are
                // ordered by plain string order of the key, so accessory.1, accessory.10,
                // accessory.2 stay in that order. A missing mainText, subText or optionText gives
                // an empty text.
                null
            },
            convert = { data, index ->
                val values = data.mapValues { it.value?.toString().orEmpty() }
                val accessoryLabels = values.filterKeys { it.startsWith("accessory.") }.toSortedMap().values.toList()
                CardCItem(
                    id = item.id,
                    appearance = appearance,
                    image = imageMapper.mapToImage(values),
                    text1 = values["mainText"].orEmpty(),
                    text2 = values["subText"].orEmpty(),
                    text3 = values["optionText"].orEmpty(),
                    contentsAccessories = accessoryAppearanceMapper.getContentsAccessories(itemProperties, accessoryLabels, index),
                    textAccessories = accessoryAppearanceMapper.getTextAccessories(itemProperties, accessoryLabels, index),
                    action = actionMapper.mapToAction(values),
                    eventTracking = EventAnalytics(pageId, blockId, item.id),
                )
            }
        )
    }
}
