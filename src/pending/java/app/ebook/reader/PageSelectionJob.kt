/*
 * Watches a lazy list for changes in its first visible index and its laid-out items. Each new pair
 * goes to a PageSliderCollector built from this job's list state, its callback and all seven state
 * holders, passed in constructor order.
 */
package app.ebook.reader

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState

internal class PageSelectionJob(
    private val listState: LazyListState,
    private val onSelect: (BookReaderPageState) -> Unit,
    private val selectedState: MutableFloatState,
    private val thumbnailState: MutableIntState,
    private val pageState: MutableIntState,
    private val viewModelState: MutableState<Boolean>,
    private val sliderVisibleState: MutableState<Boolean>,
    private val sliderShownState: MutableState<Boolean>,
    private val pagerState: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        // snapshotFlow re-reads the pair whenever the state it reads changes and emits only when
        // the pair differs from the last one. The collect call suspends until the calling
        // coroutine is cancelled.
        snapshotFlow { listState.firstVisibleItemIndex to listState.layoutInfo.visibleItemsInfo }
            .collect(
                PageSliderCollector(
                    listState,
                    onSelect,
                    selectedState,
                    thumbnailState,
                    pageState,
                    viewModelState,
                    sliderVisibleState,
                    sliderShownState,
                    pagerState
                )
            )
    }
}
