/*
 * Wraps several YLCustomDetailFragment behaviours in one function object, and caseId picks the
 * behaviour. Invoking it either returns a value for the fragment to use (creation extras or a
 * back-press callback) or runs a fragment action and returns Unit.
 */
package li.yapp.sdk.features.webview.presentation.view

import dagger.hilt.android.lifecycle.withCreationCallback
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.core.presentation.extension.observableBackPressedDispatcher
import li.yapp.sdk.features.webview.presentation.viewmodel.CustomDetailViewModel

 class DetailFragmentAction(
    private val fragment: YLCustomDetailFragment,
    private val caseId: Int
) : (()->Any?) {
    override fun invoke(): Any? {
        when (caseId) {
            0 -> {
                // Case 0 returns the fragment's default creation extras with a Hilt creation
                // callback attached. The callback builds CustomDetailViewModel through its
                // Factory, using the tab link's href.
                return fragment.defaultViewModelCreationExtras.withCreationCallback { factory: CustomDetailViewModel.Factory ->
                    factory.create(fragment.tabbarLink.href)
                }
            }
            1 -> {
                // Case 1 registers handleOnBackPressed with the activity's observable back-press
                // dispatcher, passing false as the first argument.
                return fragment.requireActivity().observableBackPressedDispatcher.createCallback(false, fragment::handleOnBackPressed)
            }
            2 -> {
                fragment.goBackWebView()
                return Unit
            }
            3 -> {
                fragment.goBackWebView()
                return Unit
            }
            4 -> {
                // The error view is hidden first, and then the JSON tab content is loaded again.
                fragment.hideErrorView()
                fragment.loadJsonTabContent()
                return Unit
            }
            else -> {}
        }
        // Any caseId other than 0 to 4 ends here and goes back in the web view, the same as cases
        // 2 and 3.
        fragment.goBackWebView()
        return Unit
    }
}
