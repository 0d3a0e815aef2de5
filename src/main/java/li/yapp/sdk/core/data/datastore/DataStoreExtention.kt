/*
 * Provides a Flow extension that turns an IOException from the upstream Preferences flow into one
 * empty Preferences emission and rethrows any other error.
 */
package li.yapp.sdk.core.data.datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import java.io.IOException

/**
 * 読み込み時のIOExceptionを空のPreferencesに置き換える
 */
internal fun Flow<Preferences>.catchIOException(): Flow<Preferences> =
    catch { exception ->
        if (exception is IOException) {
            // The flow then completes, so collectors see no stored keys instead of a failure.
            emit(emptyPreferences())
        } else {
            throw exception
        }
    }
