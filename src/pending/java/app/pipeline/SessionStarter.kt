/*
 * Starts a session in the caller's scope. It signals that the app is ready and, if a flow is
 * given, mirrors its values into the UI after the first frame. It then wraps the driver and
 * executor in a queue and hands a scheduler job to the launcher.
 */
package app.pipeline

import androidx.compose.runtime.withFrameMillis
import app.events.Listener
import app.queue.QueueCapable
import app.render.Renderer
import app.scheduling.Dispatcher
import app.scheduling.Launcher
import app.state.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.startSession(
    queue: StateFlow<*>?,
    driver: Repository,
    executor: Session,
    runsQueue: Listener,
    consumer: Launcher,
    nodeReader: State,
    callHandler: Renderer,
    chainResolver: MeasurementBinderUtil,
    generator: Dispatcher,
): Nothing {
    // UNDISPATCHED runs onAppReady at once, up to its first suspension, before the launches below
    // are set up.
    launch(start = CoroutineStart.UNDISPATCHED) {
        driver.onAppReady(runsQueue)
    }
    if (queue != null) {
        launch {
            // Wait for the first frame before observing the queue.
            withFrameMillis { }
            queue.collect {
                runsQueue.reconfigureUi(it.toString())
            }
        }
    }
    val sessionChannel = QueueCapable(driver, executor, runsQueue, this)
    // The Nothing return type requires that enqueueSession never returns normally.
    consumer.enqueueSession(
        SchedulerSessionJob(
            bus = driver,
            nodeReader = nodeReader,
            runsQueue = runsQueue,
            callHandler = callHandler,
            pipeline = sessionChannel,
            executor = executor,
            chainResolver = chainResolver,
            generator = generator,
        )
    )
}
