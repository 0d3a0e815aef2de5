/*
 * Passes url to YLRouter together with the web view's current URL, or an empty string when it has
 * none. A snackbar with the error message is shown only when the router returns Error.
 */
package li.yapp.sdk.features.webview.presentation.view

import android.content.Context
import android.webkit.WebView
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.extension.makeSnackbar

suspend fun handleRedirectUrl(fragment: YLCustomDetailFragment, url: String, webView: WebView, context: Context) {
    val result = YLRouter.redirectToUrl(fragment, url, webView.url ?: "")
    when (result) {
        is Router.RedirectResult.Success, Router.RedirectResult.Unsupported -> {
            //Do nothing
        }
        is Router.RedirectResult.Error -> {
            fragment.requireActivity().makeSnackbar(fragment.requireView(), result.errorMessage.get(context)).show()
        }
    }
}
