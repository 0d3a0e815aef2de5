/*
 * Runs a PageSyncCollector over a snapshotFlow of the list's first visible index and visible item
 * infos, passing every constructor argument through by name. Collection never ends on its own.
 * Invoke the job from a coroutine tied to the list's lifetime and cancel that coroutine to stop
 * syncing.
 */
package app.ebook.reader

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState

internal class PageSyncJob(
    private val listState: LazyListState,
    private val pagesData: BookPagesData,
    private val viewportHeight: Float,
    private val onStateChange: (BookReaderPageState) -> Unit,
    private val pendingScrollState: MutableState<Boolean>,
    private val scrollInProgressState: MutableState<Boolean>,
    private val thumbnailState: MutableIntState,
    private val pageSelectedState: MutableState<Boolean>,
    private val thumbnailOffset: MutableIntState
) {
    suspend operator fun invoke() {
        // Flow collection is sequential: emit finishes, including its 100 ms delay and
        // scrollToItem, before the next pair is handled.
        snapshotFlow { listState.firstVisibleItemIndex to listState.layoutInfo.visibleItemsInfo }
            .collect(
                PageSyncCollector(
                    pagesData = pagesData,
                    listState = listState,
                    viewportHeight = viewportHeight,
                    onStateChange = onStateChange,
                    pendingScrollState = pendingScrollState,
                    scrollInProgressState = scrollInProgressState,
                    thumbnailState = thumbnailState,
                    pageSelectedState = pageSelectedState,
                    thumbnailOffset = thumbnailOffset
                )
            )
    }
}
