/*
 * Holds the state of one photo detail screen, identified by the cell and detail ids passed through
 * Factory. Data reaches status either directly through setData or through reloadData, which runs
 * reloadPhotoDetail in viewModelScope. Observers read status and showCacheError as read-only
 * flows. iconColor follows the tab bar icon color from the app design settings.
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
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.photo.domain.entity.YLPhotoDetailInfo
import li.yapp.sdk.features.photo.domain.usecase.YLPhotoUseCase

internal class YLPhotoDetailViewModel @AssistedInject constructor(
    internal val useCase: YLPhotoUseCase,
    @Assisted("cellId") internal val id: String,
    @Assisted("detailId") internal val detailId: String,
    applicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase
): ViewModel() {

    internal val _status = MutableStateFlow<Status>(Status.Initial)
    val status = _status.asStateFlow()

    /**
     * Backed by a MutableStateFlow that starts at null, so a new collector gets the latest value
     * at once, and setting an equal value again emits nothing.
     */
    internal val _showCacheError: MutableSharedFlow<ErrorType?> = MutableStateFlow(null)
    val showCacheError = _showCacheError.asSharedFlow()

    val iconColor = applicationDesignSettingsUseCase.observe().map {
        it.tabBar.iconColor
    }

    /**
     * Skips Loading and goes straight to Success, replacing whatever status held before.
     */
    fun setData(data: YLPhotoDetailInfo) {
        _status.value = Status.Success(data)
    }

    /**
     * Empty until status holds Success; it reads status at call time, so callers must read it
     * again after status changes.
     */
    val title: String
        get() = (status.value as? Status.Success)?.data?.title ?: ""

    /**
     * Launched in viewModelScope, so the reload is cancelled when the view model is cleared.
     */
    fun reloadData() {
        viewModelScope.launch {
            reloadPhotoDetail()
        }
    }

    sealed class Status {
        data object Initial : Status()
        data object Loading : Status()
        class Success(val data: YLPhotoDetailInfo) : Status()
        class Error(val errorType: ErrorType) : Status()
    }

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("cellId") id: String,
            @Assisted("detailId") detailId: String
        ): YLPhotoDetailViewModel
    }

    companion object {
        internal val TAG = this::class.java.simpleName
    }
}
