/*
 * Moves a lazy list to the selected page unless the selection came from MAIN_CONTENT. It first
 * copies the index into thumbnailState and sets visibleState to true, then scrolls to that item.
 * The scroll offset is pageHeight truncated to Int, so 120.7 becomes 120.
 */
package app.ebook.reader

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData
import li.yapp.sdk.features.ebook.presentation.model.BookReaderCaller
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState

internal class ScrollToSelectedPageJob(
    private val listState: LazyListState,
    private val pagesData: BookPagesData,
    private val pageState: BookReaderPageState,
    private val pageHeight: Float,
    private val thumbnailState: MutableIntState,
    private val visibleState: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        // Returns without change while a scroll is already running or before any item is laid out.
        // An index outside 0 until pageCount is also ignored.
        if (listState.isScrollInProgress || listState.layoutInfo.visibleItemsInfo.isEmpty()) return
        if (pageState.selectedPosition !in 0..<pagesData.pageCount) return
        if (pageState.lastCaller == BookReaderCaller.MAIN_CONTENT) return

        thumbnailState.intValue = pageState.selectedPosition
        visibleState.value = true

        listState.scrollToItem(thumbnailState.intValue, pageHeight.toInt())
    }
}
