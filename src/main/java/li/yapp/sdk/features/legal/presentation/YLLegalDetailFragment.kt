/*
 * Shows one legal document by loading the tab link's URL in the inherited web view.
 */
package li.yapp.sdk.features.legal.presentation

import li.yapp.sdk.features.webview.data.api.YLCustomDetailJSON
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment

/**
 * One legal document (terms of use, privacy policy...). The document link is an HTML page of the
 * app's server, so it is loaded as it is, without page settings.
 */
class YLLegalDetailFragment : YLCustomDetailFragment() {

    override fun updateWebview() {
        // Returns without loading anything when there is no web view yet.
        val webView = webView ?: return
        val href = tabbarLink.href
        // A default-built Feed goes to the client because this screen has no feed of its own.
        webView.webViewClient = MyWebViewClient(webFormAutoCompleteRepository, YLCustomDetailJSON.Feed())
        // Headers are derived from the same href, so they match the page being loaded.
        loadUrl(requireContext(), webView, href, getExtraHeaders(requireContext(), href))
    }
}
