/*
 * Answers a WebView permission request by asking for camera permission through PermissionManager,
 * then records Granted or Denied on the TabWebChromeClient.
 */
package li.yapp.sdk.features.webview.presentation.view

import android.webkit.PermissionRequest
import li.yapp.sdk.core.presentation.PermissionManager

suspend fun handlePermissionRequest(
    resources: Array<String>,
    fragment: YLCustomDetailFragment,
    request: PermissionRequest,
    state: TabWebChromeClient
) {
    val permissions = listOf(PermissionManager.Permission.CAMERA)
    resources.let {
        // An empty resource list is denied without asking the user.
        if (it.isEmpty()) {
            request.deny()
            state.permissionState = PermissionState.Denied
            return
        }
        val requestResult = fragment.permissionManager.requestPermissionsIfNeed(permissions)
        if (requestResult.allGranted) {
            // When camera permission is held, all requested resources are granted.
            request.grant(it)
            state.permissionState = PermissionState.Granted
        } else {
            request.deny()
            state.permissionState = PermissionState.Denied
        }
    }
}
