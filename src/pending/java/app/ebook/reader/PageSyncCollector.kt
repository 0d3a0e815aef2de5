/*
 * Turns each snapshot of a lazy list's laid-out items into reader page state. When a scroll is
 * pending and none is running, it jumps the list to the index in thumbnailState and marks the page
 * as selected. Otherwise it derives the first, last and next image pages from item offsets and
 * sizes and reports them through onStateChange as MAIN_CONTENT. pageSelectedState suppresses these
 * reports after a jump until the list reaches the chosen page or either end of the book.
 */
package app.ebook.reader

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData
import li.yapp.sdk.features.ebook.domain.entity.PageListContentType
import li.yapp.sdk.features.ebook.presentation.model.BookReaderCaller
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState
import kotlinx.coroutines.delay
import kotlin.math.min

internal class PageSyncCollector(
    private val pagesData: BookPagesData,
    private val listState: LazyListState,
    private val viewportHeight: Float,
    private val onStateChange: (BookReaderPageState) -> Unit,
    private val pendingScrollState: MutableState<Boolean>,
    private val scrollInProgressState: MutableState<Boolean>,
    private val thumbnailState: MutableIntState,
    private val pageSelectedState: MutableState<Boolean>,
    private val thumbnailOffset: MutableIntState
) : FlowCollector<Pair<*, List<LazyListItemInfo>>> {
    override suspend fun emit(value: Pair<*, List<LazyListItemInfo>>) {
        val items = value.second
        if (items.isEmpty()) return

        if (pendingScrollState.value && !scrollInProgressState.value) {

            // An invalid index returns while the pending flag is still set, so each later emission
            // checks it again.
            if (thumbnailState.intValue !in 0..<pagesData.pageCount) return

            scrollInProgressState.value = true

            delay(100)

            listState.scrollToItem(thumbnailState.intValue, viewportHeight.toInt())
            // This is set before the pending flag is cleared, so the following emissions withhold
            // reports until the list shows the chosen page.
            pageSelectedState.value = true
            scrollInProgressState.value = false
            pendingScrollState.value = false
        } else {
            // A pending scroll that is already running stops processing here.
            if (pendingScrollState.value) return

            val imagePages = items.filter { it.contentType == PageListContentType.IMAGE }
            // first() and last() require at least one IMAGE item among the visible items.
            val firstImagePage = imagePages.first()
            val lastImagePage = imagePages.last()

            // True when the first image's bottom edge lies above viewportHeight. For example,
            // offset -700 and size 800 give 100, which is under a viewportHeight of 600.
            val isVisibleFirstPages = firstImagePage.run { offset + size } < viewportHeight
            val isVisibleLastPages = thumbnailOffset.intValue - lastImagePage.offset < viewportHeight

            val visibleNextPages = if (imagePages.size >= 2) {
                val next = imagePages[1]

                // True when the first image's bottom plus viewportHeight is under the smaller of
                // two values: thumbnailOffset minus the second image's offset, and that image's
                // size.
                firstImagePage.offset + firstImagePage.size + viewportHeight <
                        min(thumbnailOffset.intValue - next.offset, next.size)
            } else {
                false
            }

            val firstVisibleItem = if (isVisibleFirstPages && visibleNextPages) {
                firstImagePage.index + 1
            } else {
                firstImagePage.index
            }

            // Steps back one page when thumbnailOffset minus the last image's offset is under
            // viewportHeight.
            val lastVisibleItem = if (isVisibleLastPages) {
                lastImagePage.index - 1
            } else {
                lastImagePage.index
            }

            // Uses the same rule as firstVisibleItem, so nextPage always equals it.
            val nextPage = if (isVisibleFirstPages && visibleNextPages) {
                firstImagePage.index + 1
            } else {
                firstImagePage.index
            }

            // Clears the selection lock when the list reaches the chosen page. It also clears when
            // index 0 or the last index is chosen and that end of the book is visible.
            if (thumbnailState.intValue == nextPage ||
                thumbnailState.intValue == 0 && firstImagePage.index == 0 ||
                thumbnailState.intValue == pagesData.pageCount - 1 && lastImagePage.index == pagesData.pageCount - 1
            ) {
                if (pageSelectedState.value) {
                    pageSelectedState.value = false
                }
            }

            if (!pageSelectedState.value) {
                onStateChange(
                    BookReaderPageState(
                        firstVisibleItem,
                        lastVisibleItem,
                        nextPage,
                        BookReaderCaller.MAIN_CONTENT
                    )
                )
            }
        }
    }
}
