/*
 * Reuses ExoPlayer instances per context. retain takes a pooled player or builds a new one, then
 * queues setMediaSource and prepare on the main looper. release stops a player and returns it to
 * the pool. retain can return before preparation has run, and it yields null when building a
 * player throws.
 */
package li.yapp.sdk.core.presentation.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.core.util.ObjectRelatedWeakQueue

class ExoPlayerInstancePool(private val context: Context) {

    internal val handler = Handler(Looper.getMainLooper())

    private val playerQueue = ObjectRelatedWeakQueue<Context, ExoPlayer>()

    private fun createExoPlayer(): ExoPlayer? {
        return try {
            ExoPlayer.Builder(context, DefaultRenderersFactory(context))
                .setTrackSelector(DefaultTrackSelector(context))
                .setLoadControl(DefaultLoadControl())
                .build()
        } catch (e: Exception) {
            null
        }
    }

    suspend fun retain(mediaSource: MediaSource): ExoPlayer? = withContext(Dispatchers.Default) {
        // Takes a pooled player (or a new one) and prepares it on the main thread
        (playerQueue.pop(context) ?: createExoPlayer())?.also { player ->
            handler.post {
                player.setMediaSource(mediaSource)
                player.prepare()
            }
        }
    }

    fun release(exoPlayer: ExoPlayer) {
        // Resetting
        exoPlayer.stop()
        // stop keeps the player usable, so a later retain can give it a new media source and
        // prepare it again.
        playerQueue.push(context, exoPlayer)
    }
}
