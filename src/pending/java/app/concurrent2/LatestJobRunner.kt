/*
 * runLatest runs action on block's value after cancelling and awaiting the earlier caller's job
 * stored in latestJob, so only the newest call keeps running. All callers must share one
 * AtomicReference.
 */
package app.concurrent2

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job

internal suspend fun <T, R> CoroutineScope.runLatest(
    latestJob: AtomicReference<RunningJob<T>?>,
    block: CoroutineScope.() -> T,
    action: suspend (T) -> R,
): R {
    // block runs before this call registers itself, so a newer call cannot cancel it.
    val currentJob = RunningJob(coroutineContext.job, block())
    // previous job を更新
    val prevJob = latestJob.getAndSet(currentJob)
    prevJob?.job?.cancelAndJoin()
    try {
        return action(currentJob.value)
    } finally {
        // clear last job
        while (true) {
            // The slot is cleared only while it still holds this call, which leaves a newer call's
            // entry in place.
            if (latestJob.compareAndSet(currentJob, null)) {
                break
            } else if (latestJob.get() !== currentJob) {
                // currentJob already replaced
                break
            }
        }
    }
}
