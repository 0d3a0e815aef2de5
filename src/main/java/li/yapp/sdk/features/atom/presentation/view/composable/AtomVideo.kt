/*
 * Shows an ExoPlayer's video under three overlays: a placeholder image until the first frame
 * renders, a delayed loading spinner, and a dark error layer with a retry button. AtomVideo keeps
 * three flags in remembered state and attaches an AtomVideoPlayerListener that writes them from
 * player events. It passes their current values to AtomVideoContent, which only draws from its
 * parameters and so can be previewed without a player. The private PlayerView wraps a media3
 * PlayerView in an AndroidView, forwards the host's resume and pause to it, and detaches the
 * player on disposal without releasing it. The previews call AtomVideoContent with fixed flag
 * combinations and a gray labelled box as content.
 */
package li.yapp.sdk.features.atom.presentation.view.composable

import android.net.Uri
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.features.atom.domain.entity.appearance.ImageAppearance as Image
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment

/**
 * Owns the first-frame, loading and error flags for one player and renders AtomVideoContent from
 * them. It never releases the player, and it only prepares it from the retry button, so preparing
 * and releasing stay with the player's owner.
 */
@Composable
fun AtomVideo(
    modifier: Modifier,
    player: ExoPlayer,
    placeHolderAppearance: Image,
    placeHolderUri: Uri,
) {
    // Remembered without a key, so these flags survive recomposition; only the player listener
    // below writes them.
    val hasError = remember { mutableStateOf(false) }
    val firstFrameRendered = remember { mutableStateOf(false) }
    val isLoading = remember { mutableStateOf(false) }

    // Only plain values and callbacks cross into the content composable. Each change to one of the
    // three states recomposes this call with new values.
    AtomVideoContent(
        modifier = modifier,
        placeHolderAppearance = placeHolderAppearance,
        placeHolderUri = placeHolderUri,
        firstFrameRendered = firstFrameRendered.value,
        isLoading = isLoading.value,
        hasError = hasError.value,
        content = {
            PlayerView(modifier = Modifier.matchParentSize(), player = player)
        },
        onRetry = {
            if (player.playbackState == Player.STATE_IDLE) {
                // After a playback error the player drops to STATE_IDLE and reloads media only
                // once prepared again. In any other state prepare() is skipped and playback simply
                // resumes.
                player.prepare()
            }
            player.playWhenReady = true
        }
    )

    // Keyed on the player, so a different player instance gets its own listener and the old one is
    // removed. The listener writes into the three states above, which drive the overlays.
    DisposableEffect(player) {
        // The listener receives the MutableState objects themselves, not their values, so player
        // callbacks can write them and trigger recomposition.
        val playerListener = AtomVideoPlayerListener(
            firstFrameRendered = firstFrameRendered,
            isLoading = isLoading,
            hasError = hasError,
        )
        player.addListener(playerListener)
        // Removing the listener on dispose stops it from writing into the states of a composition
        // that has left, or of one whose player key has changed.
        onDispose {
            player.removeListener(playerListener)
        }
    }
}

/**
 * Draws purely from its parameters. The three flags decide which overlays show, content supplies
 * the video surface, and onRetry is called from the error overlay's button.
 */
