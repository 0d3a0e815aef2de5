/*
 * Cancelling the coroutine during the wait leaves the flag set.
 */
package li.yapp.sdk.core.presentation

import kotlinx.coroutines.delay

/**
 * [PermissionManager] のフラグを2000ms後に初期化します
 */
internal suspend fun resetPermissionFlagJob() {
    delay(2000)
    PermissionManager.isRequesting = false
}
