package li.yapp.sdk.features.atom.presentation.view.composable.space

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.lazy.layout.LazyLayout
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.overscroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.constrainHeight
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.BlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.GridBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.group.GroupViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.group.VerticalGroupViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.EmptyItemViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.ItemViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.space.MainSpaceViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerState
import li.yapp.sdk.features.atom.presentation.view.composable.util.LocalAtomScrollableContainerState
import kotlin.math.max
import kotlin.math.min

/**
 * Wraps the main space's contents in a top-aligned AtomContainer that takes the blueprint's
 * background, margin and padding, with no border, elevation or corner radius, and forwards the
 * measured content height to the caller.
 */
@Composable
internal fun MainSpace(
    modifier: Modifier,
    state: MainSpaceState,
    blueprint: MainSpaceViewBlueprint,
    groupFactory: GroupViewFactory,
    blockFactory: BlockViewFactory,
    itemFactory: ItemViewFactory,
    onContentsHeightMeasurementComplete: (height: Int) -> Unit,
) {
    AtomContainer(
        modifier = modifier,
        background = blueprint.background,
        verticalAlignment = VerticalAlignment.Top,
        border = Border(0, RectDp.EMPTY),
        margin = blueprint.margin,
        padding = blueprint.padding,
        elevation = Dp(0f),
        cornerRadius = Dp(0f),
    ) {
        // The padding is passed down even though the container already applies it, so that the
        // height reported by the contents can include the vertical padding.
        MainSpaceContents(
            modifier = Modifier,
            state = state,
            blueprints = blueprint.groups,
            padding = blueprint.padding,
            groupFactory = groupFactory,
            blockFactory = blockFactory,
            itemFactory = itemFactory,
            onContentsHeightMeasurementComplete = onContentsHeightMeasurementComplete
        )
    }
}

