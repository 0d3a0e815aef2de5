/*
 * Holds a dispatcher for the main looper, built from a handler that Handler.createAsync returns
 * when called by reflection.
 */
package app.threading

import android.os.Handler
import android.os.Looper
import android.view.Choreographer

internal object MainThreadHandler {
    const val INITIAL = 0

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * runCatching turns any reflection or construction failure into a null holder.
     */
    private val asyncHandler = runCatching {
        HandlerDispatcher(createAsyncHandler(Looper.getMainLooper()))
    }.getOrNull()

    // Handler.createAsync is looked up reflectively
    @JvmStatic
    fun createAsyncHandler(looper: Looper): Handler {
        val handler = Handler::class.java
            .getDeclaredMethod("createAsync", Looper::class.java)
            .invoke(null, looper)
        return handler as Handler
    }
}