@Composable
fun AtomVideoContent(
    modifier: Modifier,
    placeHolderAppearance: Image,
    placeHolderUri: Uri,
    firstFrameRendered: Boolean,
    isLoading: Boolean,
    hasError: Boolean,
    content: @Composable BoxScope.() -> Unit,
    onRetry: () -> Unit,
) {
    // Children stack in order, later ones on top: video, then placeholder, then spinner, then
    // error overlay.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // The video stays composed but invisible until its first frame is rendered
        Box(modifier = Modifier.matchParentSize().alpha(if (firstFrameRendered) 1.0f else 0.0f)) {
            // Kept in the tree rather than removed so the player has a surface to render into;
            // otherwise the first frame, which lifts the placeholder, would never arrive.
            content()
        }

        // The placeholder shows until the first frame has rendered. It also gets hasError, so an
        // error before the first frame is drawn over the placeholder rather than over an empty
        // video.
        AnimatedVisibility(
            visible = !firstFrameRendered,
            modifier = Modifier.matchParentSize(),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            AtomVideoPlaceHolder(
                Modifier.matchParentSize(),
                placeHolderAppearance,
                placeHolderUri,
                hasError,
            )
        }

        // The 500 ms fade-in delay keeps the spinner from flashing during short buffering, while
        // hiding is immediate.
        AnimatedVisibility(
            visible = isLoading,
            enter = fadeIn(tween(delayMillis = 500)),
            exit = fadeOut(),
        ) {
            // The spinner has no modifier of its own, so the outer Box's Center alignment places
            // it in the middle of the video.
            CircularProgressIndicator()
        }

        // Hidden while loading, so after a retry the spinner replaces the error overlay even
        // before the error is cleared.
        AnimatedVisibility(
            visible = hasError && !isLoading,
            modifier = Modifier.matchParentSize(),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // The black scrim at 32% alpha dims whatever lies below, placeholder or video, so the
            // white text and icon stay readable in both cases.
            Box(
                modifier = Modifier.matchParentSize().background(Color.Black.copy(alpha = 0.32f)),
                contentAlignment = Alignment.Center,
            ) {
                // The text and the button are both centred. The text's 40dp bottom padding makes
                // its box taller, which puts the text itself about 20dp above the centre and clear
                // of the button.
                Text(
                    text = stringResource(id = R.string.atom_message_video_loading_error),
                    modifier = Modifier.padding(bottom = 40.dp),
                    color = Color.White,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold,
                )
                // The button passes onRetry through, which in AtomVideo re-prepares an idle player
                // and sets playWhenReady.
                IconButton(onClick = onRetry) {
                    Icon(imageVector = Icons.Filled.Refresh, contentDescription = null, tint = Color.White)
                }
            }
        }
    }
}

/**
 * This composable shares its name with the media3 view class, and overload resolution keeps them
 * apart: PlayerView(context) below takes a Context and builds the view, not a recursive call.
 */
@Composable
private fun PlayerView(
    modifier: Modifier,
    player: ExoPlayer,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Created once and reused across recompositions; the player is attached at creation and kept
    // current by the AndroidView update below.
    val playerView = remember {
        PlayerView(context).apply {
            // MATCH_PARENT lets the view fill the AndroidView's bounds, which follow the
            // matchParentSize modifier passed in from AtomVideo.
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Without a controller, taps on the video do nothing here, and the retry button is the
            // only control this composable offers.
            useController = false
            // FIT keeps the video's aspect ratio inside the box, leaving empty bands rather than
            // cropping.
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            // The this qualifier is needed because the parameter named player shadows the view's
            // own player property.
            this.player = player
        }
    }

    // Only detaches the player from the view. The player is passed in and is never released here,
    // so its owner must release it.
    DisposableEffect(playerView) {
        onDispose {
            // Runs only when this call leaves composition, because the key is the remembered view,
            // which lives exactly as long as the call.
            playerView.player = null
        }
    }

    // Forwards the host's resume and pause to the view and ignores other lifecycle events. Rekeyed
    // when the lifecycle owner changes so the observer moves with it.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> playerView.onResume()
                Lifecycle.Event.ON_PAUSE -> playerView.onPause()
                else -> Unit
            }
        }
        // A newly added observer is sent the events up to the lifecycle's current state, so a host
        // that is already resumed passes ON_RESUME to the view right away.
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // The factory returns the remembered view, so AndroidView never builds a second one.
    AndroidView(factory = { playerView }, modifier = modifier, update = { it.player = player })
}

/**
 * A gray box with a centred label fills the video area in the previews, so every overlay can be
 * seen over some content.
 */
