/*
 * Maps each upstream result of carousel items to exactly one CarouselViewBlueprint.Content and
 * forwards it downstream. Failures and empty lists become a single message item; otherwise items
 * are converted by the per-class item mappers held in mapper, with block passed along as context.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper

import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.R
import li.yapp.sdk.features.atom.domain.entity.block.CarouselBlock
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.domain.entity.item.UnknownItem
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.presentation.entity.CarouselViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.EmptyItemViewBlueprint

internal class CarouselBlockMapperFlowCollector(
    private val downstream: FlowCollector<CarouselViewBlueprint.Content>,
    private val block: CarouselBlock,
    private val mapper: CarouselBlockMapper
) : FlowCollector<Result<Cacheable<List<Item>>>> {

    override suspend fun emit(value: Result<Cacheable<List<Item>>>) {
        // A failed Result short-circuits here with the loading-error text at snap ratio 1.0, so
        // getOrThrow below is only reached on success.
        val gallery = value.exceptionOrNull()?.let {
            CarouselViewBlueprint.Content(
                items = listOf(
                    EmptyItemViewBlueprint(
                        mapper.resources.getString(R.string.atom_message_data_loading_error)
                    ),
                ),
                itemSnapRatio = 1.0f,
            )
        } ?: value.getOrThrow().get().let { items ->
            if (items.isEmpty()) {
                CarouselViewBlueprint.Content(
                    items = listOf(
                        EmptyItemViewBlueprint(
                            mapper.resources.getString(R.string.atom_message_data_none)
                        )
                    ),
                    itemSnapRatio = 1.0f,
                )
            } else {
                // If any item is an UnknownItem, only items[0] is mapped, and always with the
                // UnknownItem mapper even when items[0] itself is of another type; a missing
                // mapper gives an empty item list.
                if (items.any { it is UnknownItem }) {
                    mapper.itemMappers[UnknownItem::class.java]?.get()?.mapToBlueprint(
                        block = block,
                        blockIndex = 0,
                        item = items[0],
                    ).let(::listOfNotNull).let {
                        CarouselViewBlueprint.Content(
                            items = it,
                            itemSnapRatio = 1.0f,
                        )
                    }
                } else {
                    // Items whose exact class has no mapper are dropped, but blockIndex stays the
                    // position in the original list: with items [A, X, B] and no mapper for X, B
                    // is mapped with blockIndex 2.
                    items.mapIndexedNotNull { blockIndex, item ->
                        mapper.itemMappers[item.javaClass]?.get()?.mapToBlueprint(
                            block = block,
                            blockIndex = blockIndex,
                            item = item
                        )
                    }.let {
                        // Only this branch uses the block's own width ratio; every other branch
                        // snaps at 1.0.
                        CarouselViewBlueprint.Content(
                            items = it,
                            itemSnapRatio = block.appearance.itemWidthRatio,
                        )
                    }
                }
            }
        }

        downstream.emit(gallery)
    }
}
