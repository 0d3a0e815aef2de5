/*
 * Picks the player for a video item: an empty URI clears it through the callback, otherwise a
 * muted player retained from the pool is passed on.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item

import android.content.Context
import android.net.Uri
import androidx.media3.common.Player
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.features.atom.presentation.entity.item.VideoItemAViewBlueprint
import li.yapp.sdk.support.YLExoPlayer

internal suspend fun retainVideoSource(
    blueprint: VideoItemAViewBlueprint,
    playerPool: ExoPlayerInstancePool,
    context: Context,
    updatePlayer: (Player?) -> Unit,
) {
    if (blueprint.videoUri == Uri.EMPTY) {
        updatePlayer(null)
    } else {
        // The source is always built as an HLS embed video, whatever the URI.
        playerPool.retain(
            mediaSource = YLExoPlayer.createMediaSource(
                context = context,
                uri = blueprint.videoUri,
                mimeType = "application/vnd.apple.mpegurl",
                videoType = YLExoPlayer.Companion.VideoType.EmbedVideo,
            ),
        ).also {
            // The retained player starts muted
            it?.volume = 0f
        }.let {
            // The pool may return null, so the callback can still get null here.
            updatePlayer(it)
        }
    }
}
