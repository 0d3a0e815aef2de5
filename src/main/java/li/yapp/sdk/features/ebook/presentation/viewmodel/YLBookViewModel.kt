/*
 * Loads a YLBook series and exposes it as a Status flow that goes from Initial to Loading and then
 * to a result. It also carries a cache-error event stream and design settings. reloadData sets
 * Loading and hands the fetch to ReloadBookSeriesJob. selectBook acts only on a Success status and
 * a position below the cell count. It passes the cell's link to the callback, with the cell's
 * title, or with the series title (empty if null) when the cell title is empty.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.lang.ref.SoftReference
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesData
import li.yapp.sdk.features.ebook.domain.usecase.BookDesignSettingsUseCase
import li.yapp.sdk.features.ebook.domain.usecase.YLBookUseCase
import li.yapp.sdk.model.gson.YLLink

/** YLBookテンプレートのViewModel。 */
@Instrumented
public class YLBookViewModel(
    internal val useCase: YLBookUseCase,
    bookDesignSettingsUseCase: BookDesignSettingsUseCase,
) : ViewModel() {

    private companion object {
        /**
         * This is the log tag used by reloadData.
         */
        private val TAG: String = "YLBookViewModel"
    }

    /**
     * Because of the SoftReference, the GC may clear the callback under memory pressure. After
     * that, calls through callback do nothing.
     */
    private var callbackRef: SoftReference<Callback?>? = null
    /**
     * The setter always wraps a new SoftReference, even when the value is null.
     */
    var callback: Callback?
        get() = this.callbackRef?.get()
        set(value) { this.callbackRef = SoftReference(value) }

    /**
     * This is read once, when the view model is built, from the design-settings use case.
     */
    public val designSettings = bookDesignSettingsUseCase.observeBookDesignSettings()

    /** 状態 */
    @VisibleForTesting
    val _status: MutableStateFlow<Status> = MutableStateFlow(Status.Initial)
    /**
     * asStateFlow gives a read-only view, so outside code can observe the status but cannot set
     * it.
     */
    public val status: StateFlow<Status> = this._status.asStateFlow()

    /** キャッシュエラーを表示するイベント */
    private val _showCacheError: MutableSharedFlow<Unit?> = MutableSharedFlow()
    /**
     * Nullable Unit, but only Unit is ever emitted here.
     */
    public val showCacheError: SharedFlow<Unit?> = this._showCacheError.asSharedFlow()

    /** キャッシュエラーを表示する */
    internal suspend fun emitCacheError() {
        // With no replay or buffer, this suspends until current collectors receive the event. With
        // no collectors, the event is dropped.
        this._showCacheError.emit(Unit)
    }

    /** データを再読み込みする */
    public fun reloadData(url: String) {
        LogInstrumentation.d(TAG, "[reloadData] url=$url")
        // Loading is set synchronously before the launch, so observers see it at once, before the
        // job begins.
        this._status.value = Status.Loading
        // Each call starts a new job, and earlier jobs are not cancelled here.
        this@YLBookViewModel.viewModelScope.launch { ReloadBookSeriesJob(this@YLBookViewModel, url).invoke() }
    }

    /** 本の選択を検知する */
    public fun selectBook(position: Int) {
        (this.status.value as? Status.Success)?.data?.takeIf { position < it.cells.size }
            ?.let { data ->
                this.callback?.moveBookDetail(
                    data.cells[position].link,
                    data.cells[position].title.ifEmpty { data.title.orEmpty() },
                    false
                )
            }
    }

    /** コールバック */
    public interface Callback {
        /** 電子書籍詳細画面へ遷移する */
        public fun moveBookDetail(ylLink: YLLink, title: String, skipThis: Boolean)

        /** スクリーントラッキングを送信する */
        public fun sendScreenTracking(title: String, id: String)
    }

    /** 状態 */
    public sealed class Status {
        /** 初期値 */
        public data object Initial : Status()
        /** 読み込み中 */
        public data object Loading : Status()
        /** 読み込み成功 */
        public data class Success(val data: YLBookSeriesData) : Status()
        /** 読み込み失敗 */
        public data class Error(val errorType: ErrorType) : Status()
    }
}
