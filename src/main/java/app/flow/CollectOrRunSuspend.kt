package app.flow

import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

public suspend inline fun <T> Flow<T>.collectOrRunSuspend(context: CoroutineContext, scope: ProduceStateScope<T>) {
    // An empty context means the caller's context is kept and withContext is skipped.
    if (context == EmptyCoroutineContext) {
        collect { value -> scope.value = value }
        return
    }
    // Values still go to the same state, only collection runs in context.
    withContext(context) {
        collectIntoState(scope = scope)
    }
}
