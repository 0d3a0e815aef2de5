/*
 * Clears the flags that mark a dispatch or frame as already scheduled on each distinct Compose UI
 * dispatcher, then schedules one of each anew, reaching the private fields and internal method by
 * reflection.
 */
package li.yapp.sdk

import androidx.compose.ui.platform.AndroidUiDispatcher
import android.view.Choreographer
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Compose's main-thread dispatcher lives for the whole test run, but Robolectric empties the main
 * looper and the Choreographer's callbacks after every test. A dispatch or frame that was still
 * pending then never comes, the dispatcher waits for it for ever, and no screen of a later test
 * recomposes. [restart] lets the dispatcher post again (call it before each test).
 */
object ComposeFrames {
    fun restart() {
        // Main and CurrentThread may resolve to one dispatcher on the main thread; distinct keeps
        // it from being reset and posted twice.
        listOf(AndroidUiDispatcher.Main, AndroidUiDispatcher.CurrentThread)
            .map { it[ContinuationInterceptor] as AndroidUiDispatcher }
            .distinct()
            .forEach { dispatcher ->
                for (name in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
                    AndroidUiDispatcher::class.java.getDeclaredField(name)
                        .apply { isAccessible = true }
                        .setBoolean(dispatcher, false)
                }
                // With both flags cleared, the empty runnable and empty frame callback make the
                // dispatcher post to the looper and the Choreographer again, so work it queues
                // later is run.
                dispatcher.dispatch(EmptyCoroutineContext, Runnable {})
                AndroidUiDispatcher::class.java.getMethod("postFrameCallback\$ui_release", Choreographer.FrameCallback::class.java)
                    .invoke(dispatcher, Choreographer.FrameCallback {})
            }
    }
}
