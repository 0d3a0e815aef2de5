package li.yapp.sdk.features.healthcare.domain.permission

import c.j

import li.yapp.sdk.core.presentation.PermissionManager

import C2.E_2

interface HealthCarePermissionChecker {

    /**
     * 必要な権限が付与されているかを確認する
     */
    suspend fun isPermissionGranted() = true

    suspend fun checkPermission(activity: j): Boolean

    fun isHealthConnectAvailable(): Boolean

    /**
     * Defaults to doing nothing, so implementations that need no setup can skip it.
     */
    fun setupPermissionChecker(fragment: E_2, permissionManager: PermissionManager) { }
}
