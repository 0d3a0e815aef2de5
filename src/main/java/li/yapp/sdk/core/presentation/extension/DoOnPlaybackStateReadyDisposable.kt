/*
 * A single-method interface, so a lambda can serve as the disposer.
 */
package li.yapp.sdk.core.presentation.extension

/**
 * Stops waiting for the player to become ready; the callback then never runs.
 */
fun interface DoOnPlaybackStateReadyDisposable {
    fun dispose()
}
