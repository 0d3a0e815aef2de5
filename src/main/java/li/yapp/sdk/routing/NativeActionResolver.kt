/*
 * Maps an action URL to a YLRouter.Action. resolve rewrites the URL with fixInnerPathToGlobalPath
 * and wraps it in a YLUri. For action URIs, it picks the action by the third path segment of the
 * HTTP URL, and refines registration by the fourth. Other URIs resolve to NONE, except one whose
 * second and third segments are launch and app, which resolves to LAUNCH.
 */
package li.yapp.sdk.routing

import android.content.Context
import androidx.core.net.toUri
import li.yapp.sdk.config.YLRouter.Action
import li.yapp.sdk.config.YLRouter.Action.*
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.core.util.YLUri

/**
 * アクション指定のURLから実行すべき処理を決定するクラス
 */
class NativeActionResolver(
    private val applicationContext: Context,
) {
    fun resolve(urlString: String): Action {
        val uri = urlString.toUri()
        val filled = YLAPIUtil.fixInnerPathToGlobalPath(applicationContext, uri).toString()
        val target = YLUri(applicationContext, filled)
        // A target without an HTTP URL gives an empty segment list, so every getOrNull below
        // returns null.
        val payload = target.httpUrl?.pathSegments.orEmpty()
        return when {
            target.isAction() -> {
                when (payload.getOrNull(2)) {
                    "modal" -> TRANSITION_MODAL
                    "full_screen" -> FULL_SCREEN
                    "close" -> CLOSE
                    "copy" -> COPY
                    "callback" -> CALLBACK
                    "browser" -> BROWSER
                    "open_browser" -> OPEN_BROWSER
                    "favorite" -> FAVORITE
                    "bottom_sheet" -> BOTTOM_SHEET
                    "registration" -> {
                        // A fourth segment of ok or fail picks the registration result; a missing
                        // or unknown fourth segment gives NOT_IMPLEMENTED.
                        when (payload.getOrNull(3) ?: "") {
                            "ok" -> REGISTRATION_OK
                            "fail" -> REGISTRATION_FAIL
                            else -> NOT_IMPLEMENTED
                        }
                    }
                    "shop" -> SHOP
                    "member_logout" -> MEMBER_LOGOUT
                    "restart" -> RESTART
                    "logout" -> AUTH_LOGOUT
                    // An action URI with fewer than three segments names no action and maps to
                    // NONE, while an unknown name maps to NOT_IMPLEMENTED.
                    null -> NONE
                    else -> NOT_IMPLEMENTED
                }
            }
            // This is checked only when the target is not an action URI.
            payload.getOrNull(1) == "launch" && payload.getOrNull(2) == "app" -> LAUNCH
            else -> NONE
        }
    }
}