@Composable
private fun BoxScope.VideoContentForPreview() {
    Box(
        modifier = Modifier.matchParentSize().background(Color.Gray),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = "動画",
            color = Color.White,
            fontSize = 30.sp,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Each preview fixes one combination of the three flags, so every overlay state renders without a
 * player.
 */
@Preview
@Composable
private fun PreviewAtomVideoUnloaded() {
    AtomVideoContent(
        modifier = Modifier.size(width = 400.dp, height = 300.dp),
        placeHolderAppearance = Image(
            1.0f,
            Ratio(4.0f, 3.0f),
            Image.TrimType.Circumscribed,
            Dp(0.0f),
            VerticalAlignment.Center,
            Image.ErrorContent.NoImage,
            -7829368,
        ),
        placeHolderUri = Uri.parse("http://images.example/image.jpg"),
        firstFrameRendered = false,
        isLoading = false,
        hasError = false,
        content = { VideoContentForPreview() },
        onRetry = {},
    )
}

@Preview
@Composable
private fun PreviewAtomVideoUnloadedLodingProgress() {
    // Loading before the first frame: the spinner fades in over the placeholder after its 500 ms
    // delay.
    AtomVideoContent(
        modifier = Modifier.size(width = 400.dp, height = 300.dp),
        placeHolderAppearance = Image(
            1.0f,
            Ratio(4.0f, 3.0f),
            Image.TrimType.Circumscribed,
            Dp(0.0f),
            VerticalAlignment.Center,
            Image.ErrorContent.NoImage,
            -7829368,
        ),
        placeHolderUri = Uri.parse("http://images.example/image.jpg"),
        firstFrameRendered = false,
        isLoading = true,
        hasError = false,
        content = { VideoContentForPreview() },
        onRetry = {},
    )
}

@Preview
@Composable
private fun PreviewAtomVideoUnloadedError() {
    // Error before the first frame: the scrim, message and retry button are drawn over the
    // placeholder.
    AtomVideoContent(
        modifier = Modifier.size(width = 400.dp, height = 300.dp),
        placeHolderAppearance = Image(
            1.0f,
            Ratio(4.0f, 3.0f),
            Image.TrimType.Circumscribed,
            Dp(0.0f),
            VerticalAlignment.Center,
            Image.ErrorContent.NoImage,
            -7829368,
        ),
        placeHolderUri = Uri.parse("http://images.example/image.jpg"),
        firstFrameRendered = false,
        isLoading = false,
        hasError = true,
        content = { VideoContentForPreview() },
        onRetry = {},
    )
}

@Preview
@Composable
private fun PreviewAtomVideoLoaded() {
    // Loaded: the placeholder is gone and only the gray content box is visible.
    AtomVideoContent(
        modifier = Modifier.size(width = 400.dp, height = 300.dp),
        placeHolderAppearance = Image(
            1.0f,
            Ratio(4.0f, 3.0f),
            Image.TrimType.Circumscribed,
            Dp(0.0f),
            VerticalAlignment.Center,
            Image.ErrorContent.NoImage,
            -7829368,
        ),
        placeHolderUri = Uri.parse("http://images.example/image.jpg"),
        firstFrameRendered = true,
        isLoading = false,
        hasError = false,
        content = { VideoContentForPreview() },
        onRetry = {},
    )
}

@Preview
@Composable
private fun PreviewAtomVideoLoadedLoadingProgress() {
    // Loaded while buffering: the spinner is drawn over the playing content.
    AtomVideoContent(
        modifier = Modifier.size(width = 400.dp, height = 300.dp),
        placeHolderAppearance = Image(
            1.0f,
            Ratio(4.0f, 3.0f),
            Image.TrimType.Circumscribed,
            Dp(0.0f),
            VerticalAlignment.Center,
            Image.ErrorContent.NoImage,
            -7829368,
        ),
        placeHolderUri = Uri.parse("http://images.example/image.jpg"),
        firstFrameRendered = true,
        isLoading = true,
        hasError = false,
        content = { VideoContentForPreview() },
        onRetry = {},
    )
}

@Preview
@Composable
private fun PreviewAtomVideoLoadedError() {
    // Loaded with an error: the scrim sits over the content. The only change to the appearance is
    // its first argument, 0.3.
    AtomVideoContent(
        modifier = Modifier.size(width = 400.dp, height = 300.dp),
        placeHolderAppearance = Image(
            0.3f,
            Ratio(4.0f, 3.0f),
            Image.TrimType.Circumscribed,
            Dp(0.0f),
            VerticalAlignment.Center,
            Image.ErrorContent.NoImage,
            -7829368,
        ),
        placeHolderUri = Uri.parse("http://images.example/image.jpg"),
        firstFrameRendered = true,
        isLoading = false,
        hasError = true,
        content = { VideoContentForPreview() },
        onRetry = {},
    )
}
