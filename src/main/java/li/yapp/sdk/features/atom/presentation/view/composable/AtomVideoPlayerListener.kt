/*
 * Mirrors Media3 player events into three caller-owned Compose states: first frame rendered,
 * loading, and error present.
 */
package li.yapp.sdk.features.atom.presentation.view.composable

import androidx.compose.runtime.MutableState
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player

internal class AtomVideoPlayerListener(
    private val firstFrameRendered: MutableState<Boolean>,
    private val isLoading: MutableState<Boolean>,
    private val hasError: MutableState<Boolean>,
): Player.Listener {

    override fun onRenderedFirstFrame() {
        firstFrameRendered.value = true
    }

    override fun onIsLoadingChanged(isLoading: Boolean) {
        this.isLoading.value = isLoading
    }

    override fun onPlayerErrorChanged(error: PlaybackException?) {
        // A null error clears the flag, so recovering from an error sets hasError back to false.
        hasError.value = error != null
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        // Only STATE_ENDED resets the first-frame flag, and it stays false until
        // onRenderedFirstFrame fires again.
        if (playbackState == Player.STATE_ENDED) {
            firstFrameRendered.value = false
        }
    }
}
