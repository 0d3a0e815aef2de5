/*
 * Loads one photo detail for id and detailId. It emits Loading, clears the cache error, requests
 * on Dispatchers.Default, then emits an Error or Success status.
 */
package li.yapp.sdk.features.photo.presentation.viewmodel

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.core.presentation.view.model.ErrorType

/**
 * フォトギャラリーのデータ読み込み
 */
internal suspend fun YLPhotoDetailViewModel.reloadPhotoDetail() {
    _status.emit(YLPhotoDetailViewModel.Status.Loading)
    _showCacheError.emit(null)
    withContext(Dispatchers.Default) {
        useCase.requestPhotoDetailInfo(id, detailId)
            .onFailure { error ->
                LogInstrumentation.e(YLPhotoDetailViewModel.TAG, "[reloadData][error] error.message=${error.message}", error)
                // On failure, _showCacheError keeps the null set before the request.
                _status.emit(YLPhotoDetailViewModel.Status.Error(ErrorType.fromNetWorkError(error)))
            }
            .onSuccess { cacheable ->
                _status.emit(YLPhotoDetailViewModel.Status.Success(cacheable.get()))
                // Emits null when there is no exception, so every success writes this flow.
                // ReloadPhoto only writes it when an exception exists.
                _showCacheError.emit(cacheable.exception?.let { ErrorType.fromNetWorkError(exception = it) })
            }
    }
}
