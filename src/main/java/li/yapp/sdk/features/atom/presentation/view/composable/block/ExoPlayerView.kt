/*
 * Shows one video player block at a fixed 16:9 size, switching between a cropped placeholder image
 * and an embedded PlayerView depending on whether a player was supplied. The PlayerView is built
 * once, bound to the current player on every update and unbound on release, so the player itself
 * lives on outside this composable. A separate effect sets repeat mode and play/pause whenever the
 * player or the active flag changes.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.common.Player
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import coil3.compose.AsyncImage
import li.yapp.sdk.features.atom.presentation.entity.block.VideoPlayerBlockViewBlueprint

/**
 * The video of a video player block in a 16:9 box. Until the pool hands over a player the
 * placeholder image is shown. The player plays only while [isActive], and repeats the video when
 * the appearance says so.
 */
@Composable
internal fun ExoPlayerView(
    modifier: Modifier,
    exoPlayer: ExoPlayer?,
    isActive: Boolean,
    blueprint: VideoPlayerBlockViewBlueprint,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(16f / 9f),
    ) {
        if (exoPlayer == null) {
            AsyncImage(
                model = blueprint.placeholderImageUri,
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.Crop,
            )
        } else {
            // update runs again on recomposition and reassigns the player, so a different
            // ExoPlayer passed in is attached to the same PlayerView. onRelease detaches it when
            // the view leaves composition.
            AndroidView(
                modifier = Modifier.matchParentSize(),
                factory = { context ->
                    PlayerView(context).apply {
                        layoutParams = FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                        )
                        // RESIZE_MODE_FIT fits a video whose ratio is not 16:9 inside the box
                        // without cropping, unlike the placeholder, which uses Crop.
                        resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                    }
                },
                update = { playerView -> playerView.player = exoPlayer },
                onRelease = { playerView -> playerView.player = null },
            )
        }
    }

    // Keyed only on the player and isActive, so a change to videoRepeatEnabled alone does not
    // rerun this block. The flag is read again whenever either key changes.
    LaunchedEffect(exoPlayer, isActive) {
        exoPlayer?.let { player ->
            player.repeatMode = if (blueprint.appearance.videoRepeatEnabled) {
                Player.REPEAT_MODE_ONE
            } else {
                Player.REPEAT_MODE_OFF
            }
            player.playWhenReady = isActive
        }
    }
}
