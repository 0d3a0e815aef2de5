/*
 * Turns each loading result for a point card block into a view item and hands it to a downstream
 * collector. PointCardBlueprintFlow wraps its upstream with this collector, so each upstream
 * emission produces one downstream emission, in the same order. The block, its index and the
 * mapper are fixed at construction. The data state inside each result decides which mapper factory
 * builds the item.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper

import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.R
import li.yapp.sdk.features.atom.domain.entity.appearance.PointCardItemAppearance
import li.yapp.sdk.features.atom.domain.entity.block.PointCardBlock
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.atom.presentation.entity.PointCardViewBlueprint

/**
 * Holds the downstream collector, the mapper that builds items, and the block whose appearance and
 * index feed every item. None of them change between emissions.
 */
class PointCardBlueprintCollector(
    private val downstream: FlowCollector<PointCardViewBlueprint.Item>,
    private val mapper: PointCardBlockMapper,
    private val block: PointCardBlock,
    private val index: Int
) : FlowCollector<Result<Cacheable<PointCardBlock.Data>>> {
    /**
     * Unwraps the Result instead of rethrowing it. A success is read through Cacheable.get and
     * matched on its data state. A failure becomes an error item carrying the generic
     * loading-error string resource.
     */
    override suspend fun emit(value: Result<Cacheable<PointCardBlock.Data>>) {
        downstream.emit(
            value.fold(
                onSuccess = {
                    when (val data = it.get()) {
                        // Loading needs nothing from the block, so it maps straight to the Loading
                        // item. For Login, the block's item appearance picks the factory, barcode
                        // layout or QR code layout, rather than anything in the data.
                        PointCardBlock.Data.Loading -> PointCardViewBlueprint.Item.Loading
                        is PointCardBlock.Data.NoLogin -> mapper.createNoLoginItem(
                            block.appearance.noLogin,
                            data
                        )
                        is PointCardBlock.Data.Login -> when (block.itemAppearance) {
                            is PointCardItemAppearance.BarcodeLayout -> mapper.createBarcodeItem(
                                block.appearance.login,
                                block.itemAppearance,
                                data
                            )
                            is PointCardItemAppearance.QRCodeLayout -> mapper.createQRCodeItem(
                                block.appearance.login,
                                block.itemAppearance,
                                data
                            )
                        }
                        // None and both error kinds all become error items. None uses a fixed
                        // string resource, whereas server errors and maintenance pass on the
                        // message carried in the data.
                        PointCardBlock.Data.None -> mapper.createErrorItem(
                            block.appearance,
                            index,
                            mapper.context.getString(R.string.atom_message_data_none)
                        )
                        is PointCardBlock.Data.Error.ServerError -> mapper.createErrorItem(
                            block.appearance,
                            index,
                            data.message
                        )
                        is PointCardBlock.Data.Error.Maintenance -> mapper.createErrorItem(
                            block.appearance,
                            index,
                            data.message
                        )
                    }
                },
                onFailure = {
                    mapper.createErrorItem(
                        block.appearance,
                        index,
                        mapper.context.getString(R.string.atom_message_data_loading_error)
                    )
                }
            )
        )
    }
}
