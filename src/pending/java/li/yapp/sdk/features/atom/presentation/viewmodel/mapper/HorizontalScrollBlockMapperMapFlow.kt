/*
 * Turns each value of an upstream flow of cached item-list results into one Content for a
 * horizontal scroll view and emits it, so one input yields one output. Non-empty lists with no
 * unknown items are mapped item by item through per-type mappers and keep the block's padding and
 * item width fraction. Lists containing an UnknownItem, empty lists and failures each collapse to
 * a single item with no padding and full width. Mappers, and the Android context used for
 * messages, come from the shared HorizontalScrollBlockMapper.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.block.HorizontalScrollBlock
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.domain.entity.item.UnknownItem
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.presentation.entity.EmptyItemViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.HorizontalScrollViewBlueprint

// Maps each loaded item list into the content of a horizontal scroll block.
internal class HorizontalScrollBlockMapperMapFlow(
    private val upstream: Flow<Result<Cacheable<List<Item>>>>,
    private val block: HorizontalScrollBlock,
    private val mapper: HorizontalScrollBlockMapper
) : Flow<HorizontalScrollViewBlueprint.Content> {
    /**
     * Nothing is mapped until collect is called, and each call collects the upstream again.
     */
    override suspend fun collect(collector: FlowCollector<HorizontalScrollViewBlueprint.Content>) {
        upstream.collect {
            // Cacheable.get unwraps the list inside the Result; an exception thrown by get is
            // rethrown by Result.map rather than reaching onFailure.
            val content = it
                .map { items -> items.get() }
                .fold(
                    onSuccess = { items ->
                        if (items.isNotEmpty()) {
                            // One UnknownItem anywhere switches the whole list to the fallback, so
                            // [A, Unknown, B] shows one item, not three.
                            if (items.none { item -> item is UnknownItem }) {
                                // Mappers are found by exact runtime class. Items with no
                                // registered mapper are dropped by filterNotNull, but index stays
                                // the position in the full list: for [A, X, B] with X unmapped, B
                                // is mapped with index 2.
                                items.mapIndexed { index, item ->
                                    val blueprint = mapper.mappersByType[item.javaClass]?.get()
                                        ?.mapToBlueprint(block, index, item)
                                    if (blueprint != null) {
                                        return@mapIndexed HorizontalScrollViewBlueprint.Item(blueprint)
                                    }
                                    return@mapIndexed null
                                }.filterNotNull().let { items ->
                                    HorizontalScrollViewBlueprint.Content(
                                        items,
                                        block.appearance.padding,
                                        block.appearance.itemWidthFraction
                                    )
                                }
                            } else {
                                // The UnknownItem mapper always gets index 0 and the first item,
                                // even when the unknown item sits later in the list; if no such
                                // mapper is registered, the Content holds no items.
                                listOfNotNull(
                                    mapper.mappersByType[UnknownItem::class.java]?.get()
                                        ?.mapToBlueprint(block, 0, items.first())
                                        ?.let { blueprint ->
                                            HorizontalScrollViewBlueprint.Item(
                                                blueprint
                                            )
                                        }
                                ).let { items ->
                                    HorizontalScrollViewBlueprint.Content(
                                        items,
                                        RectDp.EMPTY,
                                        1f
                                    )
                                }
                            }
                        } else {
                            // An empty list shows one placeholder with the no-data message, while
                            // a failure uses the loading-error message.
                            listOf(
                                HorizontalScrollViewBlueprint.Item(
                                    EmptyItemViewBlueprint(
                                        mapper.context.getString(R.string.atom_message_data_none)
                                    )
                                )
                            ).let { items ->
                                HorizontalScrollViewBlueprint.Content(
                                    items,
                                    RectDp.EMPTY,
                                    1f
                                )
                            }
                        }
                    },
                    onFailure = {
                        listOf(
                            HorizontalScrollViewBlueprint.Item(
                                EmptyItemViewBlueprint(
                                    mapper.context.getString(R.string.atom_message_data_loading_error)
                                )
                            )
                        ).let { items ->
                            HorizontalScrollViewBlueprint.Content(
                                items,
                                RectDp.EMPTY,
                                1f
                            )
                        }
                    }
                )
            // Emitting inside the upstream collect means a slow collector suspends upstream
            // collection.
            collector.emit(content)
        }
    }
}
