/*
 * Stores which permissions were displayed at intro by their enum names, and converts them back to
 * Permissions values when read.
 */
package li.yapp.sdk.core.data

import li.yapp.sdk.core.data.datastore.PermissionDataStoreDataSource
import li.yapp.sdk.core.presentation.PermissionManager.Permissions

class PermissionRepository(
    private val dataSource: PermissionDataStoreDataSource,
) {
    suspend fun addDisplayedAtIntroPermissions(permissionsList: List<Permissions>) {
        dataSource.addDisplayedAtIntroPermissions(permissionsList.map { it.name })
    }

    suspend fun displayedAtIntroPermissions(): List<Permissions> =
        dataSource.displayedAtIntroPermissions()
            .mapNotNull {
                try {
                    // valueOf throws on a stored name with no matching constant. Such entries are
                    // skipped instead of failing the whole read.
                    Permissions.valueOf(it)
                } catch (e: IllegalArgumentException) {
                    null
                }
            }

    suspend fun deleteDisplayedAtIntroPermissions() {
        dataSource.deleteDisplayedAtIntroPermissions()
    }
}
