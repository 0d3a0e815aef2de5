/*
 * Passes the collector as the block, which runs while the lifecycle is at least STARTED.
 */
package androidx.lifecycle

import app.form.BottomSheetActionCollector

/** コルーチンを受け取り、ライフサイクルが[Lifecycle.State.STARTED]以上の間に実行します。*/
internal suspend fun LifecycleCoroutineScopeImpl.runWhenStarted(block: BottomSheetActionCollector) {
    lifecycle.whenStateAtLeast(Lifecycle.State.STARTED, block)
}
