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

/**
 * Maps one layout item plus its data source into a flow of HorizontalAItem lists, one entry per
 * data row, sharing the item's id and appearance.
 */
internal class HorizontalAItemMapper(
    private val appearanceMapper: LayoutAppearanceMapper,
    private val accessoryAppearanceMapper: AccessoryMapper,
    private val actionMapper: ActionMapper,
    private val imageMapper: ImageMapper,
    override val dataSourceFlowBuilder: DataSourceFlowBuilder,
) : BaseItemMapper<HorizontalAItem> {
    /**
     * Appearance is resolved once per call and reused by every row; the left, right and middle
     * accessories are all built from the same accessory property.
     */
    override fun mapToItems(
        pageId: String,
        blockId: String,
        item: AtomLayoutJSON.Layout.Page.Space.Group.Block.Item,
        dataSource: AtomLayoutJSON.Layout.Page.Space.Group.Block.DataSource,
        propertyMap: Map<String, AtomPropertyJSON.Property>,
        runtimeParameters: Flow<HashMap<String, String>>,
        needSkeletonItems: Boolean,
    ): Flow<List<HorizontalAItem>> {
        // A missing block entry, missing key or non-numeric value all yield 0; for example "abc"
        // gives 0, "5" gives 5.
        val dataMaxLength = propertyMap[blockId]
            ?.appearance
            ?.get("dataMaxLength")
            ?.toIntOrNull()
            ?: 0
        // Without its own property entry the item maps with an empty property map, leaving the
        // appearance to the mapper's defaults.
        val itemProperties = propertyMap[item.id]?.appearance ?: emptyMap()
        // The cast throws ClassCastException if the mapper returns anything other than
        // HorizontalAItemAppearance.
        val appearance = appearanceMapper.mapToAppearance(arrayOf(itemProperties), HorizontalAItemAppearance::class) as HorizontalAItemAppearance

        return dataSourceFlowBuilder.buildForItemMapper(
            dataSource = dataSource,
            dataMaxLength = dataMaxLength,
            runtimeParameters = runtimeParameters,
            // Skeleton item: blank background and border, square image when the ratio is automatic
            fallbackItem = if (needSkeletonItems) {
                // The skeleton drops background, border width and the text margin so the
                // placeholder only reserves image and row space.
                HorizontalAItem(
                    id = item.id,
                    appearance = appearance.copy(
                        background = Background(0, Uri.EMPTY),
                        border = appearance.border.copy(width = 0),
                        text1Margin = 0.dp,
                        image = if (appearance.image.aspectRatio == Ratio.AUTO) {
                            // With an automatic ratio there is no image to measure, so 1:1 gives
                            // the placeholder a fixed size and a failed load shows blank space.
                            appearance.image.copy(aspectRatio = Ratio(1f, 1f), errorContent = ImageAppearance.ErrorContent.Space)
                        } else {
                            // An explicit ratio is kept as is; only the error content becomes
                            // blank space.
                            appearance.image.copy(errorContent = ImageAppearance.ErrorContent.Space)
                        }
                    ),
                    image = Image.EMPTY,
                    text1 = "",
                    accessoryLeft = emptyList(),
                    accessoryRight = emptyList(),
                    accessoryMiddle = emptyList(),
                    action = Action.EMPTY,
                    analytics = EventAnalytics("","","")
                )
            } else {
                // Without skeleton items the builder receives no fallback item.
                null
            },
            { properties, items, rtParams ->
                items.map { dataItem ->
                    HorizontalAItem(
                        id = item.id,
                        appearance = appearance,
                        image = with(imageMapper) { createImageEntityFromImageProperty(properties, dataItem, rtParams) },
                        text1 = dataItem.applyProperties(properties.text1),
                        accessoryLeft = with(accessoryAppearanceMapper) { mapToAccessoryModel(properties.accessory, itemProperties) },
                        accessoryRight = with(accessoryAppearanceMapper) { mapToAccessoryModel(properties.accessory, itemProperties) },
                        accessoryMiddle = with(accessoryAppearanceMapper) { mapToAccessoryModel(properties.accessory, itemProperties) },
                        action = with(actionMapper) { mapToAction(properties.action, pageId, blockId) },
                        analytics = EventAnalytics(
                            category = properties.analytics.category,
                            action = properties.analytics.action,
                            label = properties.analytics.label,
                        )
                    )
                }
            }
        )
    }
}
