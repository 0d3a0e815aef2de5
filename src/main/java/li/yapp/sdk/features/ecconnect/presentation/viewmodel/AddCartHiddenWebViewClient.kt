/*
 * Drives the given WebView through a cart-add page load and reports the outcome to the view model.
 * A finished page with no error sets the cart status to BEFORE, updates the cart button and opens
 * the cart dialog. A main-frame or SSL error shows the add-cart error snackbar and also resets the
 * status to BEFORE. The isError flag is shared between these callbacks so that a finish arriving
 * after an error skips the success path. Each handled outcome destroys the WebView.
 */
package li.yapp.sdk.features.ecconnect.presentation.viewmodel

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

internal class AddCartHiddenWebViewClient(private val viewModel: YLEcConnectDetailViewModel, private val webView: WebView) :
    WebViewClient() {
    /**
     * Nothing in this class resets this flag once it is set, so one client instance handles a
     * single load attempt.
     */
    var isError = false
    /**
     * エラー起こってなくて、ロード正常に成功した場合
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (!isError) {
            viewModel.setNowCartStatus(YLEcConnectDetailViewModel.Companion.CartStatus.BEFORE)
            viewModel.callback.changeCartButton(YLEcConnectDetailViewModel.Companion.CartStatus.BEFORE)
            viewModel.callback.openCartDialog()
            webView.destroy()
        }
    }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError
    ) {
        // Sub-resource failures such as images or scripts are passed on without marking the cart
        // add as failed.
        if (!request.isForMainFrame) {
            super.onReceivedError(view, request, error)
            return
        }
        // For a main-frame failure this must be set first so a following onPageFinished skips the success path.
        this.isError = true
        super.onReceivedError(view, request, error)
        viewModel.callback.showAddCartErrorSnackbar()
        viewModel.setNowCartStatus(YLEcConnectDetailViewModel.Companion.CartStatus.BEFORE)
        viewModel.callback.changeCartButton(YLEcConnectDetailViewModel.Companion.CartStatus.BEFORE)
        webView.destroy()
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        this.isError = true
        super.onReceivedSslError(view, handler, error)
        viewModel.callback.showAddCartErrorSnackbar()
        viewModel.setNowCartStatus(YLEcConnectDetailViewModel.Companion.CartStatus.BEFORE)
        viewModel.callback.changeCartButton(YLEcConnectDetailViewModel.Companion.CartStatus.BEFORE)
        webView.destroy()
    }
}
