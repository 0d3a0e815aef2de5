package ui.animation

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handles tap gestures: a press updates the offset, a tap launches
 * [resetOnUserInput] in [scope].
 *
 * @param isRtl whether the layout is right-to-left, in which case the
 * press position is mirrored
 * @param pxValue maximum distance in pixels
 * @param trackOffset state holder that receives the press offset
 * @param dragAnchorOffset offset that is subtracted from the press position
 * @param scope scope in which the reset after a tap is launched
 * @param swipeState state that is mutated after a tap
 * @param trackingDraggingState holder of the callback that receives zero after a tap
 */
private suspend fun PointerInputScope.dragGestureHandler(
    isRtl: Boolean,
    pxValue: Float,
    trackOffset: FloatStateHolder,
    dragAnchorOffset: FloatStateHolder,
    scope: CoroutineScope,
    swipeState: SwipeState,
    trackingDraggingState: MutableState<(Float) -> Unit>
) {
    // Every press stores its offset at once; a press that completes as a tap also resets
    // swipeState and reports zero.
    detectTapGestures(
        onPress = { pressOffset ->
            updateDragOffset(
                dragger = this,
                dragEventOffset = pressOffset,
                isRtl = isRtl,
                pxValue = pxValue,
                trackOffset = trackOffset,
                dragAnchorOffset = dragAnchorOffset
            )
        },
        onTap = {
            scope.launch {
                // Launched in scope because onTap is not a suspend lambda, while resetOnUserInput
                // suspends.
                resetOnUserInput(
                    swipeState = swipeState,
                    trackingDraggingState = trackingDraggingState
                )
            }
        }
    )
}
