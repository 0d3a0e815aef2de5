/*
 * Feeds a flow into a Compose produceState scope, so the state holds the most recent emission.
 */
package app.flow

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.Flow

/**
 * Suspends until the flow completes; each emission overwrites the state value.
 */
public suspend inline fun <T> Flow<T>.collectIntoState(scope: ProduceStateScope<T>) {
    collect { value -> scope.value = value }
}
