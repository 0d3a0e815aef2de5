/*
 * Suspends while collecting the view model's uiState, handing each state to
 * ScrollMenuStateCollector, which reads and updates loadedData between emissions.
 */
package app.scrollmenu.callbacks

import kotlin.jvm.internal.Ref
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData
import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment

suspend fun observeUiState(fragment: YLScrollMenuFragment, loadedData: Ref.ObjectRef<ScrollMenuData?>) {
    with(fragment.viewModel.uiState) { collect(ScrollMenuStateCollector(fragment, loadedData)) }
}
