/*
 * Fetches legal data for a URL through legalUseCase and turns the result into a LegalViewModel
 * status, emitting a cache error when needed.
 */
package li.yapp.sdk.features.legal.presentation

import android.util.Log
import li.yapp.sdk.core.presentation.view.model.ErrorType

/**
 * 法的文章データ読み込み処理
 */
@Suppress("TooGenericExceptionCaught")
internal suspend fun LegalViewModel.loadLegalData(
    url: String
) {
    // Emits null before loading so any earlier cache error value is replaced.
    _showCacheError.emit(null)
    legalUseCase.getLegalData(url).let { result ->
        result.onSuccess {
            _status.value = LegalViewModel.Status.Success(it.get())
            // A successful result can still carry an exception, which is mapped and emitted
            // without replacing the Success status.
            it.exception?.let { ex -> ErrorType.fromNetWorkError(ex) }?.let { type -> _showCacheError.emit(type) }
        }
        result.onFailure {
            Log.e("LegalViewModel", "[Status Error] e.getMessage()=${it.message}", it)
            _status.value = LegalViewModel.Status.Error(ErrorType.fromNetWorkError(it))
        }
    }
}
