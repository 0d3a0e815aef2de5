/*
 * Turns one layout item and its data source into a flow of VideoAItem lists. The appearance is
 * built from both the block's and the item's property maps. A skeleton placeholder, when asked
 * for, is a copy of that appearance with its frame made invisible. Each row is converted by an
 * inner creator that parses video and image URIs and maps an action. The accessoryAppearanceMapper
 * and imageMapper arguments are accepted but never stored.
 */
package li.yapp.sdk.features.atom.data.api.mapper.item

import android.graphics.Color
import android.net.Uri

import kotlinx.coroutines.flow.Flow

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
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VideoAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.item.VideoAItem
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameterGroup

class VideoAItemMapper(
    private val appearanceMapper: LayoutAppearanceMapper,
    accessoryAppearanceMapper: AccessoryMapper,
    private val actionMapper: ActionMapper,
    imageMapper: ImageMapper,
    override val dataSourceFlowBuilder: DataSourceFlowBuilder,
) : BaseItemMapper<VideoAItem> {
    override fun mapToItems(
        pageId: String,
        blockId: String,
        item: AtomLayoutJSON.Layout.Page.Space.Group.Block.Item,
        dataSource: AtomLayoutJSON.Layout.Page.Space.Group.Block.DataSource,
        propertyMap: Map<String, AtomPropertyJSON.Property>,
        runtimeParameters: Flow<RuntimeParameterGroup?>,
        needSkeletonItems: Boolean,
    ): Flow<Result<Cacheable<List<VideoAItem>>>> {
        // A missing or non-numeric dataMaxLength on the block gives 0. For example, "3" gives 3.
        val maxLength = propertyMap[blockId]?.appearance?.get("dataMaxLength")?.toIntOrNull() ?: 0
        val itemAppearance = propertyMap[item.id]?.appearance ?: emptyMap()
        // Unlike the line above, this requires the block's appearance map. If the block has no
        // property or no appearance, requireNotNull throws IllegalArgumentException before any
        // flow is built.
        val blockAppearance = requireNotNull(propertyMap[blockId]?.appearance)
        // Both maps go to mapToAppearance, and that method decides how block and item keys
        // combine.
        val mergedAppearance = appearanceMapper.mapToAppearance<VideoAItemAppearance>(blockAppearance, itemAppearance, clazz = VideoAItemAppearance::class)
        return dataSourceFlowBuilder.buildForItemMapper(
            dataSource = dataSource,
            dataCount = maxLength,
            runtimeParameters = runtimeParameters,
            placeholder = if (needSkeletonItems) {
                // The skeleton uses a transparent background with an empty image URI, a
                // transparent border colour and a zero corner radius. Its other layout values stay
                // as merged, so it occupies space without drawing a frame.
                VideoAItem(
                    id = item.id,
                    appearance = mergedAppearance.copy(
                        background = Background(Color.TRANSPARENT, Uri.EMPTY),
                        border = mergedAppearance.border.copy(color = Color.TRANSPARENT),
                        cornerRadius = 0.dp,
                    ),
                    videoUri = Uri.EMPTY,
                    placeholderImageUri = Uri.EMPTY,
                    action = Action.EMPTY,
                    eventTracking = EventAnalytics("", "", ""),
                )
            } else {
                // Without skeletons, no placeholder item is offered to the flow builder.
                null
            },
            convert = VideoAItemCreator(item, mergedAppearance, pageId, blockId),
        )
    }

    /**
     * Inner so it can call the outer mapper's actionMapper. It is passed as convert through the
     * function type it implements.
     */
    private inner class VideoAItemCreator(
        private val item: AtomLayoutJSON.Layout.Page.Space.Group.Block.Item,
        private val appearance: VideoAItemAppearance,
        private val pageId: String,
        private val blockId: String,
    ) : (Map<String, Any?>, Int) -> VideoAItem {
        override fun invoke(rowData: Map<String, Any?>, position: Int): VideoAItem {
            // Null row values become "", so every lookup below yields a string.
            val values = rowData.mapValues { it.value?.toString().orEmpty() }
            // A missing mainVideo or mainImage key gives Uri.parse of an empty string, not
            // Uri.EMPTY.
            return VideoAItem(
                id = item.id,
                appearance = appearance,
                videoUri = Uri.parse(values["mainVideo"].orEmpty()),
                placeholderImageUri = Uri.parse(values["mainImage"].orEmpty()),
                action = actionMapper.mapToAction(values),
                eventTracking = EventAnalytics(pageId, blockId, item.id),
            )
        }
    }
}
