package li.yapp.sdk.features.video.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.video.domain.entry.YLVideoData
import li.yapp.sdk.features.video.domain.usecase.YLVideoUseCase

/**
 * 動画一覧のViewModel
 *
 * @param appId URL of the video list (the tab link), given through Factory
 */
@HiltViewModel(assistedFactory = YLVideoViewModel.Factory::class)
internal class YLVideoViewModel @AssistedInject constructor(
    private val ylVideoUseCase: YLVideoUseCase,
    @Assisted private val appId: String,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(appId: String): YLVideoViewModel
    }

    sealed class Status {
        data object Initial : Status()
        data object Loading : Status()
        data class Success(val data: YLVideoData) : Status()
        data class Error(val errorType: ErrorType) : Status()
    }

    private val _status = MutableStateFlow<Status>(Status.Initial)
    val status: StateFlow<Status> = _status.asStateFlow()

    /** Error of a refresh whose list came from the cache; null when there is none. */
    private val _cacheErrorType = MutableStateFlow<ErrorType?>(null)
    val cacheErrorType: StateFlow<ErrorType?> = _cacheErrorType.asStateFlow()

    fun reloadData() {
        viewModelScope.launch {
            _status.value = Status.Loading
            _cacheErrorType.value = null
            ylVideoUseCase.requestVideoData(appId)
                .onSuccess { cacheable ->
                    _status.value = Status.Success(cacheable.get())
                    _cacheErrorType.value = cacheable.exception?.let { ErrorType.fromNetWorkError(it) }
                }
                .onFailure { error ->
                    _status.value = Status.Error(ErrorType.fromNetWorkError(error))
                }
        }
    }
}
