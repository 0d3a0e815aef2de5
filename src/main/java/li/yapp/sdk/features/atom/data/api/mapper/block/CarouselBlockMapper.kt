/*
 * Builds a carousel block whose appearance is resolved immediately but whose items are produced
 * later. It stores a lambda that, given runtime parameters, asks the item dispatcher to map the
 * block's item and datasource. The optional parameters and the empty-state flag are copied
 * straight from the datasource.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block

import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper
import li.yapp.sdk.features.atom.data.api.mapper.block.extension.optionalParameters
import li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapperDispatcher
import li.yapp.sdk.features.atom.data.api.response.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.response.AtomPropertyJSON
import li.yapp.sdk.features.atom.domain.entity.appearance.block.CarouselBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.block.CarouselBlock

class CarouselBlockMapper(
    private val appearanceMapper: LayoutAppearanceMapper,
    private val itemMapperDispatcher: ItemMapperDispatcher,
) {

    fun mapToBlock(
        pageId: String,
        blockDto: AtomLayoutJSON.Layout.Page.Space.Group.Block,
        propertyMap: Map<String, AtomPropertyJSON.Property>,
        needSkeletonItems: Boolean
    ): CarouselBlock {
        return CarouselBlock(
            id = blockDto.id,
            appearance = appearanceMapper.mapToAppearance(
                appearanceMaps = *arrayOf(
                    propertyMap[blockDto.id]?.appearance ?: throw IllegalArgumentException("Required value was null."),
                    propertyMap[blockDto.item.id]?.appearance ?: throw IllegalArgumentException("Required value was null."),
                ),
                clazz = CarouselBlockAppearance::class,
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
