package li.yapp.sdk.core.presentation.view

import android.view.KeyEvent
import android.view.View
import android.webkit.WebView

/**
 * The back key goes back in the web view's history while it has one; otherwise the key is left to
 * the activity.
 */
class WebViewKeyListener(private val webView: WebView) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN && webView.canGoBack()) {
            webView.goBack()
            return true
        }
        return false
    }
}
