/*
 * Gives the initializer's permission executor a task that sends ReloadContent to the atom
 * interface only when the permission checker accepts the request supplied by the context. When,
 * and whether, the task runs is up to the executor.
 */
package app.healthcare.permission

import C2.J_2
import li.yapp.sdk.features.atom.presentation.view.initializer.block.HealthCareBlockInitializer
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

context(initializer: HealthCareBlockInitializer, permissionRequest: J_2)
internal suspend fun executePermissionContinuation(atomInterface: AtomInterface) {
    initializer.permissionExecutor.execute {
        // Reload the content only once the permission has been granted.
        if (initializer.permissionChecker.checkPermission(permissionRequest)) {
            atomInterface.event(AtomInterface.Event.ReloadContent)
        }
    }
}
