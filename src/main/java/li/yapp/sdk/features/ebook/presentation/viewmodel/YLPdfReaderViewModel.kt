/*
 * Loads a PDF book through the use case and publishes its progress as a state flow for the UI to
 * collect. The state starts at Prepared, becomes Loading when loadData runs, and then ends as
 * Loaded or Error depending on the use case's Result.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.features.ebook.domain.entity.YLPdfData
import li.yapp.sdk.features.ebook.domain.usecase.YLPdfReaderUseCase

class YLPdfReaderViewModel(
    application: Application,
    private val useCase: YLPdfReaderUseCase
) : AndroidViewModel(application) {
    sealed class State {
        object Prepared : State()
        object Loading  : State()
        data class Loaded(val data: YLPdfData)  : State()
        data class Error(val exception: Throwable)  : State()
    }

    private val _state = MutableStateFlow<State>(State.Prepared)
    val state: StateFlow<State> get() = _state

    /**
     * Each call starts its own coroutine in viewModelScope, so the work is cancelled when the view
     * model is cleared; if calls overlap, whichever finishes last sets the final state.
     */
    fun loadData(url: String) {
        viewModelScope.launch {
            _state.value = State.Loading
            val optData = useCase.requestBookPages(url)
            if(optData.isSuccess) {
                val data = optData.getOrThrow()
                // The screen-tracking event is sent before the Loaded state is published, and only
                // on success.
                AnalyticsManager.sendScreenTrackingForBookReader(getApplication(), data.title,data.id)
                _state.value = State.Loaded(data)
            }else {
                // A failed Result always carries its exception, so the non-null assertion holds on
                // this branch.
                _state.value = State.Error(optData.exceptionOrNull()!!)
            }
        }
    }
}
