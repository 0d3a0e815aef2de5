/*
 * Starts CellsCollector each time the fragment reaches STARTED, cancels it when the fragment drops
 * below that state, and restarts it on the next start.
 */
package bio

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.features.telretor.YLBioFragment
import li.yapp.sdk.features.telretor.YLBioViewModel

// CellsLauncher: STARTED の間 viewModel.cells を監視する
suspend fun CellsLauncher(fragment: YLBioFragment, viewModel: YLBioViewModel) {
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) { CellsCollector(viewModel, fragment) }
}
