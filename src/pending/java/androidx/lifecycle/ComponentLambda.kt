/*
 * Starts the runner's block when this LiveData gains active observers and cancels it after a
 * timeout once they are gone. onActive and onInactive share the runner's runningJob and
 * cancellationJob. Activation drops any pending cancellation, so each inactivation must follow an
 * activation that cleared the previous one.
 */
package androidx.lifecycle

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class ComponentLambda<T> : MediatorLiveData<T>() {

    @JvmField
    var blockRunner: BlockRunner<T>? = null

    override fun onActive() {
        super.onActive()
        blockRunner?.let { runner ->
            runner.cancellationJob?.cancel()
            runner.cancellationJob = null
            // Launches only when no job is running, so reactivating within the timeout keeps the
            // same block going instead of restarting it.
            if (runner.runningJob == null) {
                runner.runningJob = runner.scope.launch {
                    val liveDataScope = LiveDataScopeImpl(runner.liveData, coroutineContext)
                    runner.block(liveDataScope)
                    runner.onDone()
                }
            }
        }
    }

    override fun onInactive() {
        super.onInactive()
        blockRunner?.let { runner ->
            if (runner.cancellationJob != null) {
                throw IllegalStateException("Cancel call cannot happen without a maybeRun")
            }
            // Stops the running block once the timeout passes without active observers.
            runner.cancellationJob = runner.scope.launch(Dispatchers.Main.immediate) {
                delay(runner.timeoutInMs)
                // Observers that returned during the delay keep the block alive.
                if (!runner.liveData.hasActiveObservers()) {
                    runner.runningJob?.cancel()
                    runner.runningJob = null
                }
            }
        }
    }

    /** Called before each new value is set from an emitting scope. */
    suspend fun beforeEmit() {
    }
}