/**
 * Turns the group blueprints into one flattened list of group, block and item entries, then
 * measures it with a custom LazyLayout pass. The pass walks the groups from top to bottom in
 * content coordinates, shifts placement up by state.layoutTopOffset, and reports the total content
 * height on every measure.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun MainSpaceContents(
    modifier: Modifier,
    state: MainSpaceState,
    blueprints: List<GroupViewBlueprint>,
    padding: RectDp,
    groupFactory: GroupViewFactory,
    blockFactory: BlockViewFactory,
    itemFactory: ItemViewFactory,
    onContentsHeightMeasurementComplete: (height: Int) -> Unit,
) {
    // Density is captured once for every dp-to-pixel conversion here, both in the item provider
    // and in the measure lambda.
    val density = LocalDensity.current
    // The flow is rebuilt only when the blueprints list changes. Collection starts from an empty
    // list, so until the flow emits, the measure pass sees no groups and reports a height made of
    // the padding alone.
    val items = remember(blueprints) {
        blueprints.convertItemProviderItemsFlow(density)
    }.collectAsState(emptyList())

    // The provider is rebuilt whenever the collected items change, so item indices always match
    // the blueprints list used in measurement.
    // Heights last reported per blueprint, so each change reaches the state as old and new height.
    val reportedHeights = remember { mutableMapOf<ViewBlueprint, Int>() }
    // derivedStateOf reads items.value, so a new provider is produced whenever the collected list
    // changes. The callback converts an item's reported top and bottom into a pixel height before
    // comparing it with the stored one.
    val itemProvider by remember {
        derivedStateOf {
            AtomSpaceItemProvider(items.value, density, groupFactory, blockFactory, itemFactory) { item, top, bottom ->
                val newHeight = with(density) { (bottom - top).roundToPx() }
                // put returns the previous height, or null the first time, and null falls back to
                // the new value so a first report never counts as a change. For example, reports
                // of 120 and then 150 for the same item give a single onContentSizeChanged(item,
                // 120, 150).
                val oldHeight = reportedHeights.put(item, newHeight) ?: newHeight
                if (oldHeight != newHeight) state.onContentSizeChanged(item, oldHeight, newHeight)
            }
        }
    }
    // The overscroll effect is attached to the LazyLayout modifier below.
    val overscrollEffect = ScrollableDefaults.overscrollEffect()
    // This list lines up with the provider's items, so position i here is the index passed to
    // measure(i). It shadows the blueprints parameter inside the measure lambda.
    val blueprints = remember(items.value) { items.value.map(AtomSpaceItemProvider.Item::blueprint) }
    // Updated from onGloballyPositioned. Because the remember below is keyed on it, a bounds
    // change creates a new state object, and composition-local readers see the new bounds.
    var containerBounds by remember { mutableStateOf(Rect.Zero) }
    // containerBoundsInWindow is frozen when the object is created, while isScrollInProgress is
    // read live from state on every access.
    val atomScrollableContainerState by remember(containerBounds) {
        derivedStateOf {
            object : AtomScrollableContainerState {
                override val containerBoundsInWindow: Rect = containerBounds

                override val isScrollInProgress: Boolean
                    get() = state.isScrollInProgress
            }
        }
    }
    // Descendant composables read the container bounds and scroll status through this composition
    // local.
    CompositionLocalProvider(
        LocalAtomScrollableContainerState provides atomScrollableContainerState
    ) {
        // The lambda returns whichever provider the derived state currently holds, so each measure
        // pass uses indices that match the current list.
        LazyLayout(
            itemProvider = { itemProvider },
            modifier = modifier
                .onGloballyPositioned { containerBounds = it.boundsInWindow() }
                .overscroll(overscrollEffect),
        ) { constraints ->
            val viewportTop = state.layoutTopOffset
            // The incoming max height is replaced by a capped value. For an unbounded constraint
            // (Int.MAX_VALUE) this gives 262142.
            val viewportHeight = maxMeasureHeight(constraints.maxHeight)
            // Blocks follow their group in the flattened list until the next group starts.
            val blocksOf: (IndexedBlueprint<VerticalGroupViewBlueprint>) -> List<IndexedBlueprint<BlockViewBlueprint>> =
                { group ->
                    blueprints.withIndex()
                        .drop(group.index + 1)
                        .takeWhile { it.value !is GroupViewBlueprint }
                        .mapNotNull { (index, blueprint) ->
                            (blueprint as? BlockViewBlueprint)?.let { IndexedBlueprint(index, it) }
                        }
                }
            // Items directly follow their grid block in the flattened list.
            val itemsOf: (IndexedBlueprint<GridBlockViewBlueprint>) -> List<IndexedBlueprint<ItemViewBlueprint>> =
                { block ->
                    blueprints.withIndex()
                        .drop(block.index + 1)
                        .takeWhile { it.value is ItemViewBlueprint }
                        .map { (index, blueprint) -> IndexedBlueprint(index, blueprint as ItemViewBlueprint) }
                }
            // These accumulate across groups, and top is the running content offset where the next
            // group starts.
            val layoutItems = mutableListOf<MeasureResult.LayoutItem>()
            var top = 0
            // Only group entries start a measurement. Block and item entries are skipped here
            // because the enclosing vertical group measures them through blocksOf and itemsOf.
            blueprints.forEachIndexed { index, blueprint ->
                val result = when (blueprint) {
                    is VerticalGroupViewBlueprint -> measureVerticalGroup(
                        itemProvider,
                        density,
                        top,
                        0,
                        constraints.maxWidth,
                        viewportTop,
                        viewportHeight,
                        IndexedBlueprint(index, blueprint),
                        blocksOf,
                        itemsOf,
                    )
                    is GroupViewBlueprint -> measureGroup(
                        top,
                        0,
                        Constraints(maxWidth = constraints.maxWidth),
                        IndexedBlueprint(index, blueprint),
                    )
                    else -> return@forEachIndexed
                }
                // Each group's items are appended in the order its measurement returned them, and
                // that order becomes the placement order.
                layoutItems.addAll(result.layoutItems)
                // The next group starts exactly at this group's bottom, which already includes the
                // group's bottom inset.
                top = result.bottom
            }
            // This runs on every measure pass. The reported value adds the vertical padding in
            // pixels, truncated by toInt. For example, top 2000 with 16dp top and 16dp bottom
            // padding at density 2 reports 2064.
            onContentsHeightMeasurementComplete(
                top + with(density) { (padding.top + padding.bottom).composeDp.toPx() }.toInt()
            )
            // The layout takes the full max width and a height clamped to the constraints. Items
            // above the viewport get a negative y because viewportTop is subtracted.
            layout(constraints.maxWidth, constraints.constrainHeight(top)) {
                layoutItems.forEach { it.placeable.place(it.left, it.top - viewportTop) }
            }
        }
    }
}

/**
 * Builds the flattened provider list: each group, then for a vertical group each of its blocks,
 * with a grid block followed directly by its items. This order is what blocksOf and itemsOf rely
 * on. combine emits only after every segment flow has emitted once, so a single grid block whose
 * content is still null holds back the whole list.
 */
