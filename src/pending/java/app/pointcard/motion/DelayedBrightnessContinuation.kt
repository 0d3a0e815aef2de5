/*
 * Suspends through the controller's delayProvider for delayMillis, then returns.
 */
package app.pointcard.motion

class DelayedBrightnessContinuation(
    private val controller: BrightnessController,
    private val delayMillis: Long,
) {
    suspend fun run() {
        controller.delayProvider.delay(delayMillis)
    }
}
