/*
 * Runs suspend blocks one at a time: each caller waits on a shared mutex until the previous block
 * finishes.
 */
package li.yapp.sdk.core.presentation

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PermissionSerialExecutor {

    private val mutex = Mutex()

    suspend fun <T> execute(transaction: suspend () -> T): T {
        return mutex.withLock {
            transaction()
        }
    }
}
