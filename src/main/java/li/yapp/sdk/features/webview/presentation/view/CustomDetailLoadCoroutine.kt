/*
 * Fetches the custom detail settings through the view model and, on success, stores the feed and
 * its first link on the fragment, installs the web view client and sets the swipe-refresh state.
 * An http or https link is loaded in the web view; any other link is handed to the router. Back
 * navigation and auto-reload flags come from the feed's parsed category. A failed fetch is only
 * logged under the API tag.
 */
package li.yapp.sdk.features.webview.presentation.view

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import li.yapp.sdk.config.YLConfiguration
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.extension.isHttpOrHttps
import li.yapp.sdk.core.extension.onFailureWithoutCancel
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.view.FullScreenFragmentActivity
import li.yapp.sdk.core.presentation.view.NoNavigationBarActivity
import li.yapp.sdk.features.webview.presentation.customview.YLSwipeRefreshWebView
import li.yapp.sdk.util.LogTag
import li.yapp.sdk.util.YLLogger

internal suspend fun YLCustomDetailFragment.loadCustomDetail(
    activity: FragmentActivity,
    webView: YLSwipeRefreshWebView,
) {
    customDetailViewModel.fetchSettingsJSON()
        .onSuccess { customDetailJSON ->
            feed = customDetailJSON.feed
            // The first link of the feed is the one this screen opens and keeps as the tab's link.
            tabbarLink = customDetailJSON.feed.link[0]
            setWebViewClient(webFormAutoCompleteRepository)

            if (isWebView) {
                swipeLayout?.isEnabled = swipeLayoutEnabled
            }

            val href = tabbarLink.href
            // Only http and https links are loaded in place; other schemes, such as app-internal
            // ones, go through the router below.
            if (Uri.parse(href).isHttpOrHttps()) {
                loadUrl(activity, webView, href, getExtraHeaders(activity, href))
                // Auto-reload stays off when the feed or its category is null.
                isAutoReloading = feed?.getParsedCategory(activity)?.isAutoReloading ?: false
            } else {
                when (val result = YLRouter.redirectToUrl(this, tabbarLink.href)) {
                    is Router.RedirectResult.Error -> {
                        context?.let {
                            // The snackbar is shown only while the fragment still has a context.
                            requireActivity().makeSnackbar(requireView(), result.errorMessage.get(it)).show()
                        }
                    }
                    is Router.RedirectResult.Success -> {
                        // The fragment's own host activity is closed, not the one passed in.
                        val hostActivity = this@loadCustomDetail.activity
                        if (hostActivity is FullScreenFragmentActivity || hostActivity is NoNavigationBarActivity) {
                            hostActivity.finish()
                        }
                    }
                    is Router.RedirectResult.Unsupported -> {
                    }
                }
            }
            // Runs on both branches, after loading or redirecting, and defaults to false when no
            // category is parsed.
            goBackEnabled = feed?.getParsedCategory(activity)?.canGoBack ?: false
        }.onFailureWithoutCancel {
            YLLogger.e(LogTag.API) { YLConfiguration.API_ERROR_MESSAGE }
        }
}
