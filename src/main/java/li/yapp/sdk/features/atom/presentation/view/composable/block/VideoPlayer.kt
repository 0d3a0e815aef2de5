/*
 * Shows a video inside a styled container, borrowing an ExoPlayer from a shared pool and handing
 * it back when the block leaves composition or its settings change. rememberExoPlayer keeps the
 * borrowed player in Compose state, keyed on the video URI and the repeat flag. VideoPlayer reads
 * that state, so the view recomposes once a player arrives. A lifecycle-watching modifier tracks
 * whether the host is resumed and feeds that flag to ExoPlayerView alongside the player and the
 * blueprint.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block

import android.net.Uri

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.currentStateAsState

import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.block.VideoPlayerBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.support.YLExoPlayer

@Composable
fun VideoPlayer(
    modifier: Modifier,
    blueprint: VideoPlayerBlockViewBlueprint,
    exoPlayerInstancePool: ExoPlayerInstancePool,
    atomInterface: AtomInterface
) {
    val videoUri = blueprint.videoUri
    val repeatEnabled = blueprint.appearance.videoRepeatEnabled

    // This is a delegated read: the value is null on the first composition and becomes the pooled
    // instance after the effect assigns it, which triggers recomposition.
    val exoPlayer by rememberExoPlayer(videoUri, repeatEnabled, exoPlayerInstancePool)

    AtomContainer(
        modifier = modifier,
        background = blueprint.appearance.background,
        verticalAlignment = VerticalAlignment.Top,
        border = blueprint.appearance.border,
        margin = blueprint.appearance.margin,
        padding = blueprint.appearance.padding,
        cornerRadius = blueprint.appearance.cornerRadius,
        elevation = blueprint.appearance.elevation,
    ) {
        // Starts false and becomes true only after onActiveChanged's effect runs with a RESUMED
        // lifecycle, so the first composition sees an inactive view.
        var isActive by remember { mutableStateOf(false) }
        ExoPlayerView(
            modifier = Modifier.onActiveChanged { isActive = it },
            exoPlayer = exoPlayer,
            isActive = isActive,
            blueprint = blueprint
        )
    }
}

@Composable
private fun rememberExoPlayer(
    videoUri: Uri,
    repeatEnabled: Boolean,
    exoPlayerInstancePool: ExoPlayerInstancePool
): MutableState<ExoPlayer?> {
    // Remembered without keys, so the same state object survives URI or repeat changes and only
    // its value is swapped.
    val exoPlayer = remember { mutableStateOf<ExoPlayer?>(null) }
    val context = LocalContext.current

    // build player instance
    LaunchedEffect(videoUri, repeatEnabled) {
        // Changing the URI or the repeat flag restarts this effect, so a fresh instance is
        // requested from the pool for the new settings.
        // As EmbedVideoLoader does: an HLS source, looping when repeat is on, started muted.
        exoPlayer.value = exoPlayerInstancePool.retain(
            YLExoPlayer.createMediaSource(context, videoUri, "application/vnd.apple.mpegurl", YLExoPlayer.Companion.VideoType.EmbedVideo)
        )?.also {
            // Runs only on a non-null instance from retain. A null result skips these settings and
            // sets the state to null, so ExoPlayerView receives no player.
            it.repeatMode = if (repeatEnabled) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
            it.volume = 0f
        }
    }

    // release player instance
    DisposableEffect(videoUri, repeatEnabled) {
        // Runs when the block leaves composition or when either key changes. It reads the state at
        // that moment and releases whatever instance the state then holds back to the pool. If
        // nothing has been retained, nothing is released.
        onDispose {
            exoPlayer.value?.let {
                exoPlayerInstancePool.release(it)
            }
        }
    }
    return exoPlayer
}

// Reports whether the hosting lifecycle is at least resumed.
private fun Modifier.onActiveChanged(onActiveChanged: (Boolean) -> Unit): Modifier = composed {
    val lifecycleState by LocalLifecycleOwner.current.lifecycle.currentStateAsState()
    val isActive = lifecycleState.isAtLeast(Lifecycle.State.RESUMED)
    // Fires on first composition and on every flip of isActive. For example, a pause that moves
    // RESUMED to STARTED reports false, and returning to RESUMED reports true.
    LaunchedEffect(isActive) { onActiveChanged(isActive) }
    // Returns a plain Modifier, so this element adds no layout or drawing and exists only for its
    // side effect.
    Modifier
}
