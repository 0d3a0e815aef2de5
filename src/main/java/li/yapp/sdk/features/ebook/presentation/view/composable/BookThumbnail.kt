/*
 * Draws a horizontal strip of page thumbnails whose widths follow each page's proportions,
 * outlines the selected page, and reports taps tagged PAGE_SELECTOR. When the selection changes
 * elsewhere, the strip scrolls the selected page into view. PDF thumbnails prefer the pages held
 * in the thumbnail data over the book's own pages.
 */
package li.yapp.sdk.features.ebook.presentation.view.composable

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import li.yapp.sdk.core.presentation.util.convertPixelToDp
import li.yapp.sdk.features.ebook.domain.entity.BindingDirection
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData
import li.yapp.sdk.features.ebook.domain.entity.BookPdfPagesData
import li.yapp.sdk.features.ebook.presentation.model.BookReaderCaller
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState
import li.yapp.sdk.features.ebook.presentation.view.model.ThumbnailViewData

/**
 * Each thumbnail fills this height minus the 4dp top and bottom padding, so a 3:4 page is 72dp
 * tall and 54dp wide.
 */
private val THUMBNAIL_HEIGHT = 80.dp

/**
 * ページのサムネイルを横に並べる。タップしたページを [pageCallback] で知らせ、
 * 選ばれているページには枠を付ける。右綴じの本は右から並べる
 */
@Composable
internal fun BookThumbnail(
    thumbnail: ThumbnailViewData?,
    pageData: BookPagesData,
    state: BookReaderPageState,
    pageCallback: (BookReaderPageState) -> Unit,
) {
    val listState = rememberLazyListState()
    // Keeps the selected page in view when it was chosen somewhere else
    LaunchedEffect(state.selectedPosition) {
        // Only indices 0 to pageCount-1 are scrolled to. A selection made by tapping this strip is
        // skipped, since the tapped thumbnail is already on screen.
        if (state.lastCaller != BookReaderCaller.PAGE_SELECTOR && state.selectedPosition in 0 until pageData.pageCount) {
            listState.animateScrollToItem(state.selectedPosition)
        }
    }
    // With right binding the row is mirrored, so page 0 sits at the right edge. Start and end
    // paddings come in pixels from the thumbnail data; null gives 0, and negatives are clamped to
    // 0 before conversion to dp.
    LazyRow(
        state = listState,
        modifier = Modifier
            .fillMaxWidth()
            .height(THUMBNAIL_HEIGHT),
        reverseLayout = pageData.bindingDirection == BindingDirection.Right,
        contentPadding = PaddingValues(
            start = convertPixelToDp((thumbnail?.startThumbnailPaddingPx ?: 0).coerceAtLeast(0)),
            end = convertPixelToDp((thumbnail?.endThumbnailPaddingPx ?: 0).coerceAtLeast(0)),
            top = 4.dp,
            bottom = 4.dp,
        ),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        items(pageData.pageCount) { index ->
            val selected = index == state.selectedPosition
            // The selected thumbnail gets a 2dp dark gray border and the others 1dp light gray; a
            // tap sends the index in all three positions.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .aspectRatio(pageRatio(pageData, index))
                    .border(if (selected) 2.dp else 1.dp, if (selected) Color.DarkGray else Color.LightGray)
                    .clickable { pageCallback(BookReaderPageState(index, index, index, BookReaderCaller.PAGE_SELECTOR)) },
            ) {
                // If getPage returns null for a PDF page, the bordered box stays empty.
                when (pageData) {
                    is BookImageListPagesData -> BookImagePage(data = pageData.pageData[index], pageIndex = index)
                    is BookPdfPagesData -> (thumbnail?.pages ?: pageData.pageData).getPage(index)?.let { page ->
                        BookPdfPage(page = page, width = pageRatio(pageData, index))
                    }
                }
            }
        }
    }
}

/** ページの幅 / 高さ。大きさが分からないページは 3:4 とする */
private fun pageRatio(pageData: BookPagesData, index: Int): Float {
    val (width, height) = when (pageData) {
        is BookImageListPagesData -> pageData.pageData[index].let { it.width to it.height }
        is BookPdfPagesData -> pageData.pageData.getPage(index)?.let { it.width to it.height } ?: (0 to 0)
    }
    // Example: 600x800 gives 0.75 and 1200x800 gives 1.5. A zero or negative side, including a
    // missing PDF page, gives 0.75 instead of dividing by zero.
    return if (width > 0 && height > 0) width.toFloat() / height else 0.75f
}
