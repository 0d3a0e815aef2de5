package app.flow

import androidx.compose.runtime.ProduceStateScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow

/**
 * Never returns before the lifecycle is destroyed; the flow is collected anew each time minActiveState is
 * reached.
 */
public suspend inline fun <T> Lifecycle.lifecycleCollectSuspend(minActiveState: Lifecycle.State, context: CoroutineContext, flow: Flow<T>, scope: ProduceStateScope<T>) = repeatOnLifecycle(minActiveState) {
    flow.collectOrRunSuspend(context = context, scope = scope)
}
