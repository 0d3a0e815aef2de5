/*
 * Registers the caller as a lock holder, runs the block with its argument under the lock's mutex,
 * then clears the holder slot.
 */
package app.lock

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock

internal suspend inline fun <A, T> lockScopedArgBlock(
    owner: LockScope,
    lock: LockState,
    argument: A,
    crossinline block: suspend (A) -> T,
): T {
    // The !! throws if the calling coroutine context has no Job.
    val holder = LockHolder(owner, coroutineContext[Job]!!)

    lock.addHolder(holder)
    lock.mutex.withLock {
        try {
            return block(argument)
        } finally {
            // Cleared while the mutex is still held.
            lock.holder.compareAndSet(holder, null)
        }
    }
}
