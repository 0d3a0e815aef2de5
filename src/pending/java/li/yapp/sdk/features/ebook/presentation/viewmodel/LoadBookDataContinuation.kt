/*
 * Loads the book's pages for the view model and drives its screen state from the result. It waits
 * on the use case's loading flow for the first state that is not progress, and sets Loading on
 * each progress update before that. On success it exposes PDF page rendering when needed, works
 * out the start page and thumbnail ratio, and publishes Loaded. It then emits any cache error,
 * applies a pending orientation and width, and sends screen tracking. Failures from the flow or
 * from thrown exceptions become network or server error states, and cancellation is rethrown.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.core.util.YLNetworkUtil
import li.yapp.sdk.features.ebook.domain.entity.BookDataLoadingState
import li.yapp.sdk.features.ebook.domain.entity.BookImageListPagesData
import li.yapp.sdk.features.ebook.domain.entity.BookPdfPagesData
import li.yapp.sdk.features.ebook.domain.entity.PdfPages
import li.yapp.sdk.features.ebook.presentation.model.BookReaderScreenType
import java.io.IOException

/**
 * 書籍ページの読み込み処理。
 * ・ページ読み込み状態の Flow から読み込み完了またはエラーの状態を取得
 * ・PDF の場合はページレンダラーを準備して listPdfPages に設定し、先頭ページから比率を取得
 * ・状態を Loaded に遷移して Analytics 送信
 */
internal suspend fun BookReaderViewModel.loadBookData() {
    try {
        // Clears a cache error left from an earlier load before the new request.
        _showCacheError.emit(null)
        val loadingFlow = useCase.requestBookPages(this.bookData)
        // onEach sits before first, so every Progress value seen sets Loading. If the flow ends
        // with no other state, first throws NoSuchElementException, which the generic catch below
        // handles.
        val state = loadingFlow
            .onEach { loadingState ->
                if (loadingState is BookDataLoadingState.Progress) {
                    _state.value = BookReaderViewModel.State.Loading
                }
            }
            .first { it !is BookDataLoadingState.Progress }
        when (state) {
            is BookDataLoadingState.Loaded -> {
                val bookData = state.data
                if (bookData is BookPdfPagesData) {
                    // Only PDF data sets listPdfPages; for image lists any earlier value is left
                    // as it is.
                    this.listPdfPages = PdfPages(
                        bookData.pageCount,
                        { index, width, height, actualRendering ->
                            bookData.getPageBitmap(index, width, height, actualRendering)
                        },
                        bookData.pageData,
                        50
                    )
                }

                val initPosition = useCase.getInitialPosition(bookData)
                // The same index is used as both the first draw position and the current page.
                val initPage = initPosition.toInt()
                // The PDF ratio comes from page 0 rendered at 100 by 100. An empty image list
                // makes first() throw, which ends in the catch below.
                val pageRatio = when (bookData) {
                    is BookPdfPagesData -> precalculatePdfRatio(bookData.getPageBitmap(0, 100, 100))
                    is BookImageListPagesData -> precalculateImageRatio(bookData.pageData.first())
                }
                val firstPage = BookReaderViewModel.State.Loaded(
                    data = bookData,
                    firstDrawPosition = initPage,
                    thumbnailRatio = pageRatio,
                    thumbListGridCount = listGridCount(this.pendingLandscape ?: false, pageRatio),
                    type = BookReaderScreenType.READER,
                    currentPage = initPage,
                )
                // Loaded is published before the later steps, so if those throw, the catch keeps
                // the content instead of replacing it with an error.
                this._state.value = firstPage

                state.cacheErrorType?.let { type ->
                    this._showCacheError.emit(type)
                }

                val isLandscape = this.pendingLandscape
                val screenWidth = this.pendingScreenWidth
                // The thumbnail update is skipped unless both the pending orientation and width
                // were recorded.
                if (isLandscape != null && screenWidth != null) {
                    updateThumbnail(firstPage, isLandscape, screenWidth)
                }
                AnalyticsManager.sendScreenTrackingForBookReader(application, bookData.title, bookData.id)
            }
            is BookDataLoadingState.Progress -> Unit
            is BookDataLoadingState.Error -> {
                LogInstrumentation.e(BookReaderViewModel.TAG, "[loadData] e.getMessage()=${state.message}", state.throwable)
                this._state.value = BookReaderViewModel.State.Error(
                    when (state.throwable) {
                        is IOException -> ErrorType.NetworkError
                        else -> {
                            // A non-IO failure becomes ServerError when the device is online and
                            // NetworkError otherwise.
                            if (YLNetworkUtil.isOnline(application.applicationContext)) ErrorType.ServerError else ErrorType.NetworkError
                        }
                    }
                )
            }
        }
    } catch (e: CancellationException) {
        // Rethrown so that cancelling the coroutine is not reported as a load error.
        throw e
    } catch (e: Exception) {
        // Any exception is logged; unless content is already shown, the state becomes an error.
        LogInstrumentation.e(BookReaderViewModel.TAG, "[loadData] e.getMessage()=${e.message}", e)
        if (this._state.value !is BookReaderViewModel.State.Loaded) {
            this._state.value = BookReaderViewModel.State.Error(
                when (e) {
                    is IOException -> ErrorType.NetworkError
                    else -> if (YLNetworkUtil.isOnline(application.applicationContext)) ErrorType.ServerError else ErrorType.NetworkError
                }
            )
        }
    }
}
