/*
 * Turns back stack changes into a Flow of the entry count: the current count is sent first, then
 * each change, duplicates are dropped, and the listener is removed when collection ends.
 */
package li.yapp.sdk.core.presentation.extension

import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

fun FragmentManager.observeBackStackEntryCount(): Flow<Int> =
    callbackFlow<Int> {
        val listener = FragmentManager.OnBackStackChangedListener { trySend(backStackEntryCount) }

        trySend(backStackEntryCount)
        addOnBackStackChangedListener(listener)

        awaitClose {
            removeOnBackStackChangedListener(listener)
        }
    }.distinctUntilChanged()
