/*
 * Holds the screen state for resolving a redirect. reloadData reads the id from the saved state,
 * runs the use case and publishes Content or Error in place of the initial Loading.
 * redirectByRouter hands the location to the Router and sets Empty first. Later reloadData calls
 * treat Empty as finished, as they do Content, so only the Loading and Error states start a new
 * lookup.
 */
package li.yapp.sdk.features.redirect.presentation.viewmodel

import android.app.Activity
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.core.extension.onFailureWithoutCancel
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.redirect.domain.usecase.ResolveRedirectLocationUseCase

internal class YLRedirectViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val resolveRedirectLocationUseCase: ResolveRedirectLocationUseCase,
    private val router: Router,
) : ViewModel() {

    companion object {
        const val ARG_TAB_BAR_ID = "ARG_TAB_BAR_ID"
        private val TAG = "YLRedirectViewModel"
    }

    sealed interface UiState {
        data object Loading : UiState
        data object Empty : UiState
        data class Content(val location: Uri) : UiState
        data class Error(val errorType: ErrorType) : UiState
    }

    /**
     * Starts as Loading, so the first reloadData call fetches; Content and Empty later block
     * refetching, while Error allows a retry.
     */
    private val mutableUiState: MutableStateFlow<UiState> = MutableStateFlow(UiState.Loading)
    val uiState: StateFlow<UiState> = mutableUiState

    /**
     * ルーター経由でリダイレクトする
     */
    suspend fun redirectByRouter(
        context: Activity,
        location: Uri,
    ): Router.RedirectResult {
        // Set before navigating so that a reloadData call made after coming back to this screen
        // does not fetch the location again.
        mutableUiState.value = UiState.Empty
        return router.redirect(activity = context, uri = location)
    }

    /**
     * リダイレクト先を取得する
     */
    fun reloadData() {
        if (uiState.value is UiState.Empty) {
            // 既に Router 経由で遷移してる場合は uiState が Empty になる
            return
        }
        if (uiState.value is UiState.Content) {
            // UiState.Content の場合は既に location が取得できている
            return
        }
        viewModelScope.launch {
            resolveRedirectLocationUseCase(id = id).onSuccess {
                LogInstrumentation.d(TAG, "[reloadData][success] location=$it")
                mutableUiState.value = UiState.Content(location = it)
            }.onFailureWithoutCancel {
                e ->
                LogInstrumentation.e(TAG, "[reloadData][failure]", e)
                // The failure is sorted with isNetworkError so the UI can show a network-specific
                // error instead of a generic one.
                val errorType = if (e.isNetworkError()) {
                    ErrorType.NetworkError
                } else {
                    ErrorType.UnknownError
                }
                mutableUiState.value = UiState.Error(errorType = errorType)
            }
        }
    }

    /**
     * Read lazily on first use inside the launched coroutine; checkNotNull throws
     * IllegalStateException at that point if the ARG_TAB_BAR_ID argument is absent.
     */
    private val id: String by lazy {
        checkNotNull(savedStateHandle.get<String>(ARG_TAB_BAR_ID)) {
            "$ARG_TAB_BAR_ID is required. tabBarId is ${savedStateHandle.get<String>(ARG_TAB_BAR_ID) ?: "null"}"
        }
    }
}
