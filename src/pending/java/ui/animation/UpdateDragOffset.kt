package ui.animation

import androidx.compose.foundation.gestures.GestureCancellationException
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset

/**
 * Stores the press position, relative to the current anchor offset, in
 * [trackOffset] and waits for the press to be released. A cancelled press
 * resets [trackOffset] to zero.
 *
 * @param dragger scope of the current press
 * @param dragEventOffset position of the press
 * @param isRtl whether the layout is right-to-left, in which case the
 * position is mirrored within [pxValue]
 * @param pxValue maximum distance in pixels
 * @param trackOffset state holder that receives the calculated offset
 * @param dragAnchorOffset offset that is subtracted from the press position
 */
@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun updateDragOffset(
    dragger: PressGestureScope,
    dragEventOffset: Offset,
    isRtl: Boolean,
    pxValue: Float,
    trackOffset: FloatStateHolder,
    dragAnchorOffset: FloatStateHolder,
) {
    val offset = if (isRtl) {
        // In RTL the position is measured from the far edge, e.g. pxValue 300 and x 50 give 250.
        pxValue - dragEventOffset.x
    } else {
        dragEventOffset.x
    }

    // Relative to the anchor: 250 with an anchor of 100 stores 150; the result can be negative.
    val currentX = offset - dragAnchorOffset.value
    trackOffset.value = currentX

    try {
        dragger.awaitRelease()
    } catch (e: GestureCancellationException) {
        // Only a cancelled press clears the offset; a normal release keeps the stored value.
        trackOffset.value = 0f
    }
}
