/*
 * A function object bound to one player and position; it seeks before setting playWhenReady, so
 * playback starts at the saved position rather than where the player was.
 */
package videoplayer

import androidx.media3.common.Player

/**
 * Run once the player is ready: moves to the saved position, then starts playback.
 */
internal class SeekOnReadyCallback(
    private val player: Player,
    private val resumePosition: Long,
) : () -> Unit {
    override fun invoke() {
        player.seekTo(resumePosition)
        player.playWhenReady = true
    }
}