private fun List<GroupViewBlueprint>.convertItemProviderItemsFlow(
    density: Density,
): Flow<List<AtomSpaceItemProvider.Item>> = combine(
    flatMap { blueprint ->
        when (blueprint) {
            is VerticalGroupViewBlueprint -> {
                // This is null when the group has no rounded corners, so its blocks and items get
                // no group clip container.
                val groupCornerRadius: CornerRadiusSet? = blueprint.cornerRadius.takeIf { it > 0.dp }?.let {
                    density.createInnerCornerRadius(
                        outer = it,
                        border = blueprint.border.width
                    )
                }
                // The group itself comes first and is never clipped.
                listOf(flowOf(listOf(AtomSpaceItemProvider.Item(blueprint = blueprint)))) +
                    blueprint.blocks.map { block ->
                        if (block is GridBlockViewBlueprint) {
                            // Null content is skipped rather than emitted. Content with no items
                            // removes the grid block from the list entirely, so blocksOf never
                            // finds it and it takes no space.
                            block.content.filterNotNull().map { content ->
                                if (content.items.isEmpty()) {
                                    emptyList<AtomSpaceItemProvider.Item>()
                                } else {
                                    // The inner radius of the block's own rounded border, computed
                                    // like the group's.
                                    val blockCornerRadius = block.cornerRadius.takeIf { it > 0.dp }?.let {
                                        density.createInnerCornerRadius(
                                            outer = it,
                                            border = block.border.width
                                        )
                                    }
                                    // The block entry is clipped only by its group, and each item
                                    // after it is clipped by the group first and then by the
                                    // block.
                                    listOf(
                                        AtomSpaceItemProvider.Item(
                                            blueprint = block,
                                            clipContainers = listOfNotNull(
                                                groupCornerRadius?.let {
                                                    AtomSpaceItemProvider.Item.Container(blueprint, it)
                                                }
                                            )
                                        )
                                    ) + content.items.map { item ->
                                        AtomSpaceItemProvider.Item(
                                            blueprint = item.blueprint,
                                            clipContainers = listOfNotNull(
                                                groupCornerRadius?.let {
                                                    AtomSpaceItemProvider.Item.Container(blueprint, it)
                                                },
                                                blockCornerRadius?.let {
                                                    AtomSpaceItemProvider.Item.Container(block, it)
                                                }
                                            )
                                        )
                                    }
                                }
                            }
                        } else {
                            // A non-grid block is a single fixed entry, clipped by its group's
                            // rounded shape when the group has one.
                            flowOf(
                                listOf(
                                    AtomSpaceItemProvider.Item(
                                        blueprint = block,
                                        clipContainers = listOfNotNull(
                                            groupCornerRadius?.let {
                                                AtomSpaceItemProvider.Item.Container(blueprint, it)
                                            }
                                        )
                                    )
                                )
                            )
                        }
                    }
            }
            else -> {
                // Groups other than vertical groups contribute one unclipped entry and no blocks.
                listOf(flowOf(listOf(AtomSpaceItemProvider.Item(blueprint = blueprint))))
            }
        }
    }
) { it.flatMap { items -> items } }

/**
 * Measures a non-vertical group as a single index with width-only constraints. Its placeables are
 * stacked from top with no viewport culling, and the returned bottom sits just below the last one.
 */
@OptIn(ExperimentalFoundationApi::class)
private fun LazyLayoutMeasureScope.measureGroup(
    top: Int,
    left: Int,
    constraints: Constraints,
    group: IndexedBlueprint<GroupViewBlueprint>,
): MeasureResult {
    var bottom = top
    // A single index can yield several placeables, and each one gets its own layout item at the
    // running bottom.
    val layoutItems = measure(group.index, constraints).map { placeable ->
        val item = MeasureResult.LayoutItem(
            group.index,
            MeasureResult.LayoutItem.Type.GROUP,
            placeable,
            bottom,
            left,
            placeable.height,
            0
        )
        // Advancing by the real placeable height keeps consecutive placeables from overlapping.
        bottom += placeable.height
        item
    }
    return MeasureResult(bottom, layoutItems)
}

