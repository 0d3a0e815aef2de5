/*
 * Shows a video from a pooled ExoPlayer inside two nested atom containers: the outer one is styled
 * by the blueprint's appearance and the inner one by its item settings. A player is taken from the
 * pool when the video URI or repeat flag is first set or changes. It goes back to the pool when
 * they change again or the composable leaves. The view is given whichever player the state
 * currently holds. Playback follows the host lifecycle: it starts at once if the host is already
 * resumed, and later resume and pause events play or pause it.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.video

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.StyledPlayerView

import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.VideoPlayerViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

@Composable
fun VideoPlayer(
    modifier: Modifier,
    blueprint: VideoPlayerViewBlueprint,
    exoPlayerInstancePool: ExoPlayerInstancePool,
    atomInterface: AtomInterface
) {
    val videoUri = blueprint.videoUri
    val repeatEnabled = blueprint.appearance.videoRepeatEnabled
    // Held as state so that the AndroidView update block, which reads it, re-runs and attaches the
    // new player, or detaches after release.
    var player by remember { mutableStateOf<ExoPlayer?>(null) }

    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    LaunchedEffect(videoUri, repeatEnabled) {
        player = exoPlayerInstancePool.get(context, videoUri, repeatEnabled)
        // Only the initial start is decided here. Later play and pause calls come from the
        // lifecycle observer on the view's modifier.
        if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) player?.play()
    }
    DisposableEffect(videoUri, repeatEnabled) {
        onDispose {
            // Keyed like the launch effect, so the instance obtained for the previous URI and
            // repeat flag goes back to the pool before the slot is cleared.
            player?.let { exoPlayerInstancePool.release(it) }
            player = null
        }
    }

    AtomContainer (
        modifier = modifier,
        background = blueprint.appearance.background,
        verticalAlignment = VerticalAlignment.Top,
        border = blueprint.appearance.border,
        margin = blueprint.appearance.margin,
        padding = blueprint.appearance.padding,
        cornerRadius = blueprint.appearance.cornerRadius,
        elevation = blueprint.appearance.elevation
    ) {
        AtomContainer(
            modifier = Modifier,
            background = blueprint.appearance.itemBackground,
            verticalAlignment = VerticalAlignment.Top,
            border = Border(0, RectDp.EMPTY),
            margin = RectDp.EMPTY,
            padding = RectDp.EMPTY,
            cornerRadius = blueprint.appearance.itemCornerRadius,
            elevation = blueprint.appearance.itemElevation
        ) {
            AndroidView(
                factory = { viewContext ->
                    StyledPlayerView(viewContext).apply {
                        // With the controls hidden, playback is driven only by the lifecycle hooks
                        // in this composable.
                        useController = false
                    }
                },
                modifier = Modifier.fillMaxSize().onActiveChanged { active ->
                    if (active) player?.play() else player?.pause()
                },
                update = { view ->
                    view.player = player
                }
            )
        }
    }
}

// Reports whether the hosting lifecycle is resumed
private fun Modifier.onActiveChanged(onChanged: (Boolean) -> Unit): Modifier = composed {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the owner, so switching owners unregisters the old observer first. Adding an
    // observer to a lifecycle that is already resumed replays events up to ON_RESUME, so
    // onChanged(true) fires straight away.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> onChanged(true)
                Lifecycle.Event.ON_PAUSE -> onChanged(false)
                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
    // A plain Modifier is returned, so this adds no layout or drawing, only the observer side
    // effect.
    Modifier
}
