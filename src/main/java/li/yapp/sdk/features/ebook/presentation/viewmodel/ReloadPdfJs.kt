/*
 * A suspending extension on PdfJsReaderViewModel that writes its _state and _showCacheError fields
 * directly. Screen tracking is sent for every success, cached or fresh.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel

import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.view.model.ErrorType

/**
 * PDF.js 用データの読み込み処理。
 * ・読み込み開始時に state を Loading にする
 * ・取得結果がキャッシュかどうかを Cacheable で判定して分岐
 * ・キャッシュ表示時の取得エラーは showCacheError に emit して通知
 * ・成功・失敗をそれぞれ Loaded / Error として state に反映
 */
internal suspend fun PdfJsReaderViewModel.reloadPdfJs(url: String) {
    // Loading is set before the request starts, so every call passes through Loading, even one
    // answered from cache.
    this._state.value = PdfJsReaderViewModel.State.Loading
    val result = useCase.requestBookPages(url)

    // On success, tracking runs first and any cache-error emit finishes before state becomes
    // Loaded.
    result.fold(
        onFailure = {
            this._state.value = PdfJsReaderViewModel.State.Error(ErrorType.fromNetWorkError(it))
        },
        onSuccess = {
            val data = it.get()
            AnalyticsManager.sendScreenTrackingForBookReader(getApplication(), data.title, data.id)
            if (it.isCache) {
                // キャッシュを表示したときは取得時のエラーを通知する
                val error = it.exception
                // A cache hit always emits an error: UnknownError when no exception was recorded
                // or when it maps to no network error type.
                _showCacheError.emit(if (error == null) ErrorType.UnknownError else ErrorType.fromNetWorkError(error) ?: ErrorType.UnknownError)
            }
            this._state.value = PdfJsReaderViewModel.State.Loaded(data)
        }
    )
}
