package li.yapp.sdk.features.video.presentation.view.composable

import android.net.Uri
import androidx.annotation.OptIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

/**
 * Plays videoUri with the player's own controls. Playback pauses while the screen is stopped and
 * goes on when it is shown again, if it was playing.
 *
 * @param shouldPlay start playing as soon as the video is ready
 * @param onFullScreenClick the full-screen button; gets whether the video was playing
 */
@OptIn(UnstableApi::class)
@Composable
fun VideoPlayerScreen(
    modifier: Modifier,
    videoUri: Uri,
    shouldPlay: Boolean,
    onFullScreenClick: (Boolean) -> Unit,
) {
    val context = LocalContext.current
    val player = remember { ExoPlayer.Builder(context).build() }
    var resumeOnStart by remember { mutableStateOf(shouldPlay) }
    val currentOnFullScreenClick by rememberUpdatedState(onFullScreenClick)

    DisposableEffect(videoUri) {
        player.setMediaItem(MediaItem.fromUri(videoUri))
        player.playWhenReady = shouldPlay
        player.prepare()
        onDispose {
            player.stop()
        }
    }
    DisposableEffect(player) {
        onDispose {
            player.release()
        }
    }
    LifecycleEffect(
        onStart = {
            if (resumeOnStart) player.play()
        },
        onStop = {
            resumeOnStart = player.isPlaying
            player.pause()
        },
    )
    AndroidView(
        modifier = modifier,
        factory = { viewContext ->
            PlayerView(viewContext).apply {
                this.player = player
                setFullscreenButtonClickListener { currentOnFullScreenClick(player.isPlaying) }
            }
        },
    )
}

/**
 * Calls onStart and onStop as the lifecycle of the screen reaches them; the observer is removed
 * when this leaves the composition.
 */
@Composable
fun LifecycleEffect(onStart: () -> Unit, onStop: () -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    val currentOnStart by rememberUpdatedState(onStart)
    val currentOnStop by rememberUpdatedState(onStop)
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> currentOnStart()
                Lifecycle.Event.ON_STOP -> currentOnStop()
                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        VideoPlayerLifecycleOnDispose(lifecycleOwner, observer)
    }
}

/** Removes the player's lifecycle observer when the effect is disposed. */
class VideoPlayerLifecycleOnDispose(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleObserver,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
