package app.flow

import androidx.compose.runtime.ProduceStateScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow

/**
 * Never returns before the lifecycle is destroyed; the flow is collected anew each time state is
 * reached.
 */
public suspend inline fun <T> Lifecycle.lifecycleCollectSuspend(state: Lifecycle.State, target: CoroutineContext, result: Flow<T>, scope: ProduceStateScope<T>) = repeatOnLifecycle(state) {
    result.collectOrRunSuspend(target = target, result = scope)
}
