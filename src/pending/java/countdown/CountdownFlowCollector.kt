package countdown

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onStart
import li.yapp.sdk.features.coupon.domain.CountdownState
import li.yapp.sdk.features.coupon.domain.usecase.CountdownUseCase

// Producer block of the countdown flow: sends every state into the given channel scope.
class CountdownFlowCollector(
    private val initialRemainSeconds: Int,
    private val delayMillis: Long,
    private val periodMillis: Long,
    private val useCase: CountdownUseCase
) {

    /**
     * Emits OnStarted with the starting count, then one state per ticker tick. With 3 seconds left
     * it sends OnStarted(3), Tick(2), Tick(1), Tick(0), then Completed once the count drops below
     * zero, and then stops the ticker and closes the channel.
     */
    suspend operator fun invoke(scope: ProducerScope<CountdownState>) {
        if (initialRemainSeconds > 0) {
            // This counter is shared by onStart and mapNotNull, so OnStarted reports the value
            // before the first decrement.
            var remainSeconds = initialRemainSeconds
            val ticks = ticker(
                delayMillis = delayMillis,
                initialDelayMillis = periodMillis,
                context = useCase.dispatcher
            )
            ticks.consumeAsFlow()
                .onStart {
                    LogInstrumentation.d(CountdownUseCase.TAG, "[getFlow][onStart] remain time=$remainSeconds")
                    scope.send(CountdownState.OnStarted(remainSeconds))
                }
                .catch { }
                .mapNotNull<Unit, CountdownState> {
                    // The count is decremented before it is checked, so the first tick reports one
                    // second less than OnStarted did.
                    remainSeconds--
                    if (remainSeconds < 0) {
                        CountdownState.Completed
                    } else {
                        CountdownState.Tick(remainSeconds)
                    }
                }
                .collect {
                    scope.send(it)
                    // Completed ends the countdown: like the else branch, the channel is closed so
                    // collectors finish, and the ticker is cancelled, which ends this collect.
                    if (it == CountdownState.Completed) {
                        scope.close()
                        ticks.cancel()
                    }
                }
        } else {
            // A count of zero or less skips the ticker entirely. It sends Completed straight away
            // and closes the channel so collectors finish.
            LogInstrumentation.d(CountdownUseCase.TAG, "[getFlow] initialRemainInSeconds is an expired time.")
            scope.send(CountdownState.Completed)
            scope.close()
        }
    }
}
