/*
 * Renders a book as a full-screen pager with optional top and bottom overlays, and keeps the pager
 * and the caller's page state in step in both directions. Changes to state.selectedPosition made
 * by other controls scroll the pager. Pages reached by swiping go out through pageCallback tagged
 * MAIN_CONTENT. That tag and a same-page check stop the two directions from feeding each other in
 * a loop.
 */
package li.yapp.sdk.features.ebook.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.List
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.composable.LoadingIndicator
import li.yapp.sdk.core.presentation.view.composable.LoadingIndicatorSize
import li.yapp.sdk.features.ebook.domain.entity.BindingDirection
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData
import li.yapp.sdk.features.ebook.domain.entity.PagingType
import li.yapp.sdk.features.ebook.domain.entity.ScrollDirection
import li.yapp.sdk.features.ebook.presentation.model.BookReaderCaller
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState

/**
 * 書籍リーダーの本体。ページをめくるページャーと、上のツールバー (閉じる・一覧・ダウンロード)、
 * 下のページ選択 (サムネイルかスライダー) を重ねて表示する
 *
 * 右綴じの本は右から左へめくる。ページャーでめくったページは [pageCallback] で知らせ、
 * サムネイルやスライダーで選ばれたページ ([state]) にはページャーを合わせる
 */
@Composable
internal fun BookReaderContainer(
    modifier: Modifier,
    data: BookPagesData,
    state: BookReaderPageState,
    isLoadingDownload: Boolean,
    showToolbar: Boolean,
    pageCallback: (BookReaderPageState) -> Unit,
    onClickListIcon: () -> Unit,
    downloadFileToLocal: () -> Unit,
    finish: () -> Unit,
    onAccessoryVisibilityChanged: (Boolean) -> Unit,
    pageContent: @Composable (index: Int, maxWidth: Dp, maxHeight: Dp) -> Unit,
    thumbnail: @Composable () -> Unit,
    readerComposables: @Composable () -> Unit,
    isLoading: Boolean,
) {
    // initialPage is read only when the pager state is first created, so later selections reach
    // the pager through the effect below. The page count lambda follows data.pageCount.
    val pagerState = rememberPagerState(initialPage = state.selectedPosition) { data.pageCount }
    // Right binding mirrors only the horizontal pager; the vertical pager takes no reverse flag,
    // so a right-bound vertical book scrolls in normal order.
    val reverseLayout = data.bindingDirection == BindingDirection.Right

    // A page chosen elsewhere (thumbnail, slider) moves the pager there
    LaunchedEffect(state.selectedPosition) {
        // Trace: a thumbnail tap on page 9 arrives with another caller tag, so the pager jumps to
        // 9. The collector below then sees 9, which already equals selectedPosition, and sends
        // nothing back. A swipe to 5, if the caller stores it, returns tagged MAIN_CONTENT and is
        // not scrolled again.
        if (state.lastCaller != BookReaderCaller.MAIN_CONTENT && pagerState.currentPage != state.selectedPosition) {
            pagerState.scrollToPage(state.selectedPosition)
        }
    }
    // A page turned in the pager is reported back
    val latestState = rememberUpdatedState(state)
    LaunchedEffect(pagerState) {
        // snapshotFlow emits the current page at once and then each distinct new page; the first
        // value equals the initial page, so opening the reader reports nothing by itself.
        snapshotFlow { pagerState.currentPage }.collect { page ->
            if (page != latestState.value.selectedPosition) {
                // All three position arguments get the same page, and the MAIN_CONTENT tag lets
                // the effect above skip scrolling back to it.
                pageCallback(BookReaderPageState(page, page, page, BookReaderCaller.MAIN_CONTENT))
            }
        }
    }
    // Keyed on showToolbar, so the listener hears the initial value and each toggle, not every
    // recomposition.
    LaunchedEffect(showToolbar) {
        onAccessoryVisibilityChanged(showToolbar)
    }

    // Box children draw in order: the pager is at the bottom, the toolbars cover it, and the
    // loading indicator covers both.
    Box(modifier = modifier.background(Color.White)) {
        val page: @Composable (Int) -> Unit = { index ->
            BoxWithConstraints(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                pageContent(index, maxWidth, maxHeight)
            }
        }
        when (data.scrollDirection) {
            ScrollDirection.Horizontal -> HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize(),
                reverseLayout = reverseLayout,
            ) { index -> page(index) }
            ScrollDirection.Vertical -> VerticalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize(),
            ) { index -> page(index) }
        }

        // The top toolbar and the bottom selector show and hide together; the pager keeps its full
        // size, so both overlay the page at 90 percent opacity.
        if (showToolbar) {
            Row(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .fillMaxWidth()
                    .background(Color.White.copy(alpha = 0.9f)),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                IconButton(onClick = finish) {
                    Icon(painterResource(id = R.drawable.ic_close), contentDescription = null, tint = Color.Black)
                }
                Spacer(modifier = Modifier.weight(1f))
                // Both flags must be true for the download button to exist at all.
                if (data.downloadable && data.visibleDownloadButton) {
                    // A download already running is not started again
                    IconButton(onClick = downloadFileToLocal, enabled = !isLoadingDownload) {
                        Icon(painterResource(id = R.drawable.ic_download), contentDescription = null, tint = Color.Black)
                    }
                }
                IconButton(onClick = onClickListIcon) {
                    Icon(Icons.Filled.List, contentDescription = null, tint = Color.Black)
                }
            }
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .background(Color.White.copy(alpha = 0.9f)),
            ) {
                when (data.pagingType) {
                    PagingType.Thumbnails -> thumbnail()
                    PagingType.Slider -> readerComposables()
                }
            }
        }

        // Either loading flag shows the same centered indicator above the overlays, while the
        // pager stays in place underneath.
        if (isLoading || isLoadingDownload) {
            LoadingIndicator(
                modifier = Modifier.align(Alignment.Center).size(48.dp),
                color = Color.LightGray,
                size = LoadingIndicatorSize.FullScreen,
            )
        }
    }
}
