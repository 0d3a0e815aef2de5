/*
 * Runs the permission setup steps in order: notification checks, tangerineModule setup, then the
 * Braze permission request. All three steps share the activity's permission manager.
 */
package li.yapp.sdk.core.presentation.view

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.support.YLBraze

private suspend fun YLMainActivity.setupPermissions(
    requestedPermissions: List<PermissionManager.Permissions>,
    isGeoPushLocationPermissionAbsent: Boolean
) {
    // Throws cancellation here if the coroutine has already been cancelled, so no check starts.
    currentCoroutineContext().ensureActive()
    notificationPermissionChecker.checkPermissions(
        permissionManager = permissionManager,
        needPushPermissionCheck = requestedPermissions.contains(PermissionManager.Permissions.PUSH).not(),
        needGeoPushLocationPermissionCheck = requestedPermissions.contains(PermissionManager.Permissions.GEO_PUSH_LOCATION)
            .not()
                && !isGeoPushLocationPermissionAbsent,
    ) {
    }

    tangerineModule.setup(
        activity = this,
        permissionManager = permissionManager,
        isTangerinePermissionAbsent = requestedPermissions.contains(PermissionManager.Permissions.TANGERINE)
            .not(),
        data = intent.data
    )
    YLBraze.requestPermissionsIfNeeded(this, permissionManager)
}
