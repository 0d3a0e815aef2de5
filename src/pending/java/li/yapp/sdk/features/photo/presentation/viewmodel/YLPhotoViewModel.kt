package li.yapp.sdk.features.photo.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.photo.domain.entity.YLPhotoInfo
import li.yapp.sdk.features.photo.domain.usecase.YLPhotoUseCase

internal class YLPhotoViewModel @AssistedInject constructor(
    private val useCase: YLPhotoUseCase,
    @Assisted private val id: String
): ViewModel() {

    private val _status = MutableStateFlow<Status>(Status.Initial)
    val status = _status.asStateFlow()

    /**
     * Starts at null and, as a StateFlow, replays the latest value to each new collector.
     */
    private val _showCacheError: MutableSharedFlow<Boolean?> = MutableStateFlow(null)
    val showCacheError = _showCacheError.asSharedFlow()

    /**
     * Empty until status becomes Success, so callers get "" while loading or after an error.
     */
    val title: String
        get() = (status.value as? Status.Success)?.data?.title ?: ""

    /**
     * Asks the use case to reload by id. Nothing in this method updates status.
     */
    fun reloadData() {
        viewModelScope.launch {
            useCase.reload(id)
        }
    }

    /**
     * Status starts as Initial. Nothing in this class moves it to another state.
     */
    sealed class Status {
        data object Initial : Status()
        data object Loading : Status()
        class Success(val data: YLPhotoInfo) : Status()
        class Error(val errorType: ErrorType) : Status()
    }

    @AssistedFactory
    interface Factory {
        fun create(id: String) : YLPhotoViewModel
    }

    companion object {
        private val TAG = this::class.java.simpleName
    }
}
