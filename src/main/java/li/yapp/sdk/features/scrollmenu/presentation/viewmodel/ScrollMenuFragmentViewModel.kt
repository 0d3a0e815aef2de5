/*
 * Holds the scroll menu screen's state as a StateFlow of Loading, Loaded or Error. A separate
 * SharedFlow carries one-shot errors shown over content that is already displayed. reloadData
 * fetches through the use case on a background dispatcher, then either keeps the current
 * selection, recentres it for looping, or falls back to the previous data on failure. Pager and
 * tab callbacks only rewrite selectedIndex of a Loaded state. selectedItemIndex and the getters
 * derive from the current state, so they read null or false until data has loaded.
 */
package li.yapp.sdk.features.scrollmenu.presentation.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData
import li.yapp.sdk.features.scrollmenu.domain.usecase.GetScrollMenuDataUseCase

class ScrollMenuFragmentViewModel(
    application: Application,
    private val getScrollMenuDataUseCase: GetScrollMenuDataUseCase,
) : AndroidViewModel(application) {

    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState

    // キャッシュ表示時や再読み込み失敗時のエラーを通知する
    private val _showCacheError = MutableSharedFlow<ErrorType>()
    val showCacheError: SharedFlow<ErrorType> = _showCacheError.asSharedFlow()

    // SelectedItemIndexの変更を通知するためのFlow
    val selectedItemIndex = uiState.map {
        when (it) {
            is UiState.Loaded -> {
                if (it.data.settings.enableLoop) {
                    it.selectedIndex % maxOf(it.data.items.size, 1)
                } else {
                    it.selectedIndex
                }
            }
            else -> null
        }
    }

    val loadedData: ScrollMenuData?
        get() = (uiState.value as? UiState.Loaded)?.data

    /**
     * Swiping is reported as disabled until data has loaded.
     */
    val settingSwipeEnabled: Boolean
        get() = loadedData?.settings?.enableSwipe ?: false

    /**
     * ScrollMenuの変更通知を受け取り、ScrollMenuのUiStateを更新する
     */
    fun onPagerSelected(index: Int) {
        // Ignored before data is loaded; StateFlow skips equal states, so reselecting the current
        // index notifies nobody.
        val uiState = uiState.value
        if (uiState !is UiState.Loaded) return

        Log.d("ScrollMenuFragmentViewModel", "onPagerSelected index = $index")

        val newState = uiState.copy(selectedIndex = index)
        _uiState.value = newState
    }

    /**
     * Same update as onPagerSelected, reached from the tab side.
     */
    fun onTabSelected(index: Int) {
        val uiState = uiState.value
        if (uiState !is UiState.Loaded) return

        Log.d("ScrollMenuFragmentViewModel", "onTabSelected index = $index")

        val newState = uiState.copy(selectedIndex = index)
        _uiState.value = newState
    }

    fun reloadData(url: String) {
        viewModelScope.launch(Dispatchers.Default) {
            val currentState = uiState.value as? UiState.Loaded
            // Reads the current normalised index once, or 0 if nothing is loaded, before the state
            // is changed below.
            val currentIndex = selectedItemIndex.first() ?: 0

            // タブ未表示の場合はLoadingに戻す
            if (uiState.value !is UiState.Loaded) {
                _uiState.emit(UiState.Loading)
            }

            getScrollMenuDataUseCase(url)
                .onSuccess { result ->
                    val data = result.get()
                    val settings = data.settings

                    if (data != currentState?.data) { // データが変わった場合
                        // The offset keeps the same remainder modulo count: with 5 items and index
                        // 2, Int.MAX_VALUE / 2 / 5 * 5 is 1073741820, giving 1073741822, which
                        // selectedItemIndex maps back to 2.
                        val count = maxOf(data.items.size, 1)

                        _uiState.emit(
                            UiState.Loaded(
                                data = data,
                                selectedIndex = if (settings.enableLoop) {
                                    // 循環する場合の中央値を計算
                                    currentIndex + (Int.MAX_VALUE / 2 / count) * count
                                } else {
                                    // 通常の場合はそのまま
                                    currentIndex
                                }
                            )
                        )
                    } else { // データが同じ場合
                        // selectedIndexを維持してLoadedに戻す
                        _uiState.emit(
                            UiState.Loaded(
                                data = data,
                                selectedIndex = currentState!!.selectedIndex
                            )
                        )
                    }

                    if (result.isCache) { // キャッシュを返した場合はエラーを通知
                        // Uses the exception carried with the cached result if there is one,
                        // otherwise UnknownError; the new state has already been emitted above.
                        result.exception?.let {
                            val errorType = ErrorType.fromNetWorkError(it)
                            _showCacheError.emit(errorType)
                        } ?: run {
                            _showCacheError.emit(ErrorType.UnknownError)
                        }
                    }
                }
                .onFailure { e ->
                    Log.e("ScrollMenuFragmentViewModel", "[reloadData] e.getMessage()=" + e.message, e)
                    if (currentState == null) { // 表示中のデータが無い場合
                        _uiState.emit(UiState.Error(ErrorType.fromNetWorkError(e)))
                    } else { // すでにタブを表示している場合はタブを張りなおす
                        // Keeps the previously shown data and selection, and reports the failure
                        // through the one-shot error flow instead of replacing the screen.
                        _uiState.emit(UiState.Loaded(data = currentState.data, selectedIndex = currentState.selectedIndex))
                        _showCacheError.emit(ErrorType.fromNetWorkError(e))
                    }
                }
        }
    }

    companion object {}

    /**
     * Starts as Loading. Loading returns only when a reload runs with nothing shown, and Error
     * only when such a load fails.
     */
    sealed class UiState {
        data object Loading : UiState()

        // ScrollMenu画面が表示できるようになればLoaded
        data class Loaded(
            val data: ScrollMenuData,
            // 選択中のindex
            val selectedIndex: Int,
        ) : UiState()

        data class Error(val errorType: ErrorType) : UiState()
    }
}
