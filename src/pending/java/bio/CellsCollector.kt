/*
 * Collects every value of viewModel.cells into a UiUpdateCollector bound to the fragment,
 * suspending while collection runs.
 */
package bio

import app.callbacks.UiUpdateCollector
import li.yapp.sdk.features.telretor.YLBioFragment
import li.yapp.sdk.features.telretor.YLBioViewModel

// CellsCollector: viewModel.cells の監視を分離
suspend fun CellsCollector(
    viewModel: YLBioViewModel,
    fragment: YLBioFragment
) {
    viewModel.cells.collect(UiUpdateCollector(fragment, 4))
}
