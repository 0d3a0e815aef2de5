/*
 * Being a function type, the listener itself is the permission request callback. The isAdded check
 * keeps a result that arrives after the fragment is removed from showing an error, and the denied
 * permissions go into the exception's message.
 */
package li.yapp.sdk.features.ar.presentation.view

import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.PermissionManager

/**
 * ARカメラに必要な権限のリクエスト結果を受け取る
 *
 * 許可されたときは何もしない(onResumeでセッションを作り直す)。拒否されたときはカメラを使えない旨を表示し、
 * 確認すると画面を閉じる。
 */
internal class PermissionResultListener(
    private val fragment: YLARCoreBaseFragment,
) : (PermissionManager.PermissionRequestResult) -> Unit {
    override fun invoke(result: PermissionManager.PermissionRequestResult) {
        if (!result.allGranted && fragment.isAdded) {
            fragment.showError(
                SecurityException("denied: ${result.deniedPermissions}"),
                R.string.arcore_message_can_not_use_camera,
            )
        }
    }
}
