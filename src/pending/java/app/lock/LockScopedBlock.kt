/*
 * Registers the calling Job and owner as a lock holder before waiting on the mutex. Then it runs
 * the block under the mutex and afterwards resets the holder slot, but only if it still refers to
 * this holder.
 */
package app.lock

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock

internal suspend inline fun <T> lockScopedBlock(
    owner: LockScope,
    lock: LockState,
    crossinline block: suspend () -> T,
): T {
    val holder = LockHolder(owner, coroutineContext[Job]!!)

    lock.addHolder(holder)
    lock.mutex.withLock {
        try {
            return block()
        } finally {
            // Cleared while the mutex is still held.
            lock.holder.compareAndSet(holder, null)
        }
    }
}
