/*
 * Loads the photo gallery data for id. It emits Loading and clears the cache error, then requests
 * the photo info on Dispatchers.Default and turns the Result into an Error or Success status.
 */
package li.yapp.sdk.features.photo.presentation.viewmodel

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.core.presentation.view.model.ErrorType

/**
 * フォトギャラリーのデータ読み込み
 */
internal suspend fun YLPhotoViewModel.reloadPhoto() {
    _status.emit(YLPhotoViewModel.Status.Loading)
    // Cleared before the request so an earlier load's error does not stay visible.
    _showCacheError.emit(null)
    withContext(Dispatchers.Default) {
        useCase.requestPhotoInfo(id)
            .onFailure { error ->
                LogInstrumentation.e(YLPhotoViewModel.TAG, "[reloadData][error] error.message=${error.message}", error)
                _status.emit(YLPhotoViewModel.Status.Error(ErrorType.fromNetWorkError(exception = error)))
            }
            .onSuccess { cacheable ->
                _status.emit(YLPhotoViewModel.Status.Success(cacheable.get()))
                // A successful result can still carry an exception. The status stays Success, and
                // the error is only reported through _showCacheError.
                cacheable.exception?.let { cacheError ->
                    _showCacheError.emit(ErrorType.fromNetWorkError(exception = cacheError))
                }
            }
    }
}
