/*
 * Jumps a pager, without animation, to the page index held in a BookReaderPageState each time the
 * job is invoked from a coroutine.
 */
package app.ebook.reader

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState

@OptIn(ExperimentalFoundationApi::class)
internal class ScrollToPageJob(
    private val pagerState: PagerState,
    private val pageState: BookReaderPageState
) {
    suspend operator fun invoke() {
        pagerState.scrollToPage(pageState.selectedPosition)
    }
}
