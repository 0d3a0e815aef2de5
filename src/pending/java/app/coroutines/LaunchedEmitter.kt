package app.coroutines

import gesture.PressScope
import interaction.InteractionSink
import interaction.InteractionSinkImpl
import interaction.PressCanceled
import interaction.PressReleased
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs one press gesture: reports a delayed press, then ends it with a release or a cancel event
 * once the gesture finishes.
 */
internal class LaunchedEmitter(
    private val source: PressScope,
    private val holder: PressHolder,
    private val delayMillis: Long,
    private val action: InteractionSink,
) {

    suspend fun run(scope: CoroutineScope) {
        // The pending press is started in its own job; once the gesture ends it is
        // followed by a release or a cancel event and then cleared.
        @Suppress("UNCHECKED_CAST")
        val pressJob = scope.launch(
            block = DelayedPressJob(holder, delayMillis, action, null) as suspend CoroutineScope.() -> Unit,
        )

        val v = source.awaitRelease()
        pressJob.cancel()
        // Emits only if a press was actually reported; a gesture that ends before the delay emits
        // nothing.
        holder.currentPress?.let { current ->
            val result = if (v) PressReleased(current) else PressCanceled(current)
            (action as InteractionSinkImpl).emit(result)
        }
        holder.currentPress = null
    }
}
