/*
 * Calls requestPermissionTypes with the given types, then handleNativeUrl for the URI, in that
 * order, within one suspending call.
 */
package app.introduction2

import android.content.Context
import android.net.Uri
import android.webkit.WebView

internal suspend fun IntroWebViewClient.loadWelcomeUrl(
    permissionTypes: List<*>,
    context: Context,
    webView: WebView,
    uri: Uri
) {
    requestPermissionTypes(permissionTypes)
    handleNativeUrl(context, webView, uri)
}
