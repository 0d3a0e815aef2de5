package li.yapp.sdk.features.coupon.domain.usecase

import android.util.Log
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import li.yapp.sdk.di.DefaultDispatcher
import li.yapp.sdk.features.coupon.domain.CountdownState

class CountdownUseCase @Inject constructor(
    @DefaultDispatcher private val defaultDispatcher: CoroutineContext
) {

    /**
     * Returns a [Flow] that counts from [baseTimeInSeconds] down to 0 seconds
     *
     * The flow runs a timer with interval [intervalInSeconds] and then finishes.
     * To collect it, call `flow.`[collect][Flow.collect], `flow.`[onEach][kotlinx.coroutines.flow.onEach] or `flow.`[launchIn][kotlinx.coroutines.flow.launchIn]
     *
     * @param baseTimeInSeconds counting is done down from [baseTimeInSeconds]
     * @param intervalInSeconds interval at which timer runs
     * @param initialDelayInSeconds initial delay to wait before starting timer
     * @return Flow to be subscribe to
     */
    fun getFlow(
        baseTimeInSeconds: Int,
        intervalInSeconds: Long = 1000,
        initialDelayInSeconds: Long = 0,
    ): Flow<CountdownState> {
        return flow {
            // Starts one above the base so that the first decrement in mapNotNull yields
            // InProgress(baseTimeInSeconds), e.g. base 3 emits 3, 2, 1, 0, then Completed.
            var counter = baseTimeInSeconds + 1

            // one tick per interval until the countdown has passed below zero
            val ticks = flow {
                // delay takes milliseconds, so these "seconds" parameters and the default interval
                // of 1000 are in milliseconds.
                delay(initialDelayInSeconds)
                while (true) {
                    emit(Unit)
                    // Checked after emitting, so the tick that drove counter below zero still
                    // reaches mapNotNull and produces Completed before the loop stops.
                    if (counter < 0) break
                    delay(intervalInSeconds)
                }
            }

            // The counter is shared by the tick producer and the mapper, which run on
            // defaultDispatcher; the collector only receives the mapped states.
            emitAll(
                ticks.mapNotNull {
                    Log.d(TAG, "[getFlow][mapNotNull]")
                    counter -= 1
                    if (counter < 0) {
                        CountdownState.Completed
                    } else {
                        CountdownState.InProgress(counter)
                    }
                }.flowOn(defaultDispatcher)
            )
        }
    }

    companion object {
        private const val TAG = "CountdownUseCase"
    }
}
