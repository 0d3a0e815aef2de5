/*
 * Contract for checking step-data permissions and Health Connect availability; by default
 * permission counts as granted and setup does nothing.
 */
package li.yapp.sdk.features.healthcare.domain.permission

import androidx.activity.ComponentActivity

import li.yapp.sdk.core.presentation.PermissionManager

import androidx.fragment.app.Fragment

interface HealthCarePermissionChecker {

    /**
     * 必要な権限が付与されているかを確認する
     */
    suspend fun isPermissionGranted() = true

    suspend fun checkPermission(activity: ComponentActivity): Boolean

    fun isHealthConnectAvailable(): Boolean

    fun setupPermissionChecker(fragment: Fragment, permissionManager: PermissionManager) { }
}
