/*
 * Wraps the permission repository to read or clear which permissions were already shown during the
 * intro. Each call is logged through New Relic's log instrumentation before it is delegated.
 */
package li.yapp.sdk.core.domain.usecase

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import li.yapp.sdk.core.data.PermissionRepository
import li.yapp.sdk.core.presentation.PermissionManager

@Instrumented
class YLMainUseCase constructor(
    private val permissionRepository: PermissionRepository,
) {
    companion object {
        private const val TAG = "YLMainUseCase"
    }
    suspend fun deleteDisplayedPermissions() {
        LogInstrumentation.d(TAG, "[deleteDisplayedPermissions]")
        // This delegates directly with no caching here, so a later fetch returns whatever the
        // repository holds after the delete.
        permissionRepository.deleteDisplayedAtIntroPermissions()
    }
    suspend fun fetchDisplayedPermissions(): List<PermissionManager.Permissions> {
        LogInstrumentation.d(TAG, "[fetchDisplayedPermissions]")
        return permissionRepository.displayedAtIntroPermissions()
    }
}
