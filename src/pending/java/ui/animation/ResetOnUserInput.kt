package ui.animation

import androidx.compose.foundation.MutatePriority
import androidx.compose.runtime.MutableState

/**
 * Runs an empty mutation on [swipeState] with user input priority, then
 * reports zero to the current callback.
 *
 * @param swipeState state that is mutated
 * @param trackingDraggingState holder of the callback that receives zero
 */
internal suspend fun resetOnUserInput(
    swipeState: SwipeState,
    trackingDraggingState: MutableState<(Float) -> Unit>
) {
    // The block is empty, so only the UserInput priority has effect, and zero is reported only
    // after mutate returns.
    swipeState.mutate(MutatePriority.UserInput) {}
    trackingDraggingState.value(0f)
}
