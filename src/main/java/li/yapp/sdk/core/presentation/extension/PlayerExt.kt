/*
 * Runs a callback once the player reaches STATE_READY. If it is already ready, the callback runs
 * at once and null is returned. Otherwise a listener removes itself and then calls back, and the
 * returned disposable can remove that listener earlier.
 */
package li.yapp.sdk.core.presentation.extension

import androidx.media3.common.Player

fun Player.doOnPlaybackStateReady(
    onPlaybackStateReady: () -> Unit,
): DoOnPlaybackStateReadyDisposable? {
    if (playbackState == Player.STATE_READY) {
        onPlaybackStateReady()
        return null
    }
    val listener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            if (playbackState == Player.STATE_READY) {
                removeListener(this)
                onPlaybackStateReady()
            }
        }
    }
    addListener(listener)
    return DoOnPlaybackStateReadyDisposable {
        removeListener(listener)
    }
}
