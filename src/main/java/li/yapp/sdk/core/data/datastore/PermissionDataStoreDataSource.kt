/*
 * Persists permission names as one string set under a single key in a Preferences DataStore named
 * "permissions". Additions merge into that set and deletion removes the key, each inside an edit
 * transaction. The read takes one snapshot and treats IOExceptions as an empty set.
 */
package li.yapp.sdk.core.data.datastore

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * イントロで表示済みのパーミッションを永続化するDataSource
 */
class PermissionDataStoreDataSource(private val context: Context) {
    private val Context.dataStore by preferencesDataStore(name = "permissions")

    companion object {
        private val displayedAtIntroKey = stringSetPreferencesKey("displayed_at_intro_permissions")
    }

    /**
     * Removing the key makes later reads return an empty list.
     */
    suspend fun deleteDisplayedAtIntroPermissions() {
        context.dataStore.edit { preferences ->
            preferences.remove(displayedAtIntroKey)
        }
    }
    suspend fun addDisplayedAtIntroPermissions(permissionsList: List<String>) {
        context.dataStore.edit { preferences ->
            val storedPermission = preferences[displayedAtIntroKey] ?: emptySet()
            // Set union drops duplicates, so stored {A, B} plus [B, C] becomes {A, B, C}.
            preferences[displayedAtIntroKey] = storedPermission.plus(permissionsList).toSet()
        }
    }

    /**
     * Only the first emitted value is taken, so this returns the current snapshot and does not
     * follow later changes.
     */
    suspend fun displayedAtIntroPermissions(): List<String> {
        return context.dataStore.data
            .catchIOException()
            .map { preferences ->
                preferences[displayedAtIntroKey]?.toList() ?: emptyList()
            }.first()
    }
}
