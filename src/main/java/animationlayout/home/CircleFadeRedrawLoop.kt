/*
 * Redraws the circle-fade fragment's image in an endless loop, about once every 16 ms.
 */
package animationlayout.home

import kotlinx.coroutines.delay
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeCircleFadeFragment

suspend fun redrawCircleFadeLoop(fragment: YLHomeCircleFadeFragment) {
    while (true) {
        fragment.redrawImage()
        // The loop ends only when the calling coroutine is cancelled, because delay stops there on
        // cancellation.
        delay(16)
    }
}
