/*
 * Runs TelreTorLaunchSuspend, built with 2 and null, as the block of a new coroutineScope and
 * returns its result.
 */
package app.telnefen

import kotlinx.coroutines.coroutineScope

suspend fun runTelreTorActionCoroutine(): Any? {
	return coroutineScope(TelreTorLaunchSuspend(2, null))
}
