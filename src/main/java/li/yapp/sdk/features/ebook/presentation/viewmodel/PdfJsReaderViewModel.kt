/*
 * Holds the PdfJs reader's state for the UI, plus an event stream for cache errors. The state flow
 * starts at Prepared and has Loading, Loaded and Error as its other values. loadData runs
 * reloadPdfJs in viewModelScope, so the work is cancelled when the view model is cleared.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.ebook.domain.entity.PdfJsData
import li.yapp.sdk.features.ebook.domain.usecase.PdfJsReaderUseCase

/** PdfJsのデータ表示を管理する ViewModel */
public class PdfJsReaderViewModel(
    application: Application,
    val useCase: PdfJsReaderUseCase,
) : AndroidViewModel(application) {

    /**
     * This has no modifier, so it is public and other code can write to it; observers should
     * collect state.
     */
    val _state: MutableStateFlow<State> = MutableStateFlow(State.Prepared)
    /** 状態 */
    val state: StateFlow<State> = this._state

    /** キャッシュエラー */
    val _showCacheError: MutableSharedFlow<ErrorType> = MutableSharedFlow()
    /**
     * MutableSharedFlow() has no replay and no buffer. An emit waits until every current collector
     * takes the value, and the value is lost when no one is collecting.
     */
    public val showCacheError: SharedFlow<ErrorType> = this._showCacheError.asSharedFlow()

    /** データを読み込む */
    public fun loadData(url: String) {
        // loadData returns at once, and reloadPdfJs runs later in the coroutine.
        this@PdfJsReaderViewModel.viewModelScope.launch { reloadPdfJs(url) }
    }

    /** 状態。 */
    public sealed class State {
        /** 初期値 */
        public data object Prepared : State()
        /** データ取得中 */
        public data object Loading : State()
        /** データ取得済み */
        public data class Loaded(val data: PdfJsData) : State()
        /** エラー */
        public data class Error(val errorType: ErrorType) : State()
    }
}
