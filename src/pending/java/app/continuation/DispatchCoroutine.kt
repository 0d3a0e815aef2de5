/*
 * Picks the dispatch or continue emitter helper by mode and passes it the period and initial
 * delay.
 */
package app.continuation

import app.util.emitWithContinue
import app.util.emitWithDispatch

suspend fun EmitterScope.DispatchCoroutine(mode: DispatchMode, period: Long, initialDelay: Long): Unit =
	when (mode) {
		// The cast throws ClassCastException when the scope is not an EmitterCoroutine.
		DispatchMode.Dispatch -> emitWithDispatch(period, initialDelay, this as EmitterCoroutine)
		DispatchMode.Continue -> emitWithContinue(period, initialDelay, this as EmitterCoroutine)
	}
