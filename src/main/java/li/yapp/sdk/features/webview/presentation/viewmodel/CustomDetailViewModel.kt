/*
 * Holds the state of the custom detail screen. The API URL comes in through the assisted factory,
 * and fetchSettingsJSON passes it to the web view use case. The view model also exposes the design
 * settings flow and a loading state that updateWebViewProgress sets from the web view's progress
 * values.
 */
package li.yapp.sdk.features.webview.presentation.viewmodel

import androidx.lifecycle.ViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import li.yapp.sdk.features.webview.domain.WebViewDesignSettingsUseCase
import li.yapp.sdk.features.webview.domain.WebViewUseCase

internal class CustomDetailViewModel @AssistedInject constructor(
    @Assisted private val apiUrl: String,
    private val webViewUseCase: WebViewUseCase,
    webViewDesignSettingsUseCase: WebViewDesignSettingsUseCase,
) : ViewModel() {
    /**
     * Factory for manual injection (assisted-injection).
     */
    @AssistedFactory
    interface Factory {
        fun create(apiUrl: String): CustomDetailViewModel
    }

    val designSettings = webViewDesignSettingsUseCase.observeWebViewDesignSettings()

    sealed interface WebViewLoadingState {
        data object Complete : WebViewLoadingState
        data class Progress(val value: Int) : WebViewLoadingState
    }

    /**
     * Starts as Complete, so no progress is shown before the first update.
     */
    private val mutableLoadingState = MutableStateFlow<WebViewLoadingState>(WebViewLoadingState.Complete)
    val webViewLoadingState: Flow<WebViewLoadingState> = mutableLoadingState.asStateFlow()

    suspend fun fetchSettingsJSON() = webViewUseCase.fetchSettingsJSON(apiUrl = apiUrl)

    fun updateWebViewProgress(value: Int) {
        // Only 1 to 99 count as in progress. For example, 45 gives Progress(45), while 0, 100 and
        // any out-of-range value give Complete.
        mutableLoadingState.value = when (value) {
            in 1..99 -> {
                WebViewLoadingState.Progress(value)
            }
            else -> {
                WebViewLoadingState.Complete
            }
        }
    }
}
