/*
 * Suspending helper that asks the router to redirect the welcome web fragment to a URI. On an
 * error result it shows a snackbar; success and unsupported results do nothing.
 */
package app.introduction

import android.content.Context
import android.net.Uri
import android.webkit.WebView
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeWebFragment

internal suspend fun YLWelcomeWebFragment.redirectWelcomeWeb(uri: Uri, webView: WebView, context: Context) {
    // A null current page URL is passed as an empty string.
    val result = YLRouter.redirectToUrl(this, uri.toString(), webView.url ?: "")
    when (result) {
        is Router.RedirectResult.Success, Router.RedirectResult.Unsupported -> Unit
        is Router.RedirectResult.Error -> {
            // requireActivity and requireView throw if the fragment is detached or has no view at
            // this point.
            this.requireActivity().makeSnackbar(this.requireView(), result.errorMessage.get(context)).show()
        }
    }
}
