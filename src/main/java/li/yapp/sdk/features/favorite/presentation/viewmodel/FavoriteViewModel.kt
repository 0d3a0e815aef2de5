/*
 * Loads the favorite layout for a URL and publishes progress as a UiState StateFlow, with separate
 * SharedFlows for one-shot events: snackbar errors, reload requests and item taps. reloadData
 * ignores calls while a load is running. On failure it falls back to the last Success data and
 * reports the error as an event, showing the Error state only when there was no earlier data.
 * loadFavoriteIds remembers the last id map and fires reloadEvent when a later load returns a
 * different one.
 */
package li.yapp.sdk.features.favorite.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.favorite.data.api.YLFavoriteJSON
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase

class FavoriteViewModel(
    applicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase,
    private val useCase: FavoriteUseCase,
) : ViewModel() {

    sealed class UiState {
        data object Initial : UiState()
        data object Loading : UiState()
        data class Success(val data: YLFavoriteJSON) : UiState()
        data class Error(val errorType: ErrorType) : UiState()
    }

    private val _uiState = MutableStateFlow<UiState>(UiState.Initial)
    val uiState: StateFlow<UiState> = _uiState

    /**
     * The list design's title colour, used to tint the empty-list message.
     */
    val emptyMessageColor: Flow<Int> = applicationDesignSettingsUseCase.observe().map {
        it.list.titleColor
    }

    /**
     * No replay or buffer: an emit with no collector is lost, and with collectors it suspends
     * until they take it.
     */
    private val _reloadSnackBarError = MutableSharedFlow<ErrorType>()
    val reloadSnackBarError = _reloadSnackBarError.asSharedFlow()

    fun reloadData(url: String) {
        val beforeUiState = uiState.value
        // Loading is set synchronously before the launch, so a second call made before the first
        // finishes returns here.
        if (beforeUiState is UiState.Loading) return
        // Kept so a failed reload can restore what was already shown.
        val beforeSuccessData = (beforeUiState as? UiState.Success)?.data

        _uiState.value = UiState.Loading

        viewModelScope.launch {
            useCase.getFavoriteLayout(url).onSuccess { cacheableJson ->
                _uiState.value = UiState.Success(cacheableJson.get())

                // A result that carries both data and an exception shows the data and still
                // reports the error through the snackbar.
                cacheableJson.exception?.let {
                    val errorType = ErrorType.fromNetWorkError(it)
                    _reloadSnackBarError.emit(errorType)
                }
            }.onFailure { throwable ->
                LogInstrumentation.e(TAG, "[UiState.Error] e.getMessage()=" + throwable.message, throwable)
                val errorType = ErrorType.fromNetWorkError(throwable)

                // Earlier content stays on screen, and the user sees the error only as a snackbar.
                if (beforeSuccessData != null) {
                    _uiState.value = UiState.Success(beforeSuccessData)
                    _reloadSnackBarError.emit(errorType)
                } else {
                    _uiState.value = UiState.Error(errorType)
                }
            }
        }
    }


    /** The favorite layout of each successful load. */
    val viewState: Flow<YLFavoriteJSON> = uiState.filterIsInstance<UiState.Success>().map { it.data }

    private val _reloadEvent = MutableSharedFlow<Unit>()

    /** Fires when the favorite ids differ from the ones loaded before, so the list is out of date. */
    val reloadEvent = _reloadEvent.asSharedFlow()

    /**
     * Null until the first successful load, so the first load never triggers a reload.
     */
    private var loadedFavoriteIds: Map<String, Boolean>? = null

    /** Loads the favorite ids; a change since the last load asks for a reload. */
    suspend fun loadFavoriteIds() {
        useCase.getFavoriteIds().onSuccess { cacheable ->
            val ids = cacheable.get()
            val before = loadedFavoriteIds
            loadedFavoriteIds = ids
            // For example, a change from {a=true} to {a=true, b=true} emits a reload. A failed
            // fetch leaves the stored ids unchanged and emits nothing.
            if (before != null && before != ids) {
                _reloadEvent.emit(Unit)
            }
        }
    }

    private val _itemTappedEvent = MutableSharedFlow<String>()

    /** The id of each tapped list item. */
    val itemTappedEvent = _itemTappedEvent.asSharedFlow()

    fun onItemTapped(id: String) {
        // Launched because emit suspends, and a tap made while nothing collects is dropped.
        viewModelScope.launch { _itemTappedEvent.emit(id) }
    }

    companion object {
        /**
         * Tag used for the error log in reloadData.
         */
        private const val TAG = "FavoriteViewModel"
    }
}
