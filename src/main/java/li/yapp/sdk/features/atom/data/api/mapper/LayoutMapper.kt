/*
 * Builds the page entity tree from a layout response and a property response: the page, its
 * spaces, their groups and, through the block mapper, their blocks. Each node's appearance is
 * found by looking up that node's id in the property map and converting the result with the
 * appearance mapper. Nodes whose type is not recognised become empty placeholders or are dropped.
 * The needSkeletonItems flag is not read here; it is only passed on to every block mapping call.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import li.yapp.sdk.features.atom.data.api.mapper.block.BlockMapper
import li.yapp.sdk.features.atom.data.api.response.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.response.AtomPropertyJSON
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance
import li.yapp.sdk.features.atom.domain.entity.appearance.group.VerticalGroupAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.group.WrapGroupAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.page.BasicPageAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.space.MainSpaceAppearance
import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.group.Group
import li.yapp.sdk.features.atom.domain.entity.group.VerticalGroup
import li.yapp.sdk.features.atom.domain.entity.group.WrapGroup
import li.yapp.sdk.features.atom.domain.entity.page.BasicPage
import li.yapp.sdk.features.atom.domain.entity.page.Page
import li.yapp.sdk.features.atom.domain.entity.space.MainSpace
import li.yapp.sdk.features.atom.domain.entity.space.Space

class LayoutMapper(
    private val appearanceMapper: LayoutAppearanceMapper,
    private val blockMapper: BlockMapper,
) {

    /**
     * requireNotNull throws IllegalArgumentException when the page, a main space, or a wrap or
     * vertical group has no property entry, or its entry has a null appearance. The basic page
     * still needs this entry even though its appearance branch reads no map. Everything is built
     * in one pass, so one missing entry aborts the whole page.
     */
    fun mapToEntity(
        layoutJson: AtomLayoutJSON,
        propertyJson: AtomPropertyJSON,
        needSkeletonItems: Boolean,
    ): Page {
        val pageJson = layoutJson.layout.page
        val propertyMap = propertyJson.properties

        // Only type basic yields a real page. Any other type returns the placeholder below without
        // reading spaces or properties, so no requireNotNull can fail on that path.
        return if (pageJson.type == "basic") {
            BasicPage(
                id = pageJson.id,
                title = pageJson.title,
                appearance = appearanceMapper.mapToAppearance<BasicPageAppearance>(
                    requireNotNull(propertyMap[pageJson.id]?.appearance),
                    clazz = BasicPageAppearance::class,
                ),
                spaces = pageJson.spaces.mapNotNull { spaceJson ->
                    when (spaceJson.type) {
                        "main" -> {
                            // Spaces of any type other than main map to null and are removed by
                            // mapNotNull, so the result may hold fewer spaces than the JSON, or
                            // none. The appearance call has no explicit type argument; T is
                            // inferred from the parameter it is passed to.
                            MainSpace(
                                id = spaceJson.id,
                                appearance = appearanceMapper.mapToAppearance(
                                    requireNotNull(propertyMap[spaceJson.id]?.appearance),
                                    clazz = MainSpaceAppearance::class,
                                ),
                                groups = spaceJson.groups.map { groupJson ->
                                    when (groupJson.type) {
                                        "wrap" -> {
                                            // A wrap group keeps only the first mapped block and
                                            // discards the rest. If the block mapper returns an
                                            // empty list, the [0] index throws
                                            // IndexOutOfBoundsException.
                                            WrapGroup(
                                                id = groupJson.id,
                                                appearance = appearanceMapper.mapToAppearance(
                                                    requireNotNull(propertyMap[groupJson.id]?.appearance),
                                                    clazz = WrapGroupAppearance::class,
                                                ),
                                                block = blockMapper.mapToBlocks(
                                                    pageId = pageJson.id,
                                                    blocks = groupJson.blocks,
                                                    propertyMap = propertyMap,
                                                    needSkeletonItems = needSkeletonItems,
                                                )[0],
                                            )
                                        }

                                        "vertical_group" -> {
                                            // A vertical group keeps the whole list from the block
                                            // mapper, in the order the mapper returns it.
                                            VerticalGroup(
                                                id = groupJson.id,
                                                appearance = appearanceMapper.mapToAppearance(
                                                    requireNotNull(propertyMap[groupJson.id]?.appearance),
                                                    clazz = VerticalGroupAppearance::class,
                                                ),
                                                blocks = blockMapper.mapToBlocks(
                                                    pageId = pageJson.id,
                                                    blocks = groupJson.blocks,
                                                    propertyMap = propertyMap,
                                                    needSkeletonItems = needSkeletonItems,
                                                ),
                                            )
                                        }

                                        else -> {
                                            // Placeholder group for unsupported group types
                                            object : Group {
                                                /**
                                                 * Each placeholder gets a fresh anonymous
                                                 * appearance, an empty id and no blocks. Unlike
                                                 * unknown spaces, groups of unknown type stay in the
                                                 * space's list instead of being dropped.
                                                 */
                                                override val appearance: Appearance = object : Appearance {}

                                                override val blocks: List<Block>
                                                    get() = emptyList()

                                                override val id: String
                                                    get() = ""

                                                /**
                                                 * Ignores the blocks argument and returns the same
                                                 * instance, so cloning can never give a placeholder
                                                 * group any blocks.
                                                 */
                                                override fun clone(blocks: List<Block>): Group {
                                                    return this
                                                }
                                            }
                                        }
                                    }
                                },
                                analytics = Space.ScreenAnalytics(
                                    screenName = spaceJson.analytics.screenName,
                                    screenNameId = spaceJson.analytics.screenNameId
                                )
                            )
                        }

                        else -> {
                            null
                        }
                    }
                }
            )
        } else {
            // Placeholder page for unsupported page types
            object : Page {
                override val appearance: Appearance = object : Appearance {}

                override val id: String
                    get() = ""

                override val spaces: List<Space>
                    get() = emptyList()

                override val title: String
                    get() = ""

                /**
                 * As with the group placeholder, clone ignores the new spaces and returns this, so
                 * the placeholder page stays empty.
                 */
                override fun clone(spaces: List<Space>): Page {
                    return this
                }
            }
        }
    }
}
