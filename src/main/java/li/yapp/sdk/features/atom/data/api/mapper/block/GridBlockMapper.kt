/*
 * Builds a grid block with its appearance resolved immediately and its items deferred to a lambda
 * over the item dispatcher. Unlike the carousel, only the block's own property entry feeds the
 * appearance.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block

import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.data.api.mapper.block.extension.optionalParameters
import li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapperDispatcher
import li.yapp.sdk.features.atom.data.api.response.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.response.AtomPropertyJSON
import li.yapp.sdk.features.atom.domain.entity.appearance.block.GridBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.block.GridBlock

class GridBlockMapper(
    private val appearanceMapper: LayoutAppearanceMapper,
    private val itemMapperDispatcher: ItemMapperDispatcher,
) {

    fun mapToBlock(
        pageId: String,
        blockDto: AtomLayoutJSON.Layout.Page.Space.Group.Block,
        propertyMap: Map<String, AtomPropertyJSON.Property>,
        needSkeletonItems: Boolean
    ): GridBlock {

        return GridBlock(
            id = blockDto.id,
            appearance = appearanceMapper.mapToAppearance(
                appearanceMaps = *arrayOf(
                    propertyMap[blockDto.id]?.appearance ?: throw IllegalArgumentException("Required value was null.")
                ),
                clazz = GridBlockAppearance::class,
            ),
            optionalParameters = blockDto.datasource.optionalParameters,
            dataFlowBuilder = { runtimeParameters ->
                itemMapperDispatcher.mapToItems(
                    pageId = pageId,
                    blockId = blockDto.id,
                    item = blockDto.item,
                    dataSource = blockDto.datasource,
                    propertyMap = propertyMap,
                    runtimeParameters = runtimeParameters,
                    needSkeletonItems = needSkeletonItems,
                )
            },
            emptyStateEnabled = blockDto.datasource.emptyStateEnabled,
        )
    }

}
