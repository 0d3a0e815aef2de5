/*
 * Runs one transition through the controller's delayProvider, passing delayMillis as the first
 * argument when forward and as the second otherwise, with 0 in the other slot.
 */
package app.pointcard.motion

class BrightnessLoopContinuation(
    private val forward: Boolean,
    private val controller: BrightnessController,
    private val delayMillis: Long,
) {
    suspend fun run() {
        if (forward) {
            controller.delayProvider.transition(delayMillis, 0)
        } else {
            controller.delayProvider.transition(0, delayMillis)
        }
    }
}
