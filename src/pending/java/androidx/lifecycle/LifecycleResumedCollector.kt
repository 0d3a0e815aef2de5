/*
 * Runs the block while the lifecycle is RESUMED; whenStateAtLeast pauses it below that state.
 */
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

/** コルーチンを受け取り、ライフサイクルが[Lifecycle.State.RESUMED]以上の間に実行します。*/
internal suspend fun LifecycleCoroutineScope.runWhenResumed(block: suspend CoroutineScope.() -> Unit) {
    lifecycle.whenStateAtLeast(Lifecycle.State.RESUMED, block)
}
