/*
 * Decides whether a deep link may be followed at app launch. Every link passes unless the allow
 * list is enabled, the referer is not a Yappli URI and the link is an API URI. Web-view links and
 * browser or modal actions are then matched against the repository's allow list, and any other
 * target passes.
 */
package li.yapp.sdk.core.domain.usecase

import android.content.Context
import android.net.Uri
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.data.DeeplinkAllowListRepository
import li.yapp.sdk.core.extension.isApi
import li.yapp.sdk.core.extension.isYappli
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.routing.NativeActionResolver

class AllowDeeplinkUseCase(
    private val applicationContext: Context,
    private val deeplinkAllowListRepository: DeeplinkAllowListRepository,
    private val actionResolver: NativeActionResolver,
) {

    // NOTE 起動時の復帰に用いるルールを適用する
    suspend fun isDeeplinkAllowedOnAppLaunch(uri: Uri, refererUri: Uri): Boolean =
        checkDeeplinkAllowed(uri, refererUri)

    private suspend fun checkDeeplinkAllowed(uri: Uri, refererUri: Uri): Boolean {
        if (!deeplinkAllowListRepository.isDeepLinkAllowListEnabled()) return true

        // NOTE Yappli の URI からの遷移は許可
        if (refererUri.isYappli()) return true

        // The API and segment checks use this converted URI, while the later checks read query
        // parameters from the original uri.
        val globalPathUri = YLAPIUtil.fixInnerPathToGlobalPath(applicationContext, uri)
        if (!globalPathUri.isApi()) return true

        return if (YLAPIUtil.isWebViewLink(applicationContext, globalPathUri.toString())) {
            checkWebViewApiUri(uri)
        } else if (globalPathUri.pathSegments?.getOrNull(1) == "action") {
            checkNativeActionUri(uri)
        } else {
            // NOTE 他ネイティブ画面への遷移は許可
            true
        }
    }

    private suspend fun checkNativeActionUri(uri: Uri): Boolean {
        return when (actionResolver.resolve(uri.toString())) {
            YLRouter.Action.BROWSER, YLRouter.Action.OPEN_BROWSER -> {
                // Browser actions always go through the allow list, even when the url parameter is
                // missing.
                val targetUri = uri.getQueryParameter("url") ?: ""
                isUrlInAllowList(targetUri)
            }

            YLRouter.Action.FULL_SCREEN, YLRouter.Action.TRANSITION_MODAL, YLRouter.Action.BOTTOM_SHEET -> {
                // Modal-style actions are checked only when their url parameter is itself a
                // web-view link; the nested url parameter of that link is then matched.
                val targetUri = uri.getQueryParameter("url")?.let { Uri.parse(it) }
                val webViewUri = targetUri ?: Uri.EMPTY
                if (YLAPIUtil.isWebViewLink(applicationContext, webViewUri.toString())) {
                    checkWebViewApiUri(webViewUri)
                } else {
                    true
                }
            }

            else -> true
        }
    }

    /**
     * Only a non-empty url query parameter is matched, so a web-view link without one is allowed.
     */
    private suspend fun checkWebViewApiUri(uri: Uri): Boolean {
        val targetUrl = uri.getQueryParameter("url")
        return if (!targetUrl.isNullOrEmpty()) {
            isUrlInAllowList(targetUrl)
        } else {
            true
        }
    }

    private suspend fun isUrlInAllowList(url: String): Boolean {
        val allowList = deeplinkAllowListRepository.deepLinkAllowUrlList()
        // Matching is by prefix, so any entry that begins the URL allows it, and an empty list
        // allows nothing.
        return allowList.any { url.startsWith(it) }
    }

}
