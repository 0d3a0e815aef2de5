/*
 * Shows a login web page that closes itself when the member logs in. While its view exists, it
 * listens for default-manager updates and finishes the activity with RESULT_OK when the external
 * member id changes. It also installs a web view client that blocks navigation to paths under
 * pointcard2.
 */
package li.yapp.sdk.features.point2.presentation.view

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.data.WebFormAutoCompleteRepository
import li.yapp.sdk.features.webview.data.api.YLCustomDetailJSON
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment

class YLPointCardLoginFragment : YLCustomDetailFragment() {

    private val onMemberIdListener = object : YLDefaultManager.ValueUpdateListener {
        override fun onValueUpdate(item: YLDefaultManager.Item, value: String?) {
            when(item) {
                YLDefaultManager.Item.ExternalMemberId -> {
                    // Any update of this item ends the login as a success, whatever the new value
                    // is, including null.
                    activity?.setResult(Activity.RESULT_OK)
                    activity?.finish()
                }
                else -> {/* Do nothing. */}
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // This mirrors the registration in onViewCreated, so the manager stops calling a listener
        // whose view is gone.
        YLDefaultManager.getInstance(requireContext()).valueUpdateListeners.remove(onMemberIdListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        YLDefaultManager.getInstance(requireContext()).valueUpdateListeners.add(onMemberIdListener)
    }

    override fun setWebViewClient(webFormAutoCompleteRepository: WebFormAutoCompleteRepository?) {
        // The custom client is installed only when a feed is present.
        feed?.let {
            webView?.webViewClient =
                MyWebViewClient(this, webFormAutoCompleteRepository, it)
        }
    }

    inner class MyWebViewClient(
        fragment: YLPointCardLoginFragment,
        webFormAutoCompleteRepository: WebFormAutoCompleteRepository?,
        feed: YLCustomDetailJSON.Feed
    ) : YLCustomDetailFragment.MyWebViewClient(webFormAutoCompleteRepository, feed) {

        override fun shouldOverrideUrlLoading(webView: WebView, request: WebResourceRequest): Boolean {
            // For example, "/pointcard2/detail" becomes "pointcard2/detail", which matches;
            // returning true keeps the web view from loading it. A null URL or path goes to the
            // parent's handling.
            return if (request.url?.path?.removePrefix("/")?.startsWith("pointcard2") == true) {
                true
            } else {
                super.shouldOverrideUrlLoading(webView, request)
            }
        }
    }
}
