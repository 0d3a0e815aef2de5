package li.yapp.sdk.features.websearch.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.domain.entity.FunctionId
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme
import li.yapp.sdk.core.presentation.view.navigationController
import li.yapp.sdk.features.websearch.domain.entity.WebSearchSettings
import li.yapp.sdk.features.websearch.presentation.view.composable.WebSearchInputScreen
import li.yapp.sdk.features.websearch.presentation.viewmodel.WebSearchInputViewModel
import li.yapp.sdk.features.websearch.presentation.viewmodel.WebSearchResultViewModel

/**
 * Web検索の入力画面
 *
 * Shows the search history of the function and a keyword field. A search opens the result screen;
 * when this screen was opened as a modal from a result screen, it closes instead and hands the
 * search back to the activity that opened it.
 */
@AndroidEntryPoint
class WebSearchInputFragment : Hilt_WebSearchInputFragment() {

    @Inject
    lateinit var baseApplication: BaseApplication

    val viewModel: WebSearchInputViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                YappliTheme {
                    val uiState by viewModel.uiState.collectAsState()
                    WebSearchInputScreen(
                        modifier = Modifier,
                        uiState = uiState,
                        onSearchSubmit = {
                            val loaded = uiState as? WebSearchInputViewModel.UiState.Loaded
                            val keyword = loaded?.searchKeyword?.text?.toString().orEmpty()
                            // An empty keyword searches nothing and sends no event.
                            if (loaded != null && keyword.isNotEmpty()) {
                                performSearch(keyword, loaded.searchSettings)
                                viewModel.sendTrackEventSubmit(keyword)
                            }
                        },
                        onHistoryItemClick = { keyword ->
                            val loaded = uiState as? WebSearchInputViewModel.UiState.Loaded
                            if (loaded != null) {
                                performSearch(keyword, loaded.searchSettings)
                                viewModel.sendTrackEventSelectHistory(keyword)
                            }
                        },
                        onCloseScreen = {
                            activity?.setResult(Activity.RESULT_CANCELED)
                            activity?.finish()
                        },
                        onReload = { viewModel.loadScreenSettings() },
                        onHistoryItemDelete = { keyword -> viewModel.deleteHistoryItem(keyword) },
                    )
                }
            }
        }

    override fun onResume() {
        super.onResume()
        viewModel.sendTrackScreen()
    }

    /**
     * Opens the results of keyword. A modal input screen returns the search to its opener as the
     * activity result, with the result screen's arguments as extras.
     */
    fun performSearch(keyword: String, settings: WebSearchSettings) {
        val arguments = WebSearchResultViewModel.createLaunchArguments(viewModel.functionId, settings, keyword)
        if (viewModel.dismissModalOnSearch) {
            activity?.run {
                setResult(Activity.RESULT_OK, Intent().putExtras(arguments))
                finish()
            }
        } else {
            navigationController?.pushFragment(WebSearchResultFragment.newInstance(arguments))
        }
    }

    companion object {
        fun buildArguments(
            functionId: FunctionId,
            initialKeyword: String = "",
            dismissModalOnSearch: Boolean = false,
        ): Bundle = WebSearchInputViewModel.createLaunchArguments(functionId, initialKeyword, dismissModalOnSearch)

        /**
         * @param canClose the screen is a modal that closes after a search
         */
        fun newInstance(
            functionId: FunctionId,
            initialKeyword: String = "",
            canClose: Boolean = false,
        ): WebSearchInputFragment = WebSearchInputFragment().apply {
            arguments = buildArguments(functionId, initialKeyword, canClose)
        }
    }
}
