/*
 * Chooses the item mapper for a layout item by its type string and returns that mapper's flow of
 * mapped items. Every recognised type forwards the same seven arguments unchanged, so the
 * dispatcher keeps no state and does no processing of its own. Any unrecognised type yields a flow
 * that emits one successful result holding a single UnknownItem.
 */
package li.yapp.sdk.features.atom.data.api.mapper.item

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.data.api.response.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.response.AtomPropertyJSON
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.domain.entity.RuntimeParameterGroup
import li.yapp.sdk.features.atom.domain.entity.item.UnknownItem

/**
 * One mapper per supported type; a new type needs a constructor parameter here and a matching
 * branch in mapToItems.
 */
class ItemMapperDispatcher(
    private val horizontalAItemMapper: HorizontalAItemMapper,
    private val horizontalBItemMapper: HorizontalBItemMapper,
    private val horizontalCItemMapper: HorizontalCItemMapper,
    private val verticalAItemMapper: VerticalAItemMapper,
    private val verticalBItemMapper: VerticalBItemMapper,
    private val verticalCItemMapper: VerticalCItemMapper,
    private val verticalDItemMapper: VerticalDItemMapper,
    private val verticalEItemMapper: VerticalEItemMapper,
    private val imageAItemMapper: ImageAItemMapper,
    private val textAItemMapper: TextAItemMapper,
    private val videoAItemMapper: VideoAItemMapper,
    private val cardAItemMapper: CardAItemMapper,
    private val cardBItemMapper: CardBItemMapper,
    private val cardCItemMapper: CardCItemMapper,
) {
    /**
     * The chosen mapper's flow is returned as is, so what it emits and when is decided by that
     * mapper and not here.
     */
    fun mapToItems(
        pageId: String,
        blockId: String,
        item: AtomLayoutJSON.Layout.Page.Space.Group.Block.Item,
        dataSource: AtomLayoutJSON.Layout.Page.Space.Group.Block.DataSource,
        propertyMap: Map<String, AtomPropertyJSON.Property>,
        runtimeParameters: Flow<RuntimeParameterGroup?>,
        needSkeletonItems: Boolean,
    ): Flow<Result<Cacheable<List<Item>>>> {
        // Matching is exact and case-sensitive: "Image_A" or "image-a" falls to else, which emits
        // its single result without reading dataSource, propertyMap or runtimeParameters, so such
        // an item produces a success rather than an error.
        return when (item.type) {
            "card_a" -> {
                // The card, vertical and horizontal branches differ only in the mapper they call.
                cardAItemMapper.mapToItems(pageId, blockId, item, dataSource, propertyMap, runtimeParameters, needSkeletonItems)
            }
            "card_b" -> {
                cardBItemMapper.mapToItems(pageId, blockId, item, dataSource, propertyMap, runtimeParameters, needSkeletonItems)
            }
            "card_c" -> {
                cardCItemMapper.mapToItems(pageId, blockId, item, dataSource, propertyMap, runtimeParameters, needSkeletonItems)
            }
            "vertical_a" -> {
                verticalAItemMapper.mapToItems(pageId, blockId, item, dataSource, propertyMap, runtimeParameters, needSkeletonItems)
            }
            "vertical_b" -> {
                verticalBItemMapper.mapToItems(pageId, blockId, item, dataSource, propertyMap, runtimeParameters, needSkeletonItems)
            }
            "vertical_c" -> {
                verticalCItemMapper.mapToItems(pageId, blockId, item, dataSource, propertyMap, runtimeParameters, needSkeletonItems)
            }
            "vertical_d" -> {
                verticalDItemMapper.mapToItems(pageId, blockId, item, dataSource, propertyMap, runtimeParameters, needSkeletonItems)
            }
            "vertical_e" -> {
                verticalEItemMapper.mapToItems(pageId, blockId, item, dataSource, propertyMap, runtimeParameters, needSkeletonItems)
            }
            "horizontal_a" -> {
                horizontalAItemMapper.mapToItems(pageId, blockId, item, dataSource, propertyMap, runtimeParameters, needSkeletonItems)
            }
            "horizontal_b" -> {
                horizontalBItemMapper.mapToItems(pageId, blockId, item, dataSource, propertyMap, runtimeParameters, needSkeletonItems)
            }
            "horizontal_c" -> {
                horizontalCItemMapper.mapToItems(pageId, blockId, item, dataSource, propertyMap, runtimeParameters, needSkeletonItems)
            }
            "image_a" -> {
                // Reads dataMaxLength from the block property and the item appearance from
                // propertyMap, and builds a square placeholder when the image ratio is AUTO.
                imageAItemMapper.mapToItems(pageId, blockId, item, dataSource, propertyMap, runtimeParameters, needSkeletonItems)
            }
            "text_a" -> {
                // Each text item takes its text from the entry's mainText value, empty when the
                // key is missing.
                textAItemMapper.mapToItems(pageId, blockId, item, dataSource, propertyMap, runtimeParameters, needSkeletonItems)
            }
            "video_a" -> {
                // needSkeletonItems is forwarded as is; whether a placeholder is built depends on
                // the mapper receiving it.
                videoAItemMapper.mapToItems(pageId, blockId, item, dataSource, propertyMap, runtimeParameters, needSkeletonItems)
            }
            else -> flowOf(Result.success(Cacheable.valueOf(listOf(UnknownItem))))
        }
    }
}
