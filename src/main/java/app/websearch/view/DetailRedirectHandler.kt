/*
 * Sends the app router to a detail screen whose URI the search fragment's view model builds from
 * the intercepted request's URL, using the fragment's hosting activity.
 */
package app.websearch.view

import android.webkit.WebResourceRequest
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.features.websearch.presentation.view.WebSearchResultFragment

internal class DetailRedirectHandler(
    private val searchFragment: WebSearchResultFragment,
    private val request: WebResourceRequest
) {
    suspend fun redirect() {
        searchFragment.router.redirect(
            activity = searchFragment.requireActivity(),
            uri = searchFragment.viewModel.createDetailViewUri(request.url)
        )
    }
}
