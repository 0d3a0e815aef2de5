/*
 * Runs the given suspend block directly, with this scope as its receiver.
 */
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

/** 受け取ったブロックをこのスコープで実行します。 */
internal suspend fun CoroutineScope.runScopedBlock(block: suspend CoroutineScope.() -> Unit) {
    block()
}
