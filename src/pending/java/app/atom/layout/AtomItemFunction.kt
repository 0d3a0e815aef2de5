/*
 * Packs many two-argument callbacks into one Function2 whose caseId picks the body and whose six
 * untyped fields p1–p6 carry the values that body casts back to real types. Case 0 is a lazy
 * layout measure pass: it measures group blueprints in order until about one and a half viewports
 * past the top offset are filled, reports the content height to MainSpaceState and a callback,
 * then places the items. Case 1 records root-space bounds of list elements into MutableStates.
 * Every other case turns an item's field map and an index into one Atom item entity, taking image,
 * accessories and action from a mapper and building analytics.
 */
package app.atom.layout

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.data.api.mapper.item.CardAItemMapper
import li.yapp.sdk.features.atom.data.api.mapper.item.CardBItemMapper
import li.yapp.sdk.features.atom.data.api.mapper.item.CardCItemMapper
import li.yapp.sdk.features.atom.data.api.mapper.item.HorizontalAItemMapper
import li.yapp.sdk.features.atom.data.api.mapper.item.HorizontalBItemMapper
import li.yapp.sdk.features.atom.data.api.mapper.item.HorizontalCItemMapper
import li.yapp.sdk.features.atom.data.api.mapper.item.ImageAItemMapper
import li.yapp.sdk.features.atom.data.api.mapper.item.TextAItemMapper
import li.yapp.sdk.features.atom.data.api.mapper.item.VerticalAItemMapper
import li.yapp.sdk.features.atom.data.api.mapper.item.VerticalBItemMapper
import li.yapp.sdk.features.atom.data.api.mapper.item.VerticalCItemMapper
import li.yapp.sdk.features.atom.data.api.mapper.item.VerticalDItemMapper
import li.yapp.sdk.features.atom.data.api.mapper.item.VerticalEItemMapper
import li.yapp.sdk.features.atom.data.api.response.AtomLayoutJSON
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.item.CardAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.CardBItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.CardCItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalBItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalCItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.ImageAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.TextAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalBItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalCItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalDItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalEItemAppearance
import li.yapp.sdk.features.atom.domain.entity.item.CardAItem
import li.yapp.sdk.features.atom.domain.entity.item.CardBItem
import li.yapp.sdk.features.atom.domain.entity.item.CardCItem
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalAItem
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalBItem
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalCItem
import li.yapp.sdk.features.atom.domain.entity.item.ImageAItem
import li.yapp.sdk.features.atom.domain.entity.item.TextAItem
import li.yapp.sdk.features.atom.domain.entity.item.VerticalAItem
import li.yapp.sdk.features.atom.domain.entity.item.VerticalBItem
import li.yapp.sdk.features.atom.domain.entity.item.VerticalCItem
import li.yapp.sdk.features.atom.domain.entity.item.VerticalDItem
import li.yapp.sdk.features.atom.domain.entity.item.VerticalEItem
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.group.GroupViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.group.VerticalGroupViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.space.MeasureResult
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceState
import li.yapp.sdk.features.atom.presentation.view.composable.space.measureGroup
import li.yapp.sdk.features.atom.presentation.view.composable.space.measureVerticalGroup
import li.yapp.sdk.features.atom.presentation.view.composable.space.placeLayoutItems

/**
 * The meaning and type of p1–p6 depend entirely on caseId. Each branch of invoke casts them to
 * what it expects, so a caseId that does not match the supplied values fails with
 * ClassCastException at the first invoke, not at construction. As a Function2<Any?, Any?, Any?>,
 * an instance can be passed wherever a two-argument function is taken, and the caller must also
 * pass arg1 and arg2 of the types that branch casts them to.
 */
