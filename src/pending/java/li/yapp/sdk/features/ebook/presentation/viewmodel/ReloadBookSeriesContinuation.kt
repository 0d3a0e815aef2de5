package li.yapp.sdk.features.ebook.presentation.viewmodel

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import li.yapp.sdk.core.presentation.view.model.ErrorType

/**
 * 書籍シリーズの読み込み処理。
 * ・取得した Cacheable<YLBookSeriesData> からデータを取り出し処理
 * ・シリーズ内に冊数が1冊だけの場合は書籍詳細画面へ自動遷移（シリーズ画面をスキップ）
 * ・それ以外の場合はシリーズ書籍一覧画面として Status.Success を反映
 */
internal suspend fun YLBookViewModel.reloadBookSeries(apiLink: String) {
    this._showCacheError.emit(null)
    useCase.fetchBookSeries(apiLink).fold(
        // 正常処理
        onSuccess = {
            val bookData = it.get()
            LogInstrumentation.d(YLBookViewModel.TAG, "[reloadData][success] bookData=$bookData")
            if (bookData.cells.size == 1) {
                // With exactly one book the series screen is skipped; the status stays unchanged
                // and no cache error is emitted.
                this.callback?.moveBookDetail(bookData.cells[0].link, bookData.title.orEmpty(), true)
                callback?.sendScreenTracking(bookData.title.orEmpty(), bookData.feedId)
            } else {
                this._status.value = YLBookViewModel.Status.Success(bookData)
                // Emits null when the data is fresh, which clears any earlier cache error.
                this._showCacheError.emit(it.exception?.let { exception -> ErrorType.fromNetWorkError(exception) })
                callback?.sendScreenTracking(bookData.title.orEmpty(), bookData.feedId)
            }
        },
        // エラー処理
        onFailure = {
            LogInstrumentation.e(YLBookViewModel.TAG, "[reloadData][error] e.message=${it.message}", it)
            this._status.value = YLBookViewModel.Status.Error(ErrorType.fromNetWorkError(it))
        }
    )
}