/**
 * Lays out a vertical group's blocks inside the group's inset, arranging grid block items into
 * rows and stacking other blocks. The group's own composable is measured last, once its height is
 * known. Group layout items come before block and item layout items in the result, so the group is
 * placed first.
 */
@OptIn(ExperimentalFoundationApi::class)
private fun LazyLayoutMeasureScope.measureVerticalGroup(
    itemProvider: AtomSpaceItemProvider,
    density: Density,
    top: Int,
    left: Int,
    width: Int,
    viewportTop: Int,
    viewportHeight: Int,
    group: IndexedBlueprint<VerticalGroupViewBlueprint>,
    blocksOf: (IndexedBlueprint<VerticalGroupViewBlueprint>) -> List<IndexedBlueprint<BlockViewBlueprint>>,
    itemsOf: (IndexedBlueprint<GridBlockViewBlueprint>) -> List<IndexedBlueprint<ItemViewBlueprint>>,
): MeasureResult {
    val blocks = blocksOf(group)
    val groupBlueprint = group.blueprint
    // The combined inset is margin plus padding plus border width, and each side is converted to
    // pixels separately with truncation.
    val inset = groupBlueprint.margin.plus(groupBlueprint.padding).plus(groupBlueprint.border.width)
    // Blocks start below the group's top inset.
    var contentTop = top + with(density) { inset.top.composeDp.toPx() }.toInt()
    val layoutItems = mutableListOf<MeasureResult.LayoutItem>()
    for (block in blocks) {
        val blockBlueprint = block.blueprint
        // Grid blocks are laid out here from their items. Any other block is measured directly in
        // the else branch.
        val result = if (blockBlueprint is GridBlockViewBlueprint) {
            val blockLeft = with(density) { inset.left.composeDp.toPx() }.toInt() + left
            // Clamped at 0 so that insets wider than the group cannot produce a negative width.
            val blockWidth = max(
                width - with(density) { (inset.left + inset.right).composeDp.toPx() }.toInt(),
                0
            )
            val gridBlock = IndexedBlueprint<GridBlockViewBlueprint>(block.index, blockBlueprint)
            val items = itemsOf(gridBlock)
            if (items.isEmpty()) {
                MeasureResult(contentTop, emptyList())
            } else {
                // When the first item is an empty item, the block drops its padding and uses a
                // single column.
                val isEmptyItem = items.getOrNull(0)?.blueprint is EmptyItemViewBlueprint
                val blockPadding = if (isEmptyItem) RectDp.EMPTY else blockBlueprint.padding
                val blockInset = blockBlueprint.margin.plus(blockPadding).plus(blockBlueprint.border.width)
                // The first row starts below the block's own top inset.
                var rowTop = with(density) { blockInset.top.composeDp.toPx() }.toInt() + contentTop
                val itemsLeft = with(density) { blockInset.left.composeDp.toPx() }.toInt() + blockLeft
                val itemsWidth = max(
                    blockWidth - with(density) { (blockInset.left + blockInset.right).composeDp.toPx() }.toInt(),
                    0
                )
                val columnCount = if (isEmptyItem) 1 else blockBlueprint.columnCount
                val dividerSize = blockBlueprint.dividerSize
                val itemLayoutItems = mutableListOf<MeasureResult.LayoutItem>()
                val (dividerWidth, dividerHeight) = listOf(
                    with(density) { dividerSize.width.composeDp.toPx() }.toInt(),
                    with(density) { dividerSize.height.composeDp.toPx() }.toInt()
                )
                // The dividers between columns are taken out first, then the rest is split with
                // integer division. For example, 1000px, 3 columns and a 10px divider give
                // (1000-20)/3 = 326.
                val itemWidth = max(itemsWidth - (columnCount - 1) * dividerWidth, 0) / columnCount
                // This is a ceiling division. For example, 7 items in 3 columns give 2 + 1 = 3
                // rows.
                val rowCount = items.size / columnCount + if (items.size % columnCount > 0) 1 else 0
                for (row in 0 until rowCount) {
                    var rowHeight = 0
                    for (column in 0 until columnCount) {
                        // The last row may be partial, and the break ends it at the final item.
                        val position = row * columnCount + column
                        if (position >= items.size) {
                            break
                        }
                        val itemIndex = items[position].index
                        // Width is fixed to the column width and height is unbounded, so an item
                        // sizes itself vertically.
                        val itemConstraints = Constraints(maxWidth = itemWidth, maxHeight = Constraints.Infinity)
                        var itemBottom = rowTop
                        // Multiple placeables from one item are stacked down the column.
                        for (placeable in measure(itemIndex, itemConstraints)) {
                            // Items of rows below the viewport are measured but not laid out.
                            if (rowTop < viewportTop + viewportHeight) {
                                itemLayoutItems.add(
                                    MeasureResult.LayoutItem(
                                        itemIndex,
                                        MeasureResult.LayoutItem.Type.ITEM,
                                        placeable,
                                        itemBottom,
                                        (itemWidth + dividerWidth) * column + itemsLeft,
                                        placeable.height,
                                        0
                                    )
                                )
                            }
                            itemBottom += placeable.height
                        }
                        // Row height is the tallest column in the row.
                        rowHeight = max(rowHeight, itemBottom - rowTop)
                    }
                    // A divider is added after every row, and the extra one after the last row is
                    // taken back below.
                    rowTop += rowHeight + dividerHeight
                }
                // For example, with rows ending at rowTop 500, a 10px divider and a 20px bottom
                // inset, blockBottom is 510.
                val blockBottom = rowTop - dividerHeight +
                    with(density) { blockInset.bottom.composeDp.toPx() }.toInt()
                // The block height spans from contentTop, so it includes the block's own margin,
                // padding and border.
                val blockHeight = blockBottom - contentTop
                // Height is capped by maxMeasureHeight, which here is given the block width.
                val blockConstraints = Constraints(
                    maxWidth = blockWidth,
                    maxHeight = min(blockHeight, maxMeasureHeight(blockWidth))
                )
                // The block composable is measured after its items so that it can be given the
                // computed height.
                val blockPlaceables = measure(gridBlock.index, blockConstraints)
                var placeableTop = contentTop
                val blockLayoutItems = blockPlaceables.map { placeable ->
                    val marginBottom = with(density) { blockBlueprint.margin.bottom.composeDp.toPx() }.toInt()
                    // The layout item records the computed block height and bottom margin, not the
                    // placeable's own height.
                    val item = MeasureResult.LayoutItem(
                        gridBlock.index,
                        MeasureResult.LayoutItem.Type.BLOCK,
                        placeable,
                        placeableTop,
                        blockLeft,
                        blockHeight,
                        marginBottom
                    )
                    placeableTop += placeable.height
                    item
                }
                // The clip shape is in viewport coordinates and is recomputed on every measure, so
                // it follows scrolling.
                val blockTopInViewport = contentTop - viewportTop
                val blockPlaceableWidth = blockPlaceables.getOrNull(0)?.width ?: 0
                // Shapes are keyed by blueprint. Removing the entry when there is no radius keeps
                // an earlier shape from lingering.
                if (blockBlueprint.cornerRadius > 0.dp) {
                    itemProvider.containerShapes[blockBlueprint] = itemProvider.createContainerShape(
                        IntRect(
                            blockLeft,
                            blockTopInViewport,
                            blockLeft + blockPlaceableWidth,
                            blockHeight + blockTopInViewport
                        ),
                        blockBlueprint.margin,
                        blockBlueprint.border
                    )
                } else {
                    itemProvider.containerShapes.remove(blockBlueprint)
                }
                // The block's layout items come before its items' layout items, so the block is
                // placed before them.
                MeasureResult(blockBottom, blockLayoutItems + itemLayoutItems)
            }
        } else {
            // A non-grid block gets the group's inner width, unbounded height, and stacked
            // placeables with no bottom margin recorded.
            val blockLeft = with(density) { inset.left.composeDp.toPx() }.toInt() + left
            val blockConstraints = Constraints(
                maxWidth = max(
                    width - with(density) { (inset.left + inset.right).composeDp.toPx() }.toInt(),
                    0
                )
            )
            var placeableTop = contentTop
            val blockLayoutItems = measure(block.index, blockConstraints).map { placeable ->
                val item = MeasureResult.LayoutItem(
                    block.index,
                    MeasureResult.LayoutItem.Type.BLOCK,
                    placeable,
                    placeableTop,
                    blockLeft,
                    placeable.height,
                    0
                )
                placeableTop += placeable.height
                item
            }
            MeasureResult(placeableTop, blockLayoutItems)
        }
        val viewportBottom = viewportTop + viewportHeight
        // A block that starts at or below the viewport bottom is measured but contributes nothing
        // to placement.
        if (contentTop < viewportBottom) {
            layoutItems.addAll(result.layoutItems)
        }
        // The next block starts at this one's bottom, which for a grid block includes its bottom
        // inset.
        contentTop = result.bottom
        // A rounded group needs its full height, so it keeps measuring past the viewport.
        if (contentTop >= viewportBottom && groupBlueprint.cornerRadius == 0.dp) {
            // After this break, a square-cornered group's height covers only the blocks measured
            // so far, not the full content.
            break
        }
    }
    // The group's bottom adds its bottom inset below the last measured block.
    val groupBottom = with(density) { inset.bottom.composeDp.toPx() }.toInt() + contentTop
    val groupHeight = groupBottom - top
    // The group is given its full width and its computed height, capped by maxMeasureHeight.
    val groupConstraints = Constraints(maxWidth = width, maxHeight = min(groupHeight, maxMeasureHeight(width)))
    // The group composable is measured after its blocks, when its height is known.
    val groupPlaceables = measure(group.index, groupConstraints)
    var placeableTop = top
    val groupLayoutItems = groupPlaceables.map { placeable ->
        val marginBottom = with(density) { groupBlueprint.margin.bottom.composeDp.toPx() }.toInt()
        val item = MeasureResult.LayoutItem(
            group.index,
            MeasureResult.LayoutItem.Type.GROUP,
            placeable,
            placeableTop,
            left,
            groupHeight,
            marginBottom
        )
        placeableTop += placeable.height
        item
    }
    // The group's clip rectangle uses viewport coordinates, like the block shapes.
    val groupTopInViewport = top - viewportTop
    val groupPlaceableWidth = groupPlaceables.getOrNull(0)?.width ?: 0
    // The shape is stored when the group is rounded and dropped otherwise, so item clipping always
    // reflects the latest measure.
    if (groupBlueprint.cornerRadius > 0.dp) {
        itemProvider.containerShapes[groupBlueprint] = itemProvider.createContainerShape(
            IntRect(left, groupTopInViewport, groupPlaceableWidth + left, groupHeight + groupTopInViewport),
            groupBlueprint.margin,
            groupBlueprint.border
        )
    } else {
        itemProvider.containerShapes.remove(groupBlueprint)
    }
    // The group's bottom includes its bottom inset, and the group's layout items are listed first.
    return MeasureResult(groupBottom, groupLayoutItems + layoutItems)
}

