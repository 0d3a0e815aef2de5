/*
 * Builds an HLS media source for the uri, takes a player for it from the pool, and publishes that
 * player in stateHolder so that composables reading the state can show it.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.media3.common.Player
import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.support.YLExoPlayer
import li.yapp.sdk.support.YLExoPlayer.Companion.VideoType

class EmbedVideoLoader(
    private val stateHolder: MutableState<Player?>,
    private val videoPool: ExoPlayerInstancePool,
    private val context: Context,
    private val uri: Uri,
    private val loop: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val videoSource = YLExoPlayer.createMediaSource(
            context,
            uri,
            "application/vnd.apple.mpegurl",
            VideoType.EmbedVideo,
        )
        // A null from retain clears the state. Otherwise the player is muted and set to repeat its
        // single item when loop is true, before it becomes visible through the state.
        stateHolder.value = videoPool.retain(videoSource)?.also {
            it.repeatMode = if (loop) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
            it.volume = 0f
        }
    }
}
