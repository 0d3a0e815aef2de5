/*
 * Turns a horizontal-scroll block into a view blueprint whose row of items arrives as a state flow
 * fed by the block's data source. The method checks the block type, asks the DataSourceAccessor
 * for a flow of results and maps each emission to a Content value. A Content holds a message
 * placeholder for an empty or failed load, one placeholder when any item is unknown, or else one
 * entry per item from the mapper registered for that item's class. Appearance values such as
 * margin, border and gap are copied once into the returned blueprint, while padding and item width
 * travel inside each Content.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block

import android.content.res.Resources
import java.security.InvalidParameterException
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.di.ApplicationCoroutineScope
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.block.HorizontalScrollBlock
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.domain.entity.item.UnknownItem
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.EmptyItemViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.ItemViewBlueprintMapper

/**
 * Item mappers are looked up by the exact runtime class of each item, so a subclass without its
 * own key in the map gets no blueprint. Providers are resolved with get() on each emission rather
 * than once at construction.
 */
internal class HorizontalScrollBlockMapper(
    private val mappers: Map<Class<out Item>, @JvmSuppressWildcards Provider<ItemViewBlueprintMapper>>,
    private val resources: Resources,
    @ApplicationCoroutineScope private val applicationCoroutineScope: CoroutineScope
) : ViewBlueprintMapper {
    override fun mapToBlueprint(
        atomObject: AtomObject,
        dataSourceAccessor: DataSourceAccessor
    ): ViewBlueprint {
        // Any other AtomObject is rejected with an exception instead of producing a blueprint.
        if (atomObject !is HorizontalScrollBlock) {
            throw InvalidParameterException(
                "HorizontalScrollBlockMapper only supports HorizontalScrollBlock."
            )
        }
        // stateIn with SharingStarted.Eagerly starts collecting in the application scope as soon
        // as this method runs, not when a view subscribes. Until the first result arrives the
        // content value is null, which consumers must treat as still loading. The success and
        // failure branches below each produce exactly one Content per emission.
        val contentFlow = dataSourceAccessor.buildDataFlow(atomObject)
            .map { result ->
                result.map { it.get() }.fold(
                    onSuccess = { resultItems ->
                        when {
                            resultItems.isEmpty() -> {
                                HorizontalScrollBlockViewBlueprint.Content(
                                    items = if (atomObject.emptyStateEnabled) {
                                        // The empty-data message is shown only when the block
                                        // enables an empty state; otherwise the row has no items.
                                        // Padding is dropped and the width fraction forced to 1.0
                                        // so the single message spans the full row.
                                        val emptyMessage =
                                            resources.getString(R.string.atom_message_data_none)
                                        listOf(
                                            HorizontalScrollBlockViewBlueprint.Item(
                                                blueprint = EmptyItemViewBlueprint(emptyMessage)
                                            )
                                        )
                                    } else {
                                        emptyList()
                                    },
                                    padding = RectDp.EMPTY,
                                    itemWidthFraction = 1.0f
                                )
                            }
                            // Any unknown item replaces the whole row with a single placeholder.
                            resultItems.any { it is UnknownItem } -> {
                                // The placeholder is built from the first item in the list with
                                // index 0, whichever item was the unknown one. If no mapper is
                                // registered for UnknownItem, the row is empty.
                                HorizontalScrollBlockViewBlueprint.Content(
                                    items = listOfNotNull(
                                        mappers[UnknownItem::class.java]?.get()
                                            ?.mapToBlueprint(atomObject, 0, resultItems[0])
                                            ?.let { HorizontalScrollBlockViewBlueprint.Item(it) }
                                    ),
                                    padding = RectDp.EMPTY,
                                    itemWidthFraction = 1.0f
                                )
                            }
                            else -> {
                                // Only this branch uses the block's own padding and item width
                                // fraction.
                                HorizontalScrollBlockViewBlueprint.Content(
                                    items = mutableListOf<HorizontalScrollBlockViewBlueprint.Item>().apply {
                                        // Items whose class has no mapper, or whose mapper returns
                                        // null, are skipped. The index passed on is still the
                                        // item's position in the result list: with three items and
                                        // the middle one skipped, the kept items receive 0 and 2.
                                        resultItems.forEachIndexed { index, item ->
                                            mappers[item.javaClass]?.get()?.mapToBlueprint(
                                                atomObject,
                                                index,
                                                item
                                            )?.let { itemViewBlueprint ->
                                                add(
                                                    HorizontalScrollBlockViewBlueprint.Item(
                                                        blueprint =
                                                            itemViewBlueprint
                                                    )
                                                )
                                            }
                                        }
                                    },
                                    padding = atomObject.appearance.padding,
                                    itemWidthFraction = atomObject.appearance.itemWidthFraction
                                )
                            }
                        }
                    },
                    onFailure = {
                        HorizontalScrollBlockViewBlueprint.Content(
                            items = if (atomObject.emptyStateEnabled) {
                                // A failed load uses a separate loading-error message, under the
                                // same emptyStateEnabled rule as the empty case.
                                val emptyMessage =
                                    resources.getString(R.string.atom_message_data_loading_error)
                                listOf(
                                    HorizontalScrollBlockViewBlueprint.Item(
                                        blueprint = EmptyItemViewBlueprint(emptyMessage)
                                    )
                                )
                            } else {
                                emptyList()
                            },
                            padding = RectDp.EMPTY,
                            itemWidthFraction = 1.0f
                        )
                    }
                )
            }
            .stateIn(
                scope = applicationCoroutineScope,
                started = SharingStarted.Eagerly,
                initialValue = null
            )
        // itemWidthFractionHint always carries the configured fraction, even when the current
        // Content uses 1.0 for a placeholder.
        return HorizontalScrollBlockViewBlueprint(
            id = atomObject.id,
            content = contentFlow,
            margin = atomObject.appearance.margin,
            elevation = atomObject.appearance.elevation,
            background = atomObject.appearance.background,
            border = atomObject.appearance.border,
            cornerRadius = atomObject.appearance.cornerRadius,
            itemWidthFractionHint = atomObject.appearance.itemWidthFraction,
            dividerWidth = atomObject.appearance.gap
        )
    }
}
