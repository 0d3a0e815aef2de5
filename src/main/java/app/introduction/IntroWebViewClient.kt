/*
 * Decides how the welcome fragment's WebView handles each navigated URL. Http(s) URLs passing
 * isYappli are reloaded with the fragment's extra headers, and other http(s) URLs are declined.
 * "native" URLs may first request permissions, then advance through the fragment's items or
 * resolve a router action. Any other scheme goes to redirectWelcomeWeb. The shared state is
 * pageIndex: overrideUrlLoading reads it to find the current item, and handleNativeUrl increments
 * it. Permission requests run one type after another, deduplicated across standard types, with
 * background location asked for only after coarse location is granted.
 */
package app.introduction

import android.content.Context
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.extension.isHttpOrHttps
import li.yapp.sdk.core.extension.isYappli
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.features.introduction.domain.entity.IntroductionPermission
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeActivity
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeWebFragment
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment

class IntroWebViewClient(
    private val welcomeFragment: YLWelcomeWebFragment
) : YLCustomDetailFragment.BaseWebViewClient() {
    /**
     * Index into welcomeFragment.items of the page now showing; it starts at 0 and only
     * handleNativeUrl changes it, by one per call, with no upper bound, so every read is guarded
     * by a size check or getOrNull.
     */
    private var pageIndex = 0

    override fun overrideUrlLoading(context: Context, webView: WebView, request: WebResourceRequest): Boolean {
        val requestUri = request.url
        val requestUrl = requestUri.toString()

        return when {
            requestUri.isHttpOrHttps() -> {
                if (requestUri.isYappli()) {
                    // Loads the URL itself so that the fragment's extra headers go with the
                    // request, then reports the request as handled.
                    webView.loadUrl(requestUrl, welcomeFragment.getExtraHeaders(context, requestUrl))
                    true
                } else {
                    false
                }
            }
            requestUri.scheme == "native" -> {
                if (welcomeFragment.items.size > pageIndex) {
                    // Records the current item's URL with the view model before the page index
                    // moves on.
                    welcomeFragment.viewModel.addLoadedLink(welcomeFragment.items[pageIndex].url)
                }

                val permissionUrl = if (welcomeFragment.items.size > pageIndex) {
                    // The third path segment decides the carousel case: for a path of
                    // /a/b/carousel the segments are a, b, carousel, so index 2 matches, while
                    // shorter paths give null and therefore false.
                    Uri.parse(welcomeFragment.items[pageIndex].url).pathSegments.getOrNull(2) == "carousel"
                } else {
                    false
                }
                if (!permissionUrl) {
                    handleNativeUrl(context, webView, requestUri)
                } else {
                    val permissionTypeList = welcomeFragment.viewModel.findPermissionTypeListFromUrl(
                        welcomeFragment.welcomeWebData,
                        pageIndex
                    )
                    if (permissionTypeList.isNotEmpty()) {
                        welcomeFragment.viewModel.updateDisplayedPermission(welcomeFragment.welcomeWebData, pageIndex)
                        // Runs on the fragment's own lifecycle scope on the main thread, and
                        // navigation waits until the whole permission list has been processed.
                        welcomeFragment.lifecycleScope.launch(context = Dispatchers.Main) {
                            requestPermissionTypes(permissionTypeList)
                            handleNativeUrl(context, webView, requestUri)
                        }
                    } else {
                        handleNativeUrl(context, webView, requestUri)
                    }
                }
                true
            }
            else -> {
                // Any other scheme is handed to the fragment in a coroutine tied to its view
                // lifecycle, and the request is reported as handled at once.
                welcomeFragment.viewLifecycleOwner.lifecycleScope.launch {
                    welcomeFragment.redirectWelcomeWeb(requestUri, webView, context)
                }
                true
            }
        }
    }

    /**
     * 内部リンクを表示.
     * @param context Context
     * @param webView WebView
     * @param requestUri Uri
     */
    private fun handleNativeUrl(context: Context, webView: WebView, requestUri: Uri) {
        // Incremented first, so the lookup below reads the item after the one just shown; from
        // index 0 it loads items[1].
        pageIndex += 1
        val requestUrl = requestUri.toString()
        val action = welcomeFragment.run {
            items.getOrNull(pageIndex)?.let {
                // With an empty path and a next item present, this return leaves handleNativeUrl
                // entirely (run and let are inline), so no router action is resolved; otherwise
                // return@let only ends the lambda and the resolver runs.
                if (requestUri.path.isNullOrEmpty()) {
                    webView.loadUrl(it.url, getExtraHeaders(context, requestUrl))
                    return
                } else {
                    return@let
                }
            }

            nativeActionResolver.resolve(requestUri.toString())
        }

        when (action) {
            YLRouter.Action.CLOSE -> {
                finish()
            }
            YLRouter.Action.REGISTRATION_OK -> {
                registrationOk(context)
            }
            else -> {
                // Fallback for unmatched actions: an empty path moves the activity to its next
                // screen, otherwise the activity returns to main with the requested URI and the
                // WebView's current URL.
                if (requestUri.path.isNullOrEmpty()) {
                    (welcomeFragment.activity as? YLWelcomeActivity)?.moveNextScreen()
                } else {
                    val currentUrl = webView.url
                    (welcomeFragment.activity as? YLWelcomeActivity)?.returnToMainActivity(requestUri, currentUrl)
                }
            }
        }
    }

    override fun isExceptionUrl(url: String): Boolean = false

    override fun finish() {
        // Does nothing when the fragment is detached or is hosted by another activity type.
        val activity = welcomeFragment.activity
        if (activity is YLWelcomeActivity) {
            activity.returnToMainActivity()
        }
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        welcomeFragment.activity?.let {
            AnalyticsManager.sendScreenTrackingForIntroduction(it, url)
        }
    }

    /**
     * 権限ダイアログ表示(List).
     * @param typeList List<IntroductionPermission.PermissionType>
     */
    private suspend fun requestPermissionTypes(typeList: List<IntroductionPermission.PermissionType>) {
        // Holds every standard permission already requested in this call, so a permission shared
        // by several types is asked for only once; for types [A, B] then [B, C], the second
        // request asks only for C.
        val permissionNoDuplicateList = ArrayList<PermissionManager.Permission>()

        for (permissionType: IntroductionPermission.PermissionType in typeList) {
            when (permissionType) {
                is IntroductionPermission.PermissionType.Standard -> {
                    val prefPermissionList: ArrayList<PermissionManager.Permission> = permissionType.value.permissions

                    // 既にリクエストした権限は除外
                    val newPermissionList: ArrayList<PermissionManager.Permission> = ArrayList()
                    for (permission: PermissionManager.Permission in prefPermissionList) {
                        if (!permissionNoDuplicateList.contains(permission)) {
                            newPermissionList.add(permission)
                        }
                    }

                    requestPermissions(newPermissionList)

                    permissionNoDuplicateList.addAll(newPermissionList)
                }
                is IntroductionPermission.PermissionType.HealthCare -> {
                    welcomeFragment.healthCarePermissionChecker.checkPermission(welcomeFragment.requireActivity())
                }
            }
        }
    }

    /**
     * 権限ダイアログ表示(Array).
     * @param permissionList ArrayList<Permission>
     */
    private suspend fun requestPermissions(permissionList: ArrayList<PermissionManager.Permission>) {
        val permissionStates = welcomeFragment.permissionManager.checkPermissionStates(permissionList)

        // 権限リストが空、もしくは許可されているかをチェック
        if (permissionList.isEmpty() || permissionStates.allGranted) {
            return
        }

        // Without background location, the whole list is requested in one call and its result is
        // ignored.
        if (!permissionList.contains(PermissionManager.Permission.ACCESS_BACKGROUND_LOCATION)) {
            // 位置情報(ALWAYS)が含まれないならそのままリクエスト
            welcomeFragment.permissionManager.requestPermissions(permissionList)
            return
        }

        // 位置情報の追加リクエストの場合のフロー
        // 位置情報(ALWAYS)を除外リストを作成
        val addRequestPermissions: ArrayList<PermissionManager.Permission> = ArrayList()
        for (permission: PermissionManager.Permission in permissionList) {
            if (permission == PermissionManager.Permission.ACCESS_BACKGROUND_LOCATION) {
                continue
            }
            addRequestPermissions.add(permission)
        }

        // WHEN_IN_BACKGROUNDを除外してWHEN_IN_BACKGROUND以外をリクエスト
        val permissionAllStates: PermissionManager.PermissionRequestResult =
            welcomeFragment.permissionManager.requestPermissions(addRequestPermissions)

        // WHEN_IN_USEの許可が取れていない場合なにもしない
        if (!permissionAllStates.grantedPermissions.contains(PermissionManager.Permission.ACCESS_COARSE_LOCATION)) {
            // Only coarse location is checked here, so fine location granted on its own does not
            // lead on to the background request.
            return
        }

        // WHEN_IN_USEの位置情報が取れた場合のみALWAYSをリクエスト
        welcomeFragment.permissionManager.requestPermissions(
            listOf(PermissionManager.Permission.ACCESS_BACKGROUND_LOCATION)
        )
    }
}
