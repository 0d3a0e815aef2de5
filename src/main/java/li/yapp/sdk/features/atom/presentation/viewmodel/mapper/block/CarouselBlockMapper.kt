/*
 * Maps a CarouselBlock to a blueprint whose page content is a StateFlow built from the block's
 * data flow. An empty success or a failure becomes message content. A list holding any UnknownItem
 * becomes one page from the UnknownItem mapper. Otherwise each item is mapped by the mapper
 * registered for its exact class. The flow is shared in the application scope and started eagerly,
 * so loading begins when the blueprint is built, not when a view starts collecting. The static
 * appearance values are copied straight onto the blueprint.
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
import li.yapp.sdk.features.atom.domain.entity.block.CarouselBlock
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.domain.entity.item.UnknownItem
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.EmptyItemViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.ItemViewBlueprintMapper

/**
 * Maps a carousel block. Its items come from the block's data flow; each is mapped by the item
 * mapper registered for its class. An empty or failed load shows one message page when the block
 * enables its empty state.
 */
internal class CarouselBlockMapper(
    private val mappers: Map<Class<out Item>, @JvmSuppressWildcards Provider<ItemViewBlueprintMapper>>,
    private val resources: Resources,
    @ApplicationCoroutineScope private val applicationCoroutineScope: CoroutineScope,
) : ViewBlueprintMapper {
    override fun mapToBlueprint(
        atomObject: AtomObject,
        dataSourceAccessor: DataSourceAccessor,
    ): ViewBlueprint {
        // Input of any other type fails at once; nothing is built and no data flow is requested.
        if (atomObject !is CarouselBlock) {
            throw InvalidParameterException("CarouselBlockMapper only supports CarouselBlock.")
        }
        val appearance = atomObject.appearance
        // Each successful value is unwrapped with get() before the checks below, and fold turns
        // both success and failure into a Content value, so the flow never ends with an error.
        val contentFlow = dataSourceAccessor.buildDataFlow(atomObject)
            .map { result ->
                result.map { it.get() }.fold(
                    onSuccess = { items ->
                        when {
                            // With zero items this shows one "no data" page when the block's empty
                            // state is enabled, or no page at all when it is disabled.
                            items.isEmpty() -> messageContent(atomObject, R.string.atom_message_data_none)
                            // If even one item is an UnknownItem, the whole list becomes at most
                            // one page, built from items[0] at index 0, with no padding and full
                            // width. That page exists only if an UnknownItem mapper is registered.
                            // In the other case, items whose exact class has no mapper are
                            // dropped, but the index passed on is the position in the full list.
                            // So with three items where the second has no mapper, the pages get
                            // indices 0 and 2.
                            items.any { it is UnknownItem } -> CarouselBlockViewBlueprint.Content(
                                items = listOfNotNull(
                                    mappers[UnknownItem::class.java]?.get()
                                        ?.mapToBlueprint(atomObject, 0, items[0])
                                ),
                                padding = RectDp.EMPTY,
                                itemWidthFraction = 1.0f,
                            )
                            else -> CarouselBlockViewBlueprint.Content(
                                items = items.mapIndexedNotNull { index, item ->
                                    mappers[item.javaClass]?.get()?.mapToBlueprint(atomObject, index, item)
                                },
                                padding = appearance.padding,
                                itemWidthFraction = appearance.itemWidthFraction,
                            )
                        }
                    },
                    onFailure = {
                        messageContent(atomObject, R.string.atom_message_data_loading_error)
                    },
                )
            }
            .stateIn(
                scope = applicationCoroutineScope,
                started = SharingStarted.Eagerly,
                initialValue = CarouselBlockViewBlueprint.Content(
                    items = emptyList(),
                    padding = appearance.padding,
                    itemWidthFraction = appearance.itemWidthFraction,
                ),
            )
        // The blueprint carries the StateFlow itself. Until the first emission it holds no pages,
        // with the block's padding and item width, so a collector first sees an empty carousel
        // rather than the empty-state message. itemWidthFractionHint copies the same fraction, so
        // it is known before any content arrives.
        return CarouselBlockViewBlueprint(
            id = atomObject.id,
            content = contentFlow,
            margin = appearance.margin,
            elevation = appearance.elevation,
            background = appearance.background,
            border = appearance.border,
            cornerRadius = appearance.cornerRadius,
            itemDividerWidth = appearance.itemDividerWidth,
            loopEnabled = appearance.loopEnabled,
            indicator = appearance.indicator,
            paginationControl = appearance.paginationControl,
            animationSettings = appearance.animationSettings,
            itemWidthFractionHint = appearance.itemWidthFraction,
        )
    }

    /**
     * One page holding the message [messageId], or no page when the block shows nothing for an
     * empty state.
     */
    private fun messageContent(block: CarouselBlock, messageId: Int) =
        CarouselBlockViewBlueprint.Content(
            items = if (block.emptyStateEnabled) {
                // The message text is looked up when the flow emits, using the Resources held by
                // this mapper.
                listOf(EmptyItemViewBlueprint(resources.getString(messageId)))
            } else {
                // With the empty state disabled nothing is shown, yet the padding still falls to
                // EMPTY and the item width to full, as in the message case.
                emptyList()
            },
            padding = RectDp.EMPTY,
            itemWidthFraction = 1.0f,
        )
}