class AtomItemFunction(
    val p1: Any?,
    val p2: Any?,
    val p3: Any?,
    val p4: Any?,
    val p5: Any?,
    val p6: Any?,
    val caseId: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Builds the case 1 form. The first argument lands in p2 and the second in p1, matching case
     * 1, which reads p2 as the target index and p1 as the list whose size gives the last index.
     * The four MutableStates become p3 to p6 in the order given. A null internalBlockItem means
     * the target test in case 1 never matches.
     */
    constructor(
        internalBlockItem: Int?,
        internalLayoutItem: List<*>,
        rowCoeficienceProvider: MutableState<*>,
        defaultAccessorySetProviderWithoutId: MutableState<*>,
        garriNoId: MutableState<*>,
        atomBlockId: MutableState<*>
    ) : this(internalLayoutItem, internalBlockItem, rowCoeficienceProvider, defaultAccessorySetProviderWithoutId, garriNoId, atomBlockId, 1)

    /**
     * Returns a layout MeasureResult for case 0, Unit for case 1 and a newly built item entity for
     * every other caseId. Arguments are not checked beyond the casts, so a wrong type throws
     * ClassCastException.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        // Any caseId outside 0 to 13, negative ones included, falls to the else branch and builds
        // a VerticalEItem.
        when (caseId) {
            0 -> {
                // Case 0 takes the lazy layout measure scope and the incoming constraints.
                // maxWidth and maxHeight serve both as measuring bounds and as the final layout
                // size.
                val scope = arg1 as LazyLayoutMeasureScope
                val constraints = arg2 as Constraints
                // Collects the items of all measured groups in measuring order. Later steps rely
                // on that order, since lastOrNull picks the last group item appended.
                val layoutItems = ArrayList<MeasureResult.LayoutItem>()
                // In this case p1 is the full blueprint list, p2 the MainSpaceState, p3 the
                // Density and p4 the height callback. p5 is a State whose value goes to the
                // vertical group measurer, and p6 holds the space padding as RectDp.
                val blueprints = p1 as List<ViewBlueprint>
                // Keeps only group blueprints but with their index in the full list. For [text,
                // groupA, image, groupB] this yields (1, groupA) and (3, groupB), so groupIndex is
                // a position in blueprints, not in the filtered list.
                val groupedIndexedBlueprints = blueprints.withIndex().mapNotNull { (index, blueprint) ->
                    (blueprint as? GroupViewBlueprint)?.let { IndexedValue(index, it) }
                }
                val state = p2 as MainSpaceState
                // Called once per measure pass, before any group is measured.
                state.resetContentSizeCache()
                val density = p3 as Density
                // Stays 0 when no GROUP item is produced, for example when the blueprint list has
                // no groups.
                var contentsBottom = 0
                // Running pixel bottom of everything measured so far. Each group is measured from
                // the previous group's bottom, so groups stack vertically.
                var offset = 0
                // Measure groups until one and a half screens below the top offset are filled
                for ((groupIndex, group) in groupedIndexedBlueprints) {
                    // Vertical groups go through measureVerticalGroup with the current offset, the
                    // full width, the layout top offset and the viewport height. It also gets
                    // lambdas giving the indexed group, its position in blueprints and a lookup of
                    // any blueprint by index.
                    val measured = if (group is VerticalGroupViewBlueprint) {
                        measureVerticalGroup(
                            scope,
                            (p5 as State<*>).value,
                            density,
                            offset,
                            0,
                            constraints.maxWidth,
                            state.layoutTopOffset,
                            constraints.maxHeight,
                            { groupIndex to group },
                            { blueprints.indexOf(group) },
                            { index: Int -> blueprints[index] }
                        )
                    } else {
                        // Other groups get a height bound of viewport plus top offset. With
                        // maxHeight 2000 and layoutTopOffset 500, the group is measured against
                        // maxHeight 2500.
                        val maxWidth = constraints.maxWidth
                        val topOffset = state.layoutTopOffset
                        measureGroup(
                            scope,
                            offset,
                            0,
                            Constraints(maxWidth = maxWidth, maxHeight = constraints.maxHeight + topOffset),
                            { groupIndex to group }
                        )
                    }
                    // The next group starts where this one ended.
                    offset = measured.bottom
                    layoutItems.addAll(measured.items)
                    // With maxHeight 2000 and layoutTopOffset 500, the loop ends at the first
                    // group whose bottom is at least 3500. Groups after it are not measured in
                    // this pass.
                    if (offset >= constraints.maxHeight * 1.5 + state.layoutTopOffset) break
                }

                // Only GROUP items count, and other item types do not move contentsBottom. For a
                // last group item with top 1200 and height 800, contentsBottom is 2000.
                val lastGroupItem = layoutItems.lastOrNull { it.type == MeasureResult.LayoutItem.Type.GROUP }
                if (lastGroupItem != null) {
                    contentsBottom = lastGroupItem.top + lastGroupItem.height
                }

                // Receives the content height in dp. It is called at most once per pass, and only
                // in the two cases below.
                val onContentsHeightMeasured = p4 as (Dp) -> Unit
                // If any measured item index reaches the final blueprint position, the whole
                // content was measured and its height is reported on every pass. Otherwise it is
                // reported only when larger than state.measuredContentsHeight.
                if (layoutItems.any { it.index >= blueprints.size - 1 }) {
                    state.onContentsSizeFullMeasured(contentsBottom, constraints.maxHeight)
                    // Converts pixels to dp with the current density, so contentsBottom 900 at
                    // density 3 gives Dp(300).
                    onContentsHeightMeasured(Dp(with(density) { contentsBottom.toDp().value }))
                } else if (state.measuredContentsHeight < contentsBottom) {
                    // A partial pass whose bottom exceeds the stored height gets the same report
                    // as the full case, so a growing estimate still reaches the state and the
                    // callback.
                    state.onContentsSizeFullMeasured(contentsBottom, constraints.maxHeight)
                    onContentsHeightMeasured(Dp(with(density) { contentsBottom.toDp().value }))
                }

                // Visible height extended by the bottom padding of the space
                val viewportBottom = constraints.maxHeight +
                    with(density) { (p6 as RectDp).bottom.composeDp.toPx() }.toInt()
                // viewportBottom above adds the bottom padding in pixels, truncated by toInt: 16
                // dp at density 2.5 adds 40, so maxHeight 2000 gives 2040. The layout always takes
                // the full constraint size.
                return scope.layout(constraints.maxWidth, constraints.maxHeight) {
                    // Runs in the placement block, after measurement has finished, using the
                    // collected items, the shared state and viewportBottom together.
                    placeLayoutItems(layoutItems, state, viewportBottom)
                }
            }

            // Case 1 takes an element index and that element's LayoutCoordinates, with the fields
            // set as in the secondary constructor.
            1 -> {
                val pager = arg1 as Int
                val coordinates = arg2 as LayoutCoordinates
                // A null target index disables the first test, leaving only the edge offsets
                // below.
                val targetIndex = p2 as Int?
                if (targetIndex != null && pager == targetIndex) {
                    // localBoundingBoxOf with clipBounds true gives the element's box in root
                    // coordinates, clipped by its ancestors, so a partly hidden element reports
                    // only its visible part. The box goes into p3 and p4 is set to false only for
                    // the target index.
                    val layoutInfo = coordinates.findRootCoordinates().localBoundingBoxOf(coordinates, true)
                    (p3 as MutableState<Rect?>).value = layoutInfo
                    (p4 as MutableState<Boolean>).value = false
                }

                // Index 0 stores its root-space left edge in p5, and the last index stores its
                // right edge in p6. With a one-element list the index 0 branch wins through
                // else-if, and p6 is left unchanged.
                if (pager == 0) {
                    val layoutInfo = coordinates.findRootCoordinates().localBoundingBoxOf(coordinates, true)
                    // toInt truncates toward zero, so a left edge of 12.7 stores 12.
                    val offset = layoutInfo.left.toInt()
                    (p5 as MutableState<Int>).value = offset
                } else if (pager == (p1 as List<*>).size - 1) {
                    // For an empty list the last index is -1, which no element index matches.
                    val layoutInfo = coordinates.findRootCoordinates().localBoundingBoxOf(coordinates, true)
                    val offset = layoutInfo.right.toInt()
                    (p6 as MutableState<Int>).value = offset
                }
                // This case is used only for its side effects on the MutableStates.
                return Unit
            }

            // Cases 2 to 13 and else share one pattern. arg1 is the item's string field map and
            // arg2 an index for the accessory mapper. p1 is the block item whose id is reused, p2
            // the appearance and p3 the item mapper. p4 is a string map for the accessory mapper,
            // and p5 and p6 are the two parts of the analytics category. Case 2 builds a CardAItem
            // with image, main text, contents accessories and text accessories.
            2 -> {
                val blockItemFields = arg1 as Map<String, String>
                val internalIndex = arg2 as Int

                // Plain String.compareTo orders keys character by character. So accessory.1 sorts
                // before accessory.10, and accessory.10 before accessory.2.
                val accesoryKeyComparator = Comparator<String> { k1, k2 -> k1.compareTo(k2) }

                // Keeps only entries whose key starts with accessory., orders them by key and
                // keeps the values. From accessory.2 to B, accessory.1 to A and mainText to T, the
                // list is [A, B]. A map with no accessory keys yields an empty list.
                val accessorySet = blockItemFields.filterKeys { it.startsWith("accessory.") }
                    .toSortedMap(accesoryKeyComparator)
                    .values
                    .toList()

                // p4 and accessorySet go to every accessory call together with internalIndex. The
                // calls differ only in which accessory group they request.
                val coeficiencer2 = p4 as Map<String, String>
                val mapper = p3 as CardAItemMapper

                // The cast fixes the type of p1 for all item cases; only its id is read.
                val block = p1 as AtomLayoutJSON.Layout.Page.Space.Group.Block.Item
                // A missing mainText becomes an empty string rather than null. The category joins
                // p5 and p6 as text, so p5 home and p6 banner give Atom:home:banner, and a null
                // value prints as null. The action copies action.url or is empty, and label is
                // always link.
                return CardAItem(
                    id = block.id,
                    appearance = p2 as CardAItemAppearance,
                    image = mapper.imageMapper.mapToImage(blockItemFields),
                    mainText = blockItemFields["mainText"] ?: "",



                    contentsAccessories = mapper.accessoryMapper.getContentsAccessories(
                        coeficiencer2,
                        accessorySet,
                        internalIndex
                    ),

                    textAccessories = mapper.accessoryMapper.getTextAccessories(
                        coeficiencer2,
                        accessorySet,
                        internalIndex
                    ),
                    action = mapper.actionMapper.mapToAction(blockItemFields),
                    analytics = EventAnalytics(
                        category = "Atom:${p5}:${p6}",
                        action = blockItemFields["action.url"] ?: "",
                        label = "link"
                    )
                )
            }

            // Case 3 builds a CardBItem: the fields of case 2 plus subText, which also defaults to
            // empty.
            3 -> {
                val blockItemFields = arg1 as Map<String, String>
                val internalIndex = arg2 as Int
                val accesoryKeyComparator = Comparator<String> { k1, k2 -> k1.compareTo(k2) }
                // Same accessory collection as case 2. The value order handed to the mapper
                // follows key order, not the map's own iteration order.
                val accessorySet = blockItemFields.filterKeys { it.startsWith("accessory.") }
                    .toSortedMap(accesoryKeyComparator)
                    .values
                    .toList()

                val coeficiencer2 = p4 as Map<String, String>
                // The mapper type must match the case, so passing a CardAItemMapper here throws at
                // this cast.
                val mapper = p3 as CardBItemMapper

                val block = p1 as AtomLayoutJSON.Layout.Page.Space.Group.Block.Item
                return CardBItem(
                    id = block.id,
                    appearance = p2 as CardBItemAppearance,
                    image = mapper.imageMapper.mapToImage(blockItemFields),
                    mainText = blockItemFields["mainText"] ?: "",
                    subText = blockItemFields["subText"] ?: "",


                    contentsAccessories = mapper.accessoryMapper.getContentsAccessories(
                        coeficiencer2,
                        accessorySet,
                        internalIndex
                    ),

                    textAccessories = mapper.accessoryMapper.getTextAccessories(
                        coeficiencer2,
                        accessorySet,
                        internalIndex
                    ),
                    action = mapper.actionMapper.mapToAction(blockItemFields),
                    analytics = EventAnalytics(
                        category = "Atom:${p5}:${p6}",
                        action = blockItemFields["action.url"] ?: "",
                        label = "link"
                    )
                )
            }

            // Case 4 builds a CardCItem, adding optionText to CardB's fields. The three card cases
            // request contents and text accessories but no image accessories.
            4 -> {
                // ============= load args
                val blockItemFields = arg1 as Map<String, String>
                val internalIndex = arg2 as Int
                // ============= prepare dependencies

                val accesoryKeyComparator = Comparator<String> { k1, k2 -> k1.compareTo(k2) }

                // Each call rebuilds the accessory list from its own arg1; nothing is kept between
                // calls.
                val accessorySet = blockItemFields.filterKeys { it.startsWith("accessory.") }
                    .toSortedMap(accesoryKeyComparator)
                    .values
                    .toList()

                val coeficiencer2 = p4 as Map<String, String>
                val mapper = p3 as CardCItemMapper

                // All text comes from blockItemFields, not from the block.
                val block = p1 as AtomLayoutJSON.Layout.Page.Space.Group.Block.Item
                // ============ return item
                return CardCItem(
                    id = block.id,
                    appearance = p2 as CardCItemAppearance,
                    image = mapper.imageMapper.mapToImage(blockItemFields),
                    mainText = blockItemFields["mainText"] ?: "",
                    subText = blockItemFields["subText"] ?: "",
                    optionText = blockItemFields["optionText"] ?: "",


                    contentsAccessories = mapper.accessoryMapper.getContentsAccessories(
                        coeficiencer2,
                        accessorySet,
                        internalIndex
                    ),

                    textAccessories = mapper.accessoryMapper.getTextAccessories(
                        coeficiencer2,
                        accessorySet,
                        internalIndex
                    ),
                    action = mapper.actionMapper.mapToAction(blockItemFields),
                    analytics = EventAnalytics(
                        category = "Atom:${p5}:${p6}",
                        action = blockItemFields["action.url"] ?: "",
                        label = "link"
                    )
                )
            }

            // Case 5 builds a HorizontalAItem with image and main text. Its accessories come in
            // three groups, contents, image and text, all from the same sorted accessorySet and
            // index.
            5 -> {
                // ============= load args
                val blockItemFields = arg1 as Map<String, String>
                val internalIndex = arg2 as Int
                // ============= prepare dependencies

                val accesoryKeyComparator = Comparator<String> { k1, k2 -> k1.compareTo(k2) }

                val accessorySet = blockItemFields.filterKeys { it.startsWith("accessory.") }
                    .toSortedMap(accesoryKeyComparator)
                    .values
                    .toList()

                val coeficiencer2 = p4 as Map<String, String>
                // Image accessories are requested here and in the other horizontal and vertical A
                // to C cases, but not for cards.
                val mapper = p3 as HorizontalAItemMapper

                val block = p1 as AtomLayoutJSON.Layout.Page.Space.Group.Block.Item
                // ============ return item
                return HorizontalAItem(
                    id = block.id,
                    appearance = p2 as HorizontalAItemAppearance,
                    image = mapper.imageMapper.mapToImage(blockItemFields),
                    mainText = blockItemFields["mainText"] ?: "",


                    contentsAccessories = mapper.accessoryMapper.getContentsAccessories(
                        coeficiencer2,
                        accessorySet,
                        internalIndex
                    ),

                    imageAccessories = mapper.accessoryMapper.getImageAccessories(
                        coeficiencer2,
                        accessorySet,
                        internalIndex
                    ),

                    textAccessories = mapper.accessoryMapper.getTextAccessories(
                        coeficiencer2,
                        accessorySet,
                        internalIndex
                    ),
                    action = mapper.actionMapper.mapToAction(blockItemFields),
                    analytics = EventAnalytics(
                        category = "Atom:${p5}:${p6}",
                        action = blockItemFields["action.url"] ?: "",
                        label = "link"
                    )
                )
            }

            // Case 6 builds a HorizontalBItem: HorizontalA's fields plus subText.
            6 -> {
                // ============= load args
                val blockItemFields = arg1 as Map<String, String>
                val internalIndex = arg2 as Int
                // ============= prepare dependencies

                val accesoryKeyComparator = Comparator<String> { k1, k2 -> k1.compareTo(k2) }

                val accessorySet = blockItemFields.filterKeys { it.startsWith("accessory.") }
                    .toSortedMap(accesoryKeyComparator)
                    .values
                    .toList()

                val coeficiencer2 = p4 as Map<String, String>
                // The same index arg2 goes to all three accessory calls of this case.
                val mapper = p3 as HorizontalBItemMapper

                val block = p1 as AtomLayoutJSON.Layout.Page.Space.Group.Block.Item
                // ============ return item
                return HorizontalBItem(
                    id = block.id,
                    appearance = p2 as HorizontalBItemAppearance,
                    image = mapper.imageMapper.mapToImage(blockItemFields),
                    mainText = blockItemFields["mainText"] ?: "",
                    subText = blockItemFields["subText"] ?: "",


                    contentsAccessories = mapper.accessoryMapper.getContentsAccessories(
                        coeficiencer2,
                        accessorySet,
                        internalIndex
                    ),

                    imageAccessories = mapper.accessoryMapper.getImageAccessories(
                        coeficiencer2,
                        accessorySet,
                        internalIndex
                    ),

                    textAccessories = mapper.accessoryMapper.getTextAccessories(
                        coeficiencer2,
                        accessorySet,
                        internalIndex
                    ),

                    action = mapper.actionMapper.mapToAction(blockItemFields),
                    analytics = EventAnalytics(
                        category = "Atom:${p5}:${p6}",
                        action = blockItemFields["action.url"] ?: "",
                        label = "link"
                    )
                )
            }

            // Case 7 builds a HorizontalCItem with main, sub and option text, each empty when its
            // key is absent, plus all three accessory groups.
            7 -> {
                // ============= load args
                val blockItemFields = arg1 as Map<String, String>
                val internalIndex = arg2 as Int
                // ============= prepare dependencies

                val accesoryKeyComparator = Comparator<String> { k1, k2 -> k1.compareTo(k2) }

                val accessorySet = blockItemFields.filterKeys { it.startsWith("accessory.") }
                    .toSortedMap(accesoryKeyComparator)
                    .values
                    .toList()

                val coeficiencer2 = p4 as Map<String, String>
                // Unlike the card mappers, this mapper's accessoryMapper is asked for image
                // accessories as well.
                val mapper = p3 as HorizontalCItemMapper

                val block = p1 as AtomLayoutJSON.Layout.Page.Space.Group.Block.Item
                // ============ return item
                return HorizontalCItem(
                    id = block.id,
                    appearance = p2 as HorizontalCItemAppearance,
                    image = mapper.imageMapper.mapToImage(blockItemFields),
                    mainText = blockItemFields["mainText"] ?: "",
                    subText = blockItemFields["subText"] ?: "",
                    optionText = blockItemFields["optionText"] ?: "",


                    contentsAccessories = mapper.accessoryMapper.getContentsAccessories(
                        coeficiencer2,
                        accessorySet,
                        internalIndex
                    ),

                    imageAccessories = mapper.accessoryMapper.getImageAccessories(
                        coeficiencer2,
                        accessorySet,
                        internalIndex
                    ),

                    textAccessories = mapper.accessoryMapper.getTextAccessories(
                        coeficiencer2,
                        accessorySet,
                        internalIndex
                    ),
                    action = mapper.actionMapper.mapToAction(blockItemFields),
                    analytics = EventAnalytics(
                        category = "Atom:${p5}:${p6}",
                        action = blockItemFields["action.url"] ?: "",
                        label = "link"
                    )
                )
            }

            // Case 8 builds an ImageAItem from only image, image accessories, action and
            // analytics. Text keys in arg1 are ignored, and coeficiencer2 still goes to the
            // accessory call.
            8 -> {
                // ============= load args
                val blockItemFields = arg1 as Map<String, String>
                val internalIndex = arg2 as Int
                // ============= prepare dependencies

                val accesoryKeyComparator = Comparator<String> { k1, k2 -> k1.compareTo(k2) }

                val accessorySet = blockItemFields.filterKeys { it.startsWith("accessory.") }
                    .toSortedMap(accesoryKeyComparator)
                    .values
                    .toList()

                val coeficiencer2 = p4 as Map<String, String>
                val mapper = p3 as ImageAItemMapper

                // Only the image accessory group is requested. The whole accessorySet is still
                // passed, so any other accessory entries reach getImageAccessories too.
                val block = p1 as AtomLayoutJSON.Layout.Page.Space.Group.Block.Item
                // ============ return item
                return ImageAItem(
                    id = block.id,
                    appearance = p2 as ImageAItemAppearance,
                    image = mapper.imageMapper.mapToImage(blockItemFields),



                    imageAccessories = mapper.accessoryMapper.getImageAccessories(
                        coeficiencer2,
                        accessorySet,
                        internalIndex
                    ),
                    action = mapper.actionMapper.mapToAction(blockItemFields),
                    analytics = EventAnalytics(
                        category = "Atom:${p5}:${p6}",
                        action = blockItemFields["action.url"] ?: "",
                        label = "link"
                    )
                )
            }

            // Case 9 builds a TextAItem with no image. Its single accessories field is filled from
            // getContentsAccessories.
            9 -> {
                // ============= load args
                val blockItemFields = arg1 as Map<String, String>
                val internalIndex = arg2 as Int
                // ============= prepare dependencies

                val accesoryKeyComparator = Comparator<String> { k1, k2 -> k1.compareTo(k2) }

                val accessorySet = blockItemFields.filterKeys { it.startsWith("accessory.") }
                    .toSortedMap(accesoryKeyComparator)
                    .values
                    .toList()

                val coeficiencer2 = p4 as Map<String, String>
                // Only accessoryMapper and actionMapper of this mapper are used; no image mapping
                // is done.
                val mapper = p3 as TextAItemMapper

                val block = p1 as AtomLayoutJSON.Layout.Page.Space.Group.Block.Item
                // ============ return item
                return TextAItem(
                    id = block.id,
                    appearance = p2 as TextAItemAppearance,
                    mainText = blockItemFields["mainText"] ?: "",





                    accessories = mapper.accessoryMapper.getContentsAccessories(
                        coeficiencer2,
                        accessorySet,
                        internalIndex
                    ),
                    action = mapper.actionMapper.mapToAction(blockItemFields),
                    analytics = EventAnalytics(
                        category = "Atom:${p5}:${p6}",
                        action = blockItemFields["action.url"] ?: "",
                        label = "link"
                    )
                )
            }

            // Case 10 builds a VerticalAItem with the same fields as HorizontalAItem: image, main
            // text and all three accessory groups.
            10 -> {
                // ============= load args
                val blockItemFields = arg1 as Map<String, String>
                val internalIndex = arg2 as Int
                // ============= prepare dependencies

                val accesoryKeyComparator = Comparator<String> { k1, k2 -> k1.compareTo(k2) }

                val accessorySet = blockItemFields.filterKeys { it.startsWith("accessory.") }
                    .toSortedMap(accesoryKeyComparator)
                    .values
                    .toList()

                val coeficiencer2 = p4 as Map<String, String>
                // As in every item case, the mapper class must match the caseId, or this cast
                // throws.
                val mapper = p3 as VerticalAItemMapper

                val block = p1 as AtomLayoutJSON.Layout.Page.Space.Group.Block.Item
                // ============ return item
                return VerticalAItem(
                    id = block.id,
                    appearance = p2 as VerticalAItemAppearance,
                    image = mapper.imageMapper.mapToImage(blockItemFields),
                    mainText = blockItemFields["mainText"] ?: "",



                    contentsAccessories = mapper.accessoryMapper.getContentsAccessories(
                        coeficiencer2,
                        accessorySet,
                        internalIndex
                    ),

                    imageAccessories = mapper.accessoryMapper.getImageAccessories(
                        coeficiencer2,
                        accessorySet,
                        internalIndex
                    ),

                    textAccessories = mapper.accessoryMapper.getTextAccessories(
                        coeficiencer2,
                        accessorySet,
                        internalIndex
                    ),
                    action = mapper.actionMapper.mapToAction(blockItemFields),
                    analytics = EventAnalytics(
                        category = "Atom:${p5}:${p6}",
                        action = blockItemFields["action.url"] ?: "",
                        label = "link"
                    )
                )
            }

            // Case 11 builds a VerticalBItem: VerticalA's fields plus subText.
            11 -> {
                // ============= load args
                val blockItemFields = arg1 as Map<String, String>
                val internalIndex = arg2 as Int
                // ============= prepare dependencies

                val accesoryKeyComparator = Comparator<String> { k1, k2 -> k1.compareTo(k2) }

                val accessorySet = blockItemFields.filterKeys { it.startsWith("accessory.") }
                    .toSortedMap(accesoryKeyComparator)
                    .values
                    .toList()

                val coeficiencer2 = p4 as Map<String, String>
                val mapper = p3 as VerticalBItemMapper

                val block = p1 as AtomLayoutJSON.Layout.Page.Space.Group.Block.Item
                // ============ return item
                return VerticalBItem(
                    id = block.id,
                    appearance = p2 as VerticalBItemAppearance,
                    image = mapper.imageMapper.mapToImage(blockItemFields),
                    mainText = blockItemFields["mainText"] ?: "",
                    subText = blockItemFields["subText"] ?: "",


                    contentsAccessories = mapper.accessoryMapper.getContentsAccessories(
                        coeficiencer2,
                        accessorySet,
                        internalIndex
                    ),

                    imageAccessories = mapper.accessoryMapper.getImageAccessories(
                        coeficiencer2,
                        accessorySet,
                        internalIndex
                    ),

                    textAccessories = mapper.accessoryMapper.getTextAccessories(
                        coeficiencer2,
                        accessorySet,
                        internalIndex
                    ),
                    action = mapper.actionMapper.mapToAction(blockItemFields),
                    analytics = EventAnalytics(
                        category = "Atom:${p5}:${p6}",
                        action = blockItemFields["action.url"] ?: "",
                        label = "link"
                    )
                )
            }

            // Case 12 builds a VerticalCItem with image, main, sub and option text, and the
            // contents, image and text accessory groups.
            12 -> {
                // ============= load args
                val blockItemFields = arg1 as Map<String, String>
                val internalIndex = arg2 as Int
                // ============= prepare dependencies

                val accesoryKeyComparator = Comparator<String> { k1, k2 -> k1.compareTo(k2) }

                val accessorySet = blockItemFields.filterKeys { it.startsWith("accessory.") }
                    .toSortedMap(accesoryKeyComparator)
                    .values
                    .toList()

                val coeficiencer2 = p4 as Map<String, String>
                val mapper = p3 as VerticalCItemMapper

                val block = p1 as AtomLayoutJSON.Layout.Page.Space.Group.Block.Item
                // ============ return item
                return VerticalCItem(
                    id = block.id,
                    appearance = p2 as VerticalCItemAppearance,
                    image = mapper.imageMapper.mapToImage(blockItemFields),
                    mainText = blockItemFields["mainText"] ?: "",
                    subText = blockItemFields["subText"] ?: "",
                    optionText = blockItemFields["optionText"] ?: "",


                    contentsAccessories = mapper.accessoryMapper.getContentsAccessories(
                        coeficiencer2,
                        accessorySet,
                        internalIndex
                    ),

                    imageAccessories = mapper.accessoryMapper.getImageAccessories(
                        coeficiencer2,
                        accessorySet,
                        internalIndex
                    ),

                    textAccessories = mapper.accessoryMapper.getTextAccessories(
                        coeficiencer2,
                        accessorySet,
                        internalIndex
                    ),
                    action = mapper.actionMapper.mapToAction(blockItemFields),
                    analytics = EventAnalytics(
                        category = "Atom:${p5}:${p6}",
                        action = blockItemFields["action.url"] ?: "",
                        label = "link"
                    )
                )
            }

            // Case 13 builds a VerticalDItem with main and sub text plus contents and text
            // accessories, and no image or image accessories.
            13 -> {
                // ============= load args
                val blockItemFields = arg1 as Map<String, String>
                val internalIndex = arg2 as Int
                // ============= prepare dependencies

                val accesoryKeyComparator = Comparator<String> { k1, k2 -> k1.compareTo(k2) }

                val accessorySet = blockItemFields.filterKeys { it.startsWith("accessory.") }
                    .toSortedMap(accesoryKeyComparator)
                    .values
                    .toList()

                val block = p1 as AtomLayoutJSON.Layout.Page.Space.Group.Block.Item
                // Absent text keys give empty strings. These reads have no side effects, so their
                // order against the casts around them does not change the result.
                val mainText = blockItemFields["mainText"] ?: ""
                val subText = blockItemFields["subText"] ?: ""
                val mapper = p3 as VerticalDItemMapper
                val coeficiencer2 = p4 as Map<String, String>
                // ============ return item
                return VerticalDItem(
                    id = block.id,
                    appearance = p2 as VerticalDItemAppearance,
                    mainText = mainText,
                    subText = subText,




                    contentsAccessories = mapper.accessoryMapper.getContentsAccessories(
                        coeficiencer2,
                        accessorySet,
                        internalIndex
                    ),

                    textAccessories = mapper.accessoryMapper.getTextAccessories(
                        coeficiencer2,
                        accessorySet,
                        internalIndex
                    ),
                    action = mapper.actionMapper.mapToAction(blockItemFields),
                    analytics = EventAnalytics(
                        category = "Atom:${p5}:${p6}",
                        action = blockItemFields["action.url"] ?: "",
                        label = "link"
                    )
                )
            }

            else -> { // VerticalEItem
                // ============= load args
                val blockItemFields = arg1 as Map<String, String>
                // The else branch builds a VerticalEItem for caseId 14 and any other value outside
                // 0 to 13. Like VerticalD it has no image, and it adds optionText.
                val internalIndex = arg2 as Int
                // ============= prepare dependencies

                val accesoryKeyComparator = Comparator<String> { k1, k2 -> k1.compareTo(k2) }

                val accessorySet = blockItemFields.filterKeys { it.startsWith("accessory.") }
                    .toSortedMap(accesoryKeyComparator)
                    .values
                    .toList()

                // p1 must still be the block item, so a stray caseId given case 1 values throws
                // here.
                val block = p1 as AtomLayoutJSON.Layout.Page.Space.Group.Block.Item
                val mainText = blockItemFields["mainText"] ?: ""
                val subText = blockItemFields["subText"] ?: ""
                val optionText = blockItemFields["optionText"] ?: ""
                val mapper = p3 as VerticalEItemMapper
                // Only contents and text accessories are requested from this mapper, matching the
                // VerticalD case.
                val coeficiencer2 = p4 as Map<String, String>
                // ============ return item
                return VerticalEItem(
                    id = block.id,
                    appearance = p2 as VerticalEItemAppearance,
                    mainText = mainText,
                    subText = subText,
                    optionText = optionText,


                    contentsAccessories = mapper.accessoryMapper.getContentsAccessories(
                        coeficiencer2,
                        accessorySet,
                        internalIndex
                    ),

                    textAccessories = mapper.accessoryMapper.getTextAccessories(
                        coeficiencer2,
                        accessorySet,
                        internalIndex
                    ),
                    action = mapper.actionMapper.mapToAction(blockItemFields),
                    analytics = EventAnalytics(
                        category = "Atom:${p5}:${p6}",
                        action = blockItemFields["action.url"] ?: "",
                        label = "link"
                    )
                )
            }
        }



    }
}
