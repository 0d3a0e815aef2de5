/*
 * Turns each upstream result of grid items into a one-section list for a sectioned recycler view
 * and emits it downstream. A failure or an empty list becomes a single message cell, a list
 * holding any UnknownItem collapses to one cell, and otherwise each mappable item becomes a cell
 * whose margins come from its grid position and the block's gap. Local variables carry the cell
 * list, column count, padding and bottom rounding out of the branches, and the final emit combines
 * them with the block's fixed appearance. Item conversion relies on the per-class item mappers and
 * string resources held by mapper.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper

import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.features.atom.domain.entity.block.GridBlock
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalAItem
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalBItem
import li.yapp.sdk.features.atom.domain.entity.item.HorizontalCItem
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.domain.entity.item.UnknownItem
import li.yapp.sdk.features.atom.domain.entity.item.VerticalAItem
import li.yapp.sdk.features.atom.domain.entity.item.VerticalBItem
import li.yapp.sdk.features.atom.domain.entity.item.VerticalCItem
import li.yapp.sdk.features.atom.domain.entity.item.VerticalDItem
import li.yapp.sdk.features.atom.domain.entity.item.VerticalEItem
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.presentation.entity.EmptyItemViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.SectionRecyclerViewBlueprint

internal class GridBlockMapperFlowCollector(
    private val downstream: FlowCollector<List<SectionRecyclerViewBlueprint.Section>>,
    private val block: GridBlock,
    private val mapper: GridBlockMapper
) : FlowCollector<Result<Cacheable<List<Item>>>> {
    override suspend fun emit(value: Result<Cacheable<List<Item>>>) {
        // Defaults for the error, empty and unknown-item cases: one column, no block padding,
        // square bottom; only the normal branch changes them.
        var columnCount = 1
        var cells = listOf<SectionRecyclerViewBlueprint.Item>()
        var blockPadding = RectDp.EMPTY
        var isRoundedBottom = false

        // On failure a single unmargined error cell is built; the lambda yields Unit, which is
        // non-null, so the success branch below does not run.
        value.exceptionOrNull()?.let { exc ->
            cells = listOf(
                SectionRecyclerViewBlueprint.Item(
                    margin = RectDp.EMPTY,
                    viewBlueprint = EmptyItemViewBlueprint(
                        mapper.resources.getString(R.string.atom_message_data_loading_error)
                    )
                )
            )
        } ?: value.getOrThrow().get().let { items ->
            if (items.isEmpty()) {
                cells = listOf(
                    SectionRecyclerViewBlueprint.Item(
                        margin = RectDp.EMPTY,
                        viewBlueprint = EmptyItemViewBlueprint(
                            mapper.resources.getString(R.string.atom_message_data_none)
                        )
                    )
                )
            } else {
                // Any UnknownItem switches the whole grid to one cell built from items[0] by the
                // UnknownItem mapper, regardless of items[0]'s own type; if no such mapper exists,
                // cells is left empty.
                if (items.any { it is UnknownItem }) {
                    cells = items.let { it[0] }.let { item ->
                        mapper.itemMappers[UnknownItem::class.java]?.get()?.mapToBlueprint(
                            block = block,
                            blockIndex = 0,
                            item = item
                        )
                    }?.let {
                        listOf(
                            SectionRecyclerViewBlueprint.Item(
                                margin = RectDp.EMPTY,
                                viewBlueprint = it
                            )
                        )
                    } ?: listOf()

                    // Keeps the one-column, unpadded, square-bottomed layout for this single cell.
                    columnCount = 1
                    blockPadding = RectDp.EMPTY
                    isRoundedBottom = false
                } else {
                    // Items with no mapper for their exact class are dropped, yet their index
                    // still drives the row and column math, so later cells keep the positions they
                    // would have had.
                    cells = items.mapIndexedNotNull { index, item ->
                        mapper.itemMappers[item.javaClass]?.get()?.mapToBlueprint(
                            block = block,
                            blockIndex = index,
                            item = item
                        )?.let { blueprint ->
                            val currentRow = index / block.appearance.columnCount
                            val currentCol = index % block.appearance.columnCount
                            // lastRow is the row count, the ceiling of items.size over
                            // columnCount; columnCount must be positive, or these divisions throw
                            // ArithmeticException.
                            val lastRow = (items.size + block.appearance.columnCount - 1) / block.appearance.columnCount

                            // Each inner edge gets half the horizontal gap, so two neighbours add
                            // up to one full gap, and every row except the last gets the full
                            // vertical gap below it. Example with 3 columns, 7 items and a gap of
                            // 8 by 12: lastRow is 3; index 4 (row 1, col 1) gets left 4, right 4,
                            // bottom 12; index 6 (row 2, col 0) gets left 0, right 4, bottom 0.
                            SectionRecyclerViewBlueprint.Item(
                                margin = RectDp(
                                    left = if (currentCol > 0) block.appearance.gap.width / 2 else 0.dp,
                                    top = 0.dp,
                                    right = if (currentCol < block.appearance.columnCount - 1) block.appearance.gap.width / 2 else 0.dp,
                                    bottom = if (currentRow < lastRow - 1) block.appearance.gap.height else 0.dp,
                                ),
                                viewBlueprint = blueprint
                            )
                        }
                    }

                    // Only in this branch does the section take the block's column count and
                    // padding.
                    columnCount = block.appearance.columnCount
                    blockPadding = block.appearance.padding

                    // Rounding depends solely on the first item: it is true when that item is one
                    // of the listed horizontal or vertical kinds and each of its text slots is set
                    // to at least one line. A HorizontalBItem with text1 at 2 lines and text2 at 0
                    // gives false, and any other type gives false.
                    isRoundedBottom = items.getOrNull(0).let {
                        when (it) {
                            is HorizontalAItem -> {
                                it.appearance.text.lineCount > 0
                            }
                            is HorizontalBItem -> {
                                it.appearance.text1.lineCount > 0 && it.appearance.text2.lineCount > 0
                            }
                            is HorizontalCItem -> {
                                it.appearance.text1.lineCount > 0 && it.appearance.text2.lineCount > 0 && it.appearance.text3.lineCount > 0
                            }
                            is VerticalAItem -> {
                                it.appearance.text.lineCount > 0
                            }
                            is VerticalBItem -> {
                                it.appearance.text1.lineCount > 0 && it.appearance.text2.lineCount > 0
                            }
                            is VerticalCItem -> {
                                it.appearance.text1.lineCount > 0 && it.appearance.text2.lineCount > 0 && it.appearance.text3.lineCount > 0
                            }
                            is VerticalDItem -> {
                                it.appearance.text1.lineCount > 0 && it.appearance.text2.lineCount > 0
                            }
                            is VerticalEItem -> {
                                it.appearance.text1.lineCount > 0 && it.appearance.text2.lineCount > 0 && it.appearance.text3.lineCount > 0
                            }
                            else -> false
                        }
                    }
                }
            }
        }

        // Emits a one-section list per upstream value; margin, elevation, gaps, background, border
        // and corner radius always come from the block appearance, even for error and empty
        // messages.
        downstream.emit(
            listOf(
                SectionRecyclerViewBlueprint.Section(
                    items = cells,
                    columnCount = columnCount,
                    margin = block.appearance.margin,
                    padding = blockPadding,
                    elevation = block.appearance.elevation,
                    gapH = block.appearance.gap.width,
                    gapV = block.appearance.gap.height,
                    backgroundColor = block.appearance.background.color,
                    backgroundImageUri = block.appearance.background.imageUri,
                    borderColor = block.appearance.border.color,
                    borderWidth = block.appearance.border.width,
                    cornerRadius = block.appearance.cornerRadius,
                    isRoundedBottom = isRoundedBottom
                )
            )
        )
    }
}
