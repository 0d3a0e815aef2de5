/*
 * Maps an integer action id to one of the search fragment's back-navigation behaviours, run when
 * this object is invoked as a function. Any id outside the three constants finishes the hosting
 * activity.
 */
package app.websearch.view

import li.yapp.sdk.core.presentation.view.navigationController
import li.yapp.sdk.features.websearch.presentation.view.WebSearchResultFragment
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment

internal class WebSearchNavigationAction(
    private val fragment: WebSearchResultFragment,
    private val actionId: Int
) : () -> Unit {
    override fun invoke() = when (actionId) {
        INPUT_BUTTON_ACTION -> fragment.backToInput()
        KEYWORD_INPUT_BUTTON_ACTION -> fragment.backToInputWithKeyword()
        SEARCH_BACK_BUTTON_ACTION -> fragment.backToSearch()
        else -> fragment.finish()
    }

    private fun WebSearchResultFragment.backToInput() {
        webSearchInputScreenLauncher.launch(
            activity = requireActivity(),
            functionId = viewModel.functionId,
        )
    }

    // Reopens the input screen prefilled with the current search keyword
    private fun WebSearchResultFragment.backToInputWithKeyword() {
        webSearchInputScreenLauncher.launch(
            requireActivity(),
            viewModel.functionId,
            viewModel.searchKeyword,
        )
    }

    private fun WebSearchResultFragment.backToSearch() {
        // get() may give null, and then the back action pops the fragment instead.
        val detailFragment = detailFragmentRef.get() as YLCustomDetailFragment?
        if (detailFragment != null && viewModel.webViewCanGoBack) {
            detailFragment.goBackWebView()
        } else {
            navigationController?.popFragment()
        }
    }

    private fun WebSearchResultFragment.finish() {
        // Does nothing once the fragment is detached.
        activity?.finish()
    }

    companion object {
        const val INPUT_BUTTON_ACTION = 0
        const val KEYWORD_INPUT_BUTTON_ACTION = 1
        const val SEARCH_BACK_BUTTON_ACTION = 2
    }
}
