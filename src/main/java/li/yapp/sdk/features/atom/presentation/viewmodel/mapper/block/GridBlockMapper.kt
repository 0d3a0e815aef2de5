/*
 * Turns a GridBlock into a GridBlockViewBlueprint whose item list is a StateFlow built from the
 * block's data flow, while the layout values are copied from the block's appearance once. Each
 * emission is either a successful list of items or a failure. A successful list is turned into
 * child blueprints by the item mappers that are looked up per item class. An empty list or a
 * failure yields either a single message entry or no entries, depending on emptyStateEnabled.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block

import android.content.res.Resources
import java.security.InvalidParameterException
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import li.yapp.sdk.R
import li.yapp.sdk.di.ApplicationCoroutineScope
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.block.GridBlock
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.domain.entity.item.UnknownItem
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.GridBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.EmptyItemViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.ItemViewBlueprintMapper

/**
 * The mappers map is keyed by each item's exact runtime class, so an item whose class has no key
 * gets no child blueprint.
 */
class GridBlockMapper @Inject constructor(
    private val mappers: Map<Class<out Item>, @JvmSuppressWildcards Provider<ItemViewBlueprintMapper>>,
    private val resources: Resources,
    @ApplicationCoroutineScope
    private val applicationCoroutineScope: CoroutineScope
) : ViewBlueprintMapper {

    /**
     * Any AtomObject that is not a GridBlock is rejected by throwing instead of being mapped.
     */
    override fun mapToBlueprint(
        atomObject: AtomObject,
        dataSourceAccessor: DataSourceAccessor
    ): ViewBlueprint {
        if (atomObject is GridBlock) {
            // The flow is shared through stateIn with SharingStarted.Lazily in the application
            // scope. Upstream collection begins at the first subscriber and is not stopped when
            // subscribers leave. Until then, readers see an empty Content.
            val contentFlow = dataSourceAccessor.buildDataFlow(atomObject)
                .map { resultItems ->
                    resultItems.map { it.get() }.fold(
                        onSuccess = { items ->
                            if (items.isNotEmpty()) {
                                // Only items[0] is passed to the UnknownItem mapper, with index 0.
                                // If no UnknownItem mapper is registered, or it returns null, the
                                // Content is empty.
                                if (items.any { it is UnknownItem }) {
                                    // Any unknown item collapses the grid to a single entry built by the UnknownItem mapper
                                    val itemList = listOfNotNull(mappers[UnknownItem::class.java]?.get()
                                        ?.mapToBlueprint(atomObject, 0, items[0])
                                        ?.let(GridBlockViewBlueprint::Item))
                                    GridBlockViewBlueprint.Content(itemList)
                                } else {
                                    // The index passed to a mapper is the item's position in the
                                    // source list, taken before nulls are dropped. For items [A,
                                    // B, C] where B has no mapper, blueprints are built with
                                    // indices 0 and 2 and the grid holds two entries.
                                    val itemList = items
                                        .mapIndexed { index, item ->
                                            mappers[item::class.java]?.get()
                                                ?.mapToBlueprint(atomObject, index, item)
                                        }
                                        .filterIsInstance<ViewBlueprint>()
                                        .map(GridBlockViewBlueprint::Item)
                                    GridBlockViewBlueprint.Content(itemList)
                                }
                            } else if (atomObject.emptyStateEnabled) {
                                // With no items and the empty state enabled, the grid shows one
                                // message entry instead of staying blank.
                                val itemList = EmptyItemViewBlueprint(
                                    message = resources.getString(R.string.atom_message_data_none)
                                ).let(GridBlockViewBlueprint::Item).let(::listOf)
                                GridBlockViewBlueprint.Content(itemList)
                            } else {
                                GridBlockViewBlueprint.Content(emptyList())
                            }
                        },
                        onFailure = {
                            if (atomObject.emptyStateEnabled) {
                                // A failed load produces one entry with the loading-error message;
                                // when the empty state is disabled, the failure appears the same
                                // as an empty result.
                                val itemList = EmptyItemViewBlueprint(
                                    message = resources.getString(R.string.atom_message_data_loading_error)
                                ).let(GridBlockViewBlueprint::Item).let(::listOf)
                                GridBlockViewBlueprint.Content(itemList)
                            } else {
                                GridBlockViewBlueprint.Content(emptyList())
                            }
                        }
                    )
                }
                .stateIn(applicationCoroutineScope, SharingStarted.Lazily, GridBlockViewBlueprint.Content(emptyList()))
            // The appearance values are read once at mapping time and do not change with the
            // content flow; the appearance gap is passed as dividerSize.
            return GridBlockViewBlueprint(
                content = contentFlow,
                margin = atomObject.appearance.margin,
                padding = atomObject.appearance.padding,
                elevation = atomObject.appearance.elevation,
                background = atomObject.appearance.background,
                border = atomObject.appearance.border,
                cornerRadius = atomObject.appearance.cornerRadius,
                columnCount = atomObject.appearance.columnCount,
                dividerSize = atomObject.appearance.gap
            )
        } else {
            throw InvalidParameterException("GridBlockMapper only supports GridBlock.")
        }
    }
}
