/*
 * Publishes the current time in milliseconds about once a second while the condition holds, so
 * collectors of clock can refresh time-dependent UI; start launches the loop in the given scope
 * and stop cancels it.
 */
package li.yapp.sdk.features.coupon2.presentation.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class UiTicker(private val scope: CoroutineScope, private val condition: () -> Boolean) {
    private val _clock = MutableStateFlow(System.currentTimeMillis())
    val clock: StateFlow<Long> = _clock
    private var job: Job? = null

    fun start() {
        // A repeated start while the loop runs is ignored, so one ticker never runs two loops.
        if (job?.isActive == true) return
        job = scope.launch {
            while (condition()) {
                _clock.value = System.currentTimeMillis()
                delay(1_000)
            }
        }
    }

    fun stop() {
        job?.cancel()
        job = null
    }
}
