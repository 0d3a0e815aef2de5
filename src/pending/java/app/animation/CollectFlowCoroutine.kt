/*
 * Collects the view model's event flow and, for each emitted holder, launches three concurrent
 * animations in the receiver scope. Each animation drives that holder's animatable, and collection
 * suspends the caller until the flow ends.
 */
package app.animation

import androidx.compose.animation.core.keyframes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun CoroutineScope.collectFlow(viewModel: ProviderModule) {
    viewModel.eventHolder.flow.collect {
        launch {
            // Rises to 1 by 200 ms, holds until 500 ms and falls to 0 at 1000 ms.
            animateFloatCoroutine(it, 1f, keyframes {
                durationMillis = 1000
                0f at 0
                1f at 200
                1f at 500
                0f at 1000
            })
        }
        launch {
            // Pulses from 1 to 2 at 100 ms and back to 1 at 200 ms.
            animateFloatCoroutine(it, 1f, keyframes {
                durationMillis = 200
                1f at 0
                2f at 100
                1f at 200
            })
        }
        launch {
            animateFloatCoroutine(it, 1f, keyframes {
                durationMillis = 200
                1f at 0
                2f at 100
                1f at 200
            })
        }
    }
}
