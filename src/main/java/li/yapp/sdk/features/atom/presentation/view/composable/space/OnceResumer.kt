package li.yapp.sdk.features.atom.presentation.view.composable.space

import androidx.compose.ui.layout.OnPlacedModifier
import kotlinx.coroutines.suspendCancellableCoroutine
import androidx.compose.ui.layout.LayoutCoordinates
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class OnceResumer(private val kind: Int) : OnPlacedModifier {
    private var resumed = false
    private var continuation: Continuation<Unit>? = null

    /**
     * Only the first call has effect; later calls are ignored, so a waiter is resumed at most
     * once.
     */
    override fun onPlaced(coordinates: LayoutCoordinates) {
        if (resumed) return
        resumed = true
        continuation?.resume(Unit)
        continuation = null
    }

    /**
     * Returns at once if the signal already fired; otherwise suspends until the first call to onPlaced.
     */
    suspend fun awaitResume() {
        if (resumed) return
        val previous = continuation
        // Kind 0 suspends without cancellation support; any other value lets cancellation end the
        // wait.
        when (kind) {
            0 -> suspendCoroutine<Unit> { cont ->
                continuation = cont
            }
            else -> suspendCancellableCoroutine<Unit> { cont ->
                continuation = cont
                cont.invokeOnCancellation { if (continuation === cont) continuation = previous }
            }
        }
        // A waiter that was replaced by this call is released once this one resumes
        previous?.resume(Unit)
    }
}
