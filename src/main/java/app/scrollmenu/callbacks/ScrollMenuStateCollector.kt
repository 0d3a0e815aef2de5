/*
 * Drives the scroll menu's loading overlay, pager and error view from each emitted UiState.
 * Loading shows the overlay. Loaded hides it, rebuilds pages only when data differs from what the
 * shared loadedData reference last held, then moves the pager to selectedIndex. Error hides the
 * overlay and shows an error view whose actions retry or go back.
 */
package app.scrollmenu.callbacks

import android.view.View
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.util.YLNetworkUtil
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData
import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment
import li.yapp.sdk.features.scrollmenu.presentation.viewmodel.ScrollMenuFragmentViewModel.UiState

class ScrollMenuStateCollector(
    private val fragment: YLScrollMenuFragment,
    private val loadedData: Ref.ObjectRef<ScrollMenuData?>,
) : FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {
        with(value) {
            when (this) {
                is UiState.Loading -> {
                    fragment.binding.loadingScreen.visibility = View.VISIBLE
                }
                is UiState.Loaded -> {
                    fragment.binding.loadingScreen.visibility = View.GONE
                    // Detached while pages and position change so these programmatic updates do
                    // not reach pageChangeCallback; it is registered again afterwards.
                    fragment.binding.pager.unregisterOnPageChangeCallback(fragment.pageChangeCallback)
                    // Pages are only rebuilt for new data; unchanged data scrolls smoothly.
                    val isSameData = (data == loadedData.element)
                    if (!isSameData) {
                        // The online flag is false when the fragment has no context.
                        fragment.setupData(data, fragment.context?.let { YLNetworkUtil.isOnline(it) } ?: false)
                        loadedData.element = data
                    }
                    if (fragment.binding.pager.currentItem != selectedIndex) {
                        // The second argument is smoothScroll: with unchanged data, moving from
                        // page 0 to page 2 animates, while after a rebuild it jumps.
                        fragment.binding.pager.setCurrentItem(selectedIndex, isSameData)
                    }
                    fragment.binding.pager.registerOnPageChangeCallback(fragment.pageChangeCallback)
                }
                is UiState.Error -> {
                    fragment.binding.loadingScreen.visibility = View.GONE
                    fragment.showErrorView(errorType, ErrorActionType.fromErrorType(errorType, ScrollMenuErrorAction(fragment, 0), ScrollMenuErrorAction(fragment, 1)))
                }
            }
        }
    }

}
