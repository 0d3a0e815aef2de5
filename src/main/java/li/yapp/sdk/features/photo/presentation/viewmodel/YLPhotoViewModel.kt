/*
 * Holds the state of one photo album screen, built through Factory with the album id. reloadData
 * runs reloadPhoto in viewModelScope, which cancels the work when the view model is cleared. The
 * screen observes status and showCacheError as read-only flows and reads title on demand.
 */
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
    internal val useCase: YLPhotoUseCase,
    @Assisted internal val id: String
): ViewModel() {

    internal val _status = MutableStateFlow<Status>(Status.Initial)
    val status = _status.asStateFlow()

    /**
     * Backed by a MutableStateFlow that starts at null, so a new collector gets the latest value
     * at once, and setting an equal value again emits nothing.
     */
    internal val _showCacheError: MutableSharedFlow<ErrorType?> = MutableStateFlow(null)
    val showCacheError = _showCacheError.asSharedFlow()

    /**
     * Empty until status holds Success; the value is computed from status at each read and is not
     * observable.
     */
    val title: String
        get() = (status.value as? Status.Success)?.data?.title ?: ""

    /**
     * Reloads the album by id; reloadPhoto moves status through Loading to Success or Error.
     */
    fun reloadData() {
        viewModelScope.launch {
            reloadPhoto()
        }
    }

    /**
     * Status starts as Initial; reloadPhoto moves it on.
     */
    sealed class Status {
        data object Initial : Status()
        data object Loading : Status()
        class Success(val data: YLPhotoInfo) : Status()
        class Error(val errorType: ErrorType) : Status()
    }

    @AssistedFactory
    interface Factory {
        /**
         * Dagger supplies useCase, and the caller gives only the album id.
         */
        fun create(id: String) : YLPhotoViewModel
    }

    companion object {
        internal val TAG = this::class.java.simpleName
    }
}
