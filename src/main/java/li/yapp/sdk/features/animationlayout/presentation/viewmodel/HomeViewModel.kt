/*
 * Loads the animation layout settings for one function, animation id and sku, and exposes the
 * outcome as a state flow moving through Initial, Loading, Loaded or Error. A separate shared flow
 * carries errors meant for a snackbar, used when layout data can still be shown despite an error.
 * The three ids come from the assisted factory at creation, and the use case is injected.
 */
package li.yapp.sdk.features.animationlayout.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON
import li.yapp.sdk.features.animationlayout.domain.usecase.AnimationLayoutUseCase

internal class HomeViewModel @AssistedInject constructor(
    @Assisted
    private val functionId: String,
    @Assisted
    private val animationId: String,
    @Assisted
    private val sku: String,
    private val useCase: AnimationLayoutUseCase,
) : ViewModel() {

    private val _state = MutableStateFlow<State>(State.Initial)
    val state = _state.asStateFlow()

    private val _reloadSnackBarError = MutableSharedFlow<ErrorType>()
    val reloadSnackBarError = _reloadSnackBarError.asSharedFlow()

    fun fetchLayoutJSON() {
        // The last loaded layout is captured before the state switches to Loading, so a failed
        // reload can fall back to it instead of an error screen.
        val homeJSON = (_state.value as? State.Loaded)?.homeJSON
        _state.value = State.Loading
        viewModelScope.launch {
            useCase.fetchSettingsJSON(functionId, animationId, sku)
                .onSuccess {
                    // A success can still carry an exception alongside its data; the data is
                    // shown, and an exception that maps to an ErrorType is emitted as a snackbar
                    // error.
                    _state.value = State.Loaded(it.get())
                    it.exception?.let { exception -> ErrorType.fromNetWorkError(exception) }?.let { errorType ->
                        _reloadSnackBarError.emit(errorType)
                    }
                }
                .onFailure {
                    LogInstrumentation.e(TAG, "[reloadData] e.getMessage()=" + it.message, it)
                    val errorType = ErrorType.fromNetWorkError(it)
                    // With no earlier data the failure becomes the Error state; the shared flow
                    // has no replay, so snackbar errors emitted while nothing collects are lost.
                    if (homeJSON != null) {
                        _state.value = State.Loaded(homeJSON)
                        _reloadSnackBarError.emit(errorType)
                    } else {
                        _state.value = State.Error(errorType)
                    }
                }
        }
    }

    sealed class State {
        data object Initial : State()
        data object Loading : State()
        data class Loaded(val homeJSON: YLHomeJSON) : State()
        data class Error(val errorType: ErrorType) : State()
    }

    @AssistedFactory
    interface Factory {
        fun create(
            functionId: String,
            animationId: String,
            sku: String,
        ): HomeViewModel
    }

    companion object {
        private const val TAG = "HomeViewModel"
    }
}
