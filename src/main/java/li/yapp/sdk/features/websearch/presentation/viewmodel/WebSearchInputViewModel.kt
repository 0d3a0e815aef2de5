/*
 * Drives the web search input screen. Launch arguments come in through SavedStateHandle, and each
 * loadScreenSettings call loads the search settings into a private state flow. uiState turns that
 * flow into Loading, Loaded or Error. Once the settings load successfully, uiState follows the
 * search history flow for the same function ID, so history changes made through deleteHistoryItem
 * or elsewhere reach the screen only through that flow. The analytics senders read the same
 * settings and do nothing until a successful result is held.
 */
package li.yapp.sdk.features.websearch.presentation.viewmodel

import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.ui.text.TextRange
import androidx.core.os.bundleOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.security.InvalidParameterException
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.domain.entity.FunctionId
import li.yapp.sdk.features.websearch.domain.entity.WebSearchSettings
import li.yapp.sdk.features.websearch.domain.usecase.BuildSearchUrlUseCase
import li.yapp.sdk.features.websearch.domain.usecase.DeleteSearchHistoryUseCase
import li.yapp.sdk.features.websearch.domain.usecase.GetSearchHistoryUseCase
import li.yapp.sdk.features.websearch.domain.usecase.GetWebSearchSettingsUseCase

/**
 * 入力画面のロジックを担当するViewModel
 *
 * @param savedStateHandle 引数保持用インスタンス
 * @param application [AndroidViewModel]を使用するアプリケーションクラス
 * @param getWebSearchSettingsUseCase Web検索設定情報を取得するユースケース
 * @param getSearchHistoryUseCase Web検索履歴を取得するユースケース
 * @param deleteSearchHistoryUseCase Web検索履歴を削除するユースケース
 * @param buildSearchUrlUseCase Web検索URLを作成するユースケース
 * @param analyticsManager アナリティクスの送信を行うマネージャ
 */
