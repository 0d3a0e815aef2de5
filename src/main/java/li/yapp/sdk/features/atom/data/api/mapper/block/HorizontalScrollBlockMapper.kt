/*
 * Maps a layout block into a horizontally scrolling block. Its appearance comes from the block and
 * item property entries. Its items are produced only when the block invokes its data-flow lambda
 * with runtime parameters, which forwards everything to ItemMapperDispatcher.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block

import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.data.api.mapper.block.extension.optionalParameters
import li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapperDispatcher
import li.yapp.sdk.features.atom.data.api.response.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.response.AtomPropertyJSON
import li.yapp.sdk.features.atom.domain.entity.appearance.block.HorizontalScrollBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.block.HorizontalScrollBlock

class HorizontalScrollBlockMapper(
    private val appearanceMapper: LayoutAppearanceMapper,
    private val itemMapperDispatcher: ItemMapperDispatcher
) {
    /**
     * Unlike the other mappers, propertyMap values are non-null here, but a missing entry still
     * makes requireNotNull throw. needSkeletonItems is passed through to the dispatcher unchanged,
     * and emptyStateEnabled is copied from the data source.
     */
    fun mapToBlock(
        pageId: String,
        block: AtomLayoutJSON.Layout.Page.Space.Group.Block,
        propertyMap: Map<String, AtomPropertyJSON.Property>,
        needSkeletonItems: Boolean
    ): HorizontalScrollBlock = HorizontalScrollBlock(
        id = block.id,
        appearance = appearanceMapper.mapToAppearance(
            appearanceMaps = *arrayOf(
                requireNotNull(propertyMap[block.id]?.appearance),
                requireNotNull(propertyMap[block.item.id]?.appearance)
            ),
            clazz = HorizontalScrollBlockAppearance::class
        ),
        optionalParameters = block.datasource.optionalParameters,
        dataFlowBuilder = { runtimeParameters ->
            itemMapperDispatcher.mapToItems(pageId, block.id, block.item, block.datasource, propertyMap, runtimeParameters, needSkeletonItems)
        },
        emptyStateEnabled = block.datasource.emptyStateEnabled
    )
}
