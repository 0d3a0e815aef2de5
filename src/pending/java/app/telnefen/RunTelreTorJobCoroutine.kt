/*
 * Runs TelreTorInitSuspend, built with 2 and null, inside a coroutineScope, which waits for any
 * children it launches before returning.
 */
package app.telnefen

import kotlinx.coroutines.coroutineScope

suspend fun runTelreTorJobCoroutine(): Any? {
	return coroutineScope(TelreTorInitSuspend(2, null))
}
