/*
 * Converts a page's block DTOs into domain blocks by dispatching on each DTO's type string to the
 * matching per-type mapper. It produces exactly one result per input, in the same order. The page
 * id, property map and skeleton flag are passed only to the mappers whose signatures take them.
 * Grid, horizontal scroll and carousel are the ones that receive the skeleton flag, and the title
 * mapper gets no page id.
 */
package li.yapp.sdk.features.atom.data.api.mapper.block

import li.yapp.sdk.features.atom.data.api.response.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.response.AtomPropertyJSON
import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.block.UnknownBlock

class BlockMapper(
    private val gridBlockMapper: GridBlockMapper,
    private val horizontalScrollBlockMapper: HorizontalScrollBlockMapper,
    private val carouselBlockMapper: CarouselBlockMapper,
    private val titleBlockMapper: TitleBlockMapper,
    private val titleButtonBlockMapper: TitleButtonBlockMapper,
    private val buttonBlockMapper: ButtonBlockMapper,
    private val pointCardBlockMapper: PointCardBlockMapper,
    videoBlockMapper: VideoBlockMapper,
    private val healthCareBlockMapper: HealthCareBlockMapper,
    private val webSearchBlockMapper: WebSearchBlockMapper,
) {

    fun mapToBlocks(
        pageId: String,
        blocks: List<AtomLayoutJSON.Layout.Page.Space.Group.Block>,
        propertyMap: Map<String, AtomPropertyJSON.Property>,
        needSkeletonItems: Boolean
    ): List<Block> {
        // Matching is exact and case-sensitive. An unrecognised type maps to the shared
        // UnknownBlock object rather than throwing, so one odd block never drops or fails the rest
        // of the list. Exceptions raised inside a per-type mapper still propagate out of the whole
        // call.
        return blocks.map { blockDto ->
            when (blockDto.type) {
                "button" -> buttonBlockMapper.mapToBlock(pageId, blockDto, propertyMap)
                "title_button" -> titleButtonBlockMapper.mapToBlock(pageId, blockDto, propertyMap)
                "title" -> titleBlockMapper.mapToBlock(blockDto, propertyMap)
                "horizontal_scroll" -> horizontalScrollBlockMapper.mapToBlock(pageId, blockDto, propertyMap, needSkeletonItems)
                "grid" -> gridBlockMapper.mapToBlock(pageId, blockDto, propertyMap, needSkeletonItems)
                "carousel" -> carouselBlockMapper.mapToBlock(pageId, blockDto, propertyMap, needSkeletonItems)
                "healthcare" -> healthCareBlockMapper.mapToBlock(pageId, blockDto, propertyMap)
                "pointcard2" -> pointCardBlockMapper.mapToBlock(pageId, blockDto, propertyMap)
                "websearch" -> webSearchBlockMapper.mapToBlock(pageId, blockDto, propertyMap)
                else -> UnknownBlock
            }
        }
    }

}
