/*
 * Reads the function id, search settings and keyword from the saved-state arguments that
 * createLaunchArguments builds, then builds the search URL once at construction and publishes it
 * through contentUri as a web-view URI. A non-blank keyword is also saved to search history in a
 * coroutine on viewModelScope. The screen later calls shouldLoadInDetailView for WebView
 * navigations, createDetailViewUri to wrap the ones sent to a detail page, and updateCanGoBack to
 * keep webViewCanGoBack current.
 */
package li.yapp.sdk.features.websearch.presentation.viewmodel

import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import androidx.core.os.bundleOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import java.security.InvalidParameterException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.entity.FunctionId
import li.yapp.sdk.core.extension.isHttpOrHttps
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.features.websearch.domain.entity.WebSearchSettings
import li.yapp.sdk.features.websearch.domain.usecase.BuildSearchUrlUseCase
import li.yapp.sdk.features.websearch.domain.usecase.SaveSearchHistoryUseCase

class WebSearchResultViewModel(
    savedStateHandle: SavedStateHandle,
    application: BaseApplication,
    buildSearchUrlUseCase: BuildSearchUrlUseCase,
    private val saveSearchHistoryUseCase: SaveSearchHistoryUseCase
) : AndroidViewModel(application) {
    companion object {
        private val TAG = WebSearchResultViewModel::class.java.simpleName
        const val ARG_FUNCTION_ID = "ARG_FUNCTION_ID"
        const val ARG_SEARCH_SETTINGS = "ARG_SEARCH_SETTINGS"
        const val ARG_SEARCH_KEYWORD = "ARG_SEARCH_KEYWORD"

        fun createLaunchArguments(
            functionId: FunctionId,
            searchSettings: WebSearchSettings,
            searchKeyword: String
        ): Bundle {
            return bundleOf(
                ARG_FUNCTION_ID to functionId,
                ARG_SEARCH_SETTINGS to searchSettings,
                ARG_SEARCH_KEYWORD to searchKeyword
            )
        }
    }

    /**
     * A missing id throws at construction, so the view model can never exist without one.
     */
    val functionId: FunctionId = savedStateHandle.get<FunctionId>(ARG_FUNCTION_ID)
        ?: throw InvalidParameterException("FunctionId is required")

    /**
     * Defaults to empty, which skips URL building in init and leaves contentUri at Uri.EMPTY.
     */
    val searchKeyword: String = savedStateHandle.get<String>(ARG_SEARCH_KEYWORD) ?: ""

    val searchKeywordPlaceholderText: String by lazy {
        application.getString(R.string.ylwebsearch_search_bar_hint)
    }

    private val contentUriFlow = MutableStateFlow(Uri.EMPTY)
    val contentUri: StateFlow<Uri> = contentUriFlow.asStateFlow()

    /**
     * Must stay declared above the init block: Kotlin runs initializers and init blocks in source
     * order, and init reads this value.
     */
    private val searchSettings: WebSearchSettings =
        savedStateHandle.get<WebSearchSettings>(ARG_SEARCH_SETTINGS)
            ?: throw InvalidParameterException("ARG_SEARCH_SETTINGS is required")

    init {
        if (searchKeyword.isNotEmpty()) {
            val uri = buildSearchUrlUseCase(searchSettings.searchUrl, searchKeyword)
            contentUriFlow.value = YLAPIUtil.webViewUri(
                application,
                uri,
                searchSettings.searchUrl.resultWebviewUrl
            )
            // A keyword of only spaces still loads results but is not written to history.
            if (!searchKeyword.isBlank()) {
                viewModelScope.launch {
                    saveSearchHistoryUseCase(functionId, searchKeyword)
                }
            }
        }
    }

    /**
     * Detail pages are wrapped with the same resultWebviewUrl setting as the result page.
     */
    fun createDetailViewUri(contentUri: Uri): Uri {
        return YLAPIUtil.webViewUri(getApplication(), contentUri, searchSettings.searchUrl.resultWebviewUrl)
    }

    /**
     * Changes only through updateCanGoBack, so it is only as current as the screen's last report.
     */
    var webViewCanGoBack: Boolean = false
        private set

    fun updateCanGoBack(canGoBack: Boolean) {
        webViewCanGoBack = canGoBack
    }

    // 検索結果表示するのと同じURLはこのフラグメントで、それ以外は詳細ページとして映す
    fun shouldLoadInDetailView(request: WebResourceRequest): Boolean {
        // Non-http(s) schemes never go to the detail view.
        if (!request.url.isHttpOrHttps()) return false
        // Redirects and script-driven loads have no gesture, so they stay in this WebView.
        if (!request.hasGesture()) return false
        // ユーザーの操作によりリクエストされたURLとこのWebViewの基準URLを比較
        // フラグメントとクエリを除外した上で同じであれば処理しない
        val requestUrl = request.url.buildUpon().fragment(null).clearQuery().build()
        val baseUrl = Uri.parse(searchSettings.searchUrl.base).buildUpon().fragment(null).clearQuery().build()
        // Query and fragment are removed from both sides, so a link that differs from the base
        // only in query or fragment reduces to the same URI and returns false, while a different
        // path returns true.
        return requestUrl != baseUrl
    }
}
