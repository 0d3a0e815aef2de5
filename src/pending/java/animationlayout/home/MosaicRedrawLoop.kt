package animationlayout.home

import kotlinx.coroutines.delay
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeMosaicFragment

/**
 * Runs until cancelled; delay() is the cancellation point, so cancelling the caller's scope ends
 * the loop.
 */
suspend fun mosaicRedrawLoop(fragment: YLHomeMosaicFragment) {
    // Redraws the mosaic image every 16 ms until the coroutine is cancelled
    while (true) {
        fragment.redrawImage()
        delay(16L)
    }
}