@HiltViewModel
class WebSearchInputViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    application: BaseApplication,
    private val getWebSearchSettingsUseCase: GetWebSearchSettingsUseCase,
    private val getSearchHistoryUseCase: GetSearchHistoryUseCase,
    private val deleteSearchHistoryUseCase: DeleteSearchHistoryUseCase,
    private val buildSearchUrlUseCase: BuildSearchUrlUseCase,
    private val analyticsManager: AnalyticsManager,
) : AndroidViewModel(application) {
    /** ライフサイクル的に有効な引数のファンクションID */
    val functionId: FunctionId = savedStateHandle.get<FunctionId>(ARG_FUNCTION_ID)
        ?: throw InvalidParameterException("FunctionId is required")
    /** ライフサイクル的に有効な引数: 入力済みのキーワード */
    private val initialKeyword: String = savedStateHandle.get<String>(ARG_INITIAL_KEYWORD) ?: ""

    /** ライフサイクル的に有効な引数: モーダルを閉じるか否か */
    val dismissModalOnSearch: Boolean = savedStateHandle.get<Boolean>(ARG_DISMISS_MODAL_ON_SEARCH) ?: false

    /** Web検索設定情報の状態 (処理結果成功 / 処理結果エラー / 未初期化) */
    private val searchSettings: MutableStateFlow<Result<WebSearchSettings>?> = MutableStateFlow(null)

    /** 入力画面UI表示用の状態 (Loading, Loaded, Error) */
    sealed interface UiState {
        /** Loading state */
        data object Loading : UiState

        /**
         * Loaded state
         *
         * @property searchSettings Web検索設定情報
         * @property searchKeyword UIに表示している検索ワード
         * @property searchHistory Web検索履歴リスト
         */
        data class Loaded(
            val searchSettings: WebSearchSettings,
            val searchKeyword: TextFieldState,
            val searchHistory: ImmutableList<String>,
        ) : UiState

        /**
         * Error state
         *
         * @property throwable Error 原因
         */
        data class Error(
            val throwable: Throwable,
        ) : UiState
    }

    /** 入力画面UI表示用の状態 */
    @OptIn(ExperimentalCoroutinesApi::class)
    val uiState: StateFlow<UiState> = searchSettings
        .flatMapLatest { settingsResult ->
            when {
                // Web検索設定の取得が未完了
                settingsResult == null -> {
                    // null is the initial value and stays until the first load stores a Result, so
                    // Loading is shown until then; stateIn below also starts from Loading.
                    flowOf(UiState.Loading)
                }
                // Web検索設定の取得が成功した
                settingsResult.isSuccess -> {
                    // flatMapLatest cancels the previous history collection whenever a new
                    // settings result arrives. If the history flow cannot be obtained, the failure
                    // is logged and replaced with a single empty list, so the screen still becomes
                    // Loaded. The keyword field reuses the TextFieldState from the current Loaded
                    // value, so text the user typed survives each new history list and a settings
                    // reload. Only the first Loaded builds a new field, with the cursor at the end
                    // of initialKeyword; for example, "shoes" gives a selection at 5.
                    getSearchHistoryUseCase(functionId).getOrElse { th ->
                        Log.w(TAG, "[uiState] Failed to get search history flow", th)
                        // 検索履歴の取得に失敗した場合は空の履歴として扱う
                        flowOf(emptyList())
                    }.map { searchHistories ->
                        searchHistories.toImmutableList()
                    }.map { searchHistories ->
                        UiState.Loaded(
                            searchSettings = settingsResult.getOrThrow(),
                            searchKeyword = (uiState.value as? UiState.Loaded)?.searchKeyword
                                ?: TextFieldState(
                                    initialText = initialKeyword,
                                    initialSelection = TextRange(initialKeyword.length)
                                ),
                            searchHistory = searchHistories
                        )
                    }
                }
                // Web検索設定の取得が失敗した場合
                else -> {
                    // The Exception() fallback only keeps the Error field non-null when the failed
                    // Result yields no exception.
                    flowOf(UiState.Error(settingsResult.exceptionOrNull() ?: Exception()))
                }
            }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), UiState.Loading)

    /**
     * Both createLaunchArguments and the constructor use these key constants, so callers should
     * build arguments through createLaunchArguments. A missing function ID makes construction
     * throw InvalidParameterException, while a missing keyword falls back to an empty string and a
     * missing dismiss flag falls back to false.
     */
    companion object {
        // Log tag for the debug and warning messages written by this view model.
        private const val TAG = "WebSearchInputViewModel"
        /** 対象画面のfunctionID: ライフサイクル的に有効な引数 */
        private const val ARG_FUNCTION_ID = "ARG_FUNCTION_ID"
        /** 入力画面に表示する初期キーワード: ライフサイクル的に有効な引数 */
        private const val ARG_INITIAL_KEYWORD = "ARG_INITIAL_KEYWORD"
        /** Web検索を実行した後にこの画面を閉じるかどうか: ライフサイクル的に有効な引数 */
        private const val ARG_DISMISS_MODAL_ON_SEARCH = "ARG_DISMISS_MODAL_ON_SEARCH"
        /**
         * この画面の起動に必要な引数を生成する
         *
         * @param functionId 対象画面のfunction
         * @param initialKeyword 入力画面に表示する初期キーワード
         * @param dismissModalOnSearch Web検索を実行した後にこの画面を閉じるかどうか
         */
        fun createLaunchArguments(
            functionId: FunctionId,
            initialKeyword: String = "",
            dismissModalOnSearch: Boolean
        ): Bundle = bundleOf(
            ARG_FUNCTION_ID to functionId,
            ARG_INITIAL_KEYWORD to initialKeyword,
            ARG_DISMISS_MODAL_ON_SEARCH to dismissModalOnSearch
        )
    }

    /**
     * Starts the first settings load as soon as the view model is created; loadScreenSettings can
     * be called again later to repeat the load.
     */
    init {
        loadScreenSettings()
    }

    /** 入力画面の初期化処理 */
    fun loadScreenSettings() {
        Log.d(TAG, "[loadScreenSettings] id=$functionId")
        // searchSettings is not reset to null before the call, so on a repeated load the screen
        // keeps its current state until the new Result arrives.
        viewModelScope.launch {
            // Storing the Result re-runs the flatMapLatest branch in uiState, switching to Loaded
            // with a fresh history collection or to Error.
            searchSettings.value = getWebSearchSettingsUseCase(functionId)
        }
    }

    /**
     * 検索キーワードを検索履歴から削除する
     *
     * @param keyword 削除したい検索キーワード
     */
    fun deleteHistoryItem(keyword: String) {
        // Runs in viewModelScope without waiting. Nothing here edits uiState, so the displayed
        // list changes only when the history flow emits again.
        viewModelScope.launch {
            deleteSearchHistoryUseCase.deleteKeyword(functionId, keyword)
        }
    }

    /**
     * 画面表示関連のアナリティクス送信
     */
    fun sendTrackScreen() {
        // Launched in viewModelScope, so the send is cancelled if the view model is cleared before
        // it finishes.
        viewModelScope.launch {
            analyticsManager.sendScreen(
                context = getApplication<Application>(),
                functionId = functionId
            )
        }
    }

    /**
     * 検索履歴の項目選択時のアナリティクス送信
     *
     * @param searchKeyword 選択した検索キーワード
     */
    fun sendTrackEventSelectHistory(searchKeyword: String) {
        // Returns without sending anything while the settings are still loading or after they
        // failed to load.
        val searchSettings = searchSettings.value?.getOrNull() ?: return
        // The URL is built with withUrlEncoding = false, so the analytics value contains the
        // keyword as typed rather than percent-encoded.
        analyticsManager.sendEventForWebSearchSelectHistory(
            context = getApplication<Application>(),
            screenType = searchSettings.analytics.screenName,
            keyword = searchKeyword,
            searchReplacedUrl = buildSearchUrlUseCase(
                searchUrlSettings = searchSettings.searchUrl,
                searchKeyword = searchKeyword,
                withUrlEncoding = false
            ).toString()
        )
    }

    /**
     * 検索ボタン押下時のアナリティクス送信
     *
     * @param searchKeyword 検索画面で入力した検索キーワード
     */
    fun sendTrackEventSubmit(searchKeyword: String) {
        // Uses the same guard as history selection: nothing is sent until settings have loaded
        // successfully.
        val searchSettings = searchSettings.value?.getOrNull() ?: return
        // Builds the same unencoded URL as for history selection; only the event type differs,
        // marking a search submitted from the input field.
        analyticsManager.sendEventForWebSearchSubmit(
            context = getApplication<Application>(),
            screenType = searchSettings.analytics.screenName,
            keyword = searchKeyword,
            searchReplacedUrl = buildSearchUrlUseCase(
                searchUrlSettings = searchSettings.searchUrl,
                searchKeyword = searchKeyword,
                withUrlEncoding = false
            ).toString()
        )
    }
}
