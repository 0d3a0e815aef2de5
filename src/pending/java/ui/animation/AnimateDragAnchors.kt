package ui.animation

import androidx.compose.animation.core.Animatable

/**
 * Animates from [currentOffset] to [targetOffset] and passes the change of each
 * animation step on to the receiver.
 * @param currentOffset Offset the animation starts from
 * @param targetOffset Offset the animation ends at
 * @param initialVelocity Velocity the animation starts with
 */
private suspend fun OffsetDragScope.animateDragAnchors(
    currentOffset: Float,
    targetOffset: Float,
    initialVelocity: Float
) {
    var offset = currentOffset
    Animatable(currentOffset).animateTo(
        targetValue = targetOffset,
        animationSpec = AnchorAnimationSpec,
        initialVelocity = initialVelocity
    ) {
        // Passes only the change since the previous frame, e.g. from 0 the values 4 and 10 give
        // dragBy(4) then dragBy(6).
        dragBy(value - offset)
        offset = value
    }
}