/**
 * Maps an incoming max to a fixed cap, where a larger input gives a smaller cap. An unbounded or
 * small value such as 1920 gives 262142, 20000 gives 65534, 40000 gives 32766, and anything from
 * 65535 up gives 8190.
 */
internal fun maxMeasureHeight(max: Int): Int =
    if (max == Int.MAX_VALUE || max < 8191) {
        262142
    } else if (max < 32767) {
        65534
    } else if (max < 65535) {
        32766
    } else {
        8190
    }

/**
 * The four radii are built for the left-top, right-top, right-bottom and left-bottom corners, each
 * clamped at 0. For example, a 12dp outer radius with a 2dp left border and 4dp top border at
 * density 2 gives a first radius of (20px, 16px).
 */
private fun Density.createInnerCornerRadius(
    outer: Dp,
    border: RectDp
): CornerRadiusSet {
    // Each corner is reduced by the border widths of its two adjacent sides.
    return CornerRadiusSet(
        CornerRadius(
            max((outer - border.left).composeDp.toPx(), 0f),
            max((outer - border.top).composeDp.toPx(), 0f)
        ),
        CornerRadius(
            max((outer - border.right).composeDp.toPx(), 0f),
            max((outer - border.top).composeDp.toPx(), 0f)
        ),
        CornerRadius(
            max((outer - border.right).composeDp.toPx(), 0f),
            max((outer - border.bottom).composeDp.toPx(), 0f)
        ),
        CornerRadius(
            max((outer - border.left).composeDp.toPx(), 0f),
            max((outer - border.bottom).composeDp.toPx(), 0f)
        )
    )
}
