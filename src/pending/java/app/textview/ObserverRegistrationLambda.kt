/*
 * Registers a back-stack listener bound to the producer scope, then keeps the producer open until
 * its channel closes.
 */
package app.textview

import app.callables.CallbackDispatcher
import app.form.BackStackChangeListener
import app.fragment.FragmentManager2
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ObserverRegistrationLambda(scope: ProducerScope<Any?>, registry: FragmentManager2) {
        val listener = BackStackChangeListener(scope, registry)

        registry.backStackListeners.add(listener)

        val callback = CallbackDispatcher(registry, listener)

        // Suspends here and runs the dispatcher only once the channel is closed or the scope is
        // cancelled.
        scope.awaitClose(callback)
}
