/*
 * Holds the legal list screen state for YLLegalFragment. status moves to Loading on each reload
 * before the request runs, and showCacheError carries errors of refreshes that came from the
 * cache. Both are exposed read-only, and the mutable flows stay internal to the module.
 */
package li.yapp.sdk.features.legal.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.legal.domain.entity.LegalData
import li.yapp.sdk.features.legal.domain.usecase.LegalUseCase

/**
 * 法的文章一覧のViewModel
 */
@HiltViewModel
class LegalViewModel @Inject constructor(
    internal val legalUseCase: LegalUseCase,
) : ViewModel() {

    /**
     * Only one status holds at a time: Success carries the mapped LegalData, and Error carries the
     * ErrorType.
     */
    sealed interface Status {
        data object Initial : Status
        data object Loading : Status
        data class Success(val data: LegalData) : Status
        data class Error(val errorType: ErrorType) : Status
    }

    /**
     * Starts as Initial, so observers can tell "not requested yet" apart from Loading.
     */
    internal val _status = MutableStateFlow<Status>(Status.Initial)
    val status: StateFlow<Status> = _status.asStateFlow()

    /**
     * The error of a refresh whose data came from the cache; null clears it.
     */
    internal val _showCacheError = MutableSharedFlow<ErrorType?>(replay = 1)
    /**
     * replay = 1 hands the latest error, or null, to a collector that subscribes after it was
     * emitted.
     */
    val showCacheError: SharedFlow<ErrorType?> = _showCacheError.asSharedFlow()

    fun reloadData(url: String) {
        // viewModelScope runs on the main dispatcher, so Loading is published before the request
        // starts and the coroutine is cancelled with the ViewModel.
        viewModelScope.launch {
            _status.value = Status.Loading
            loadLegalData(url)
        }
    }
}
