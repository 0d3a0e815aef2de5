/*
 * Watches queue steps through Compose snapshot state: a finished batch advances the working set,
 * and any other result is treated as a tool call and built into a tool-use block.
 */
package app.pipeline

import androidx.compose.runtime.snapshotFlow
import app.queue.QueueCapable
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

internal suspend fun QueueCapable.drainQueue() {
    // Repeated equal results are dropped, so each step is handled once per change.
    snapshotFlow { invokeQueueSteps() }
        .distinctUntilChanged()
        .filterNotNull()
        .collect {
            if (it is StepResult.BatchComplete) {
                advanceWorkingSet()
                return@collect
            }
            val call = it as StepResult.Tool
            if (call.callback.suspendsLane) {
                assembleToolUseBlock(call)
            } else {
                assembleToolUseBlock(call)
            }
        }
}
