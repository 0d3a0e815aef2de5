/*
 * Renders one video block item. If the blueprint holds a video URI, an instance retained from the
 * shared pool is shown through AtomVideo; if not, a placeholder with the same aspect ratio is
 * drawn instead. The instance lives in remembered state: the blueprint-keyed LaunchedEffect fills
 * it, and the DisposableEffect with the same key returns it to the pool when the blueprint changes
 * or the item leaves composition. A per-block VideoPlayerMediator receives the play type,
 * visibility changes through onActiveChanged, and scroll progress from LocalScrollState. Taps run
 * a LinkActionCallback only when the blueprint carries a non-empty action.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.layout.item

import android.net.Uri
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import l4.l_2
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.VideoItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.AtomVideo
import li.yapp.sdk.features.atom.presentation.view.composable.AtomVideoPlaceHolder
import li.yapp.sdk.features.atom.presentation.view.composable.util.LocalScrollState
import li.yapp.sdk.features.atom.presentation.view.composable.util.VideoPlayerMediator
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.support.YLExoPlayer

@Composable
fun VideoItemA(
    modifier: Modifier,
    blueprint: VideoItemAViewBlueprint,
    exoPlayerInstancePool: ExoPlayerInstancePool,
    atomInterface: AtomInterface,
) {
    // Holds the pooled instance. Null means nothing has been retained yet, or the URI was empty,
    // and in both cases the placeholder branch is rendered.
    val player = remember {
        mutableStateOf<l_2?>(null)
    }

    // The mediator is looked up by block, so items in the same block share one. Its play type is
    // set again on every recomposition, not just once.
    val mediator = VideoPlayerMediator.instanceForBlock(blueprint.block)

    mediator.setVideoPlayType(blueprint.appearance.videoPlayType)
    val context = LocalContext.current
    // Keyed on the blueprint, so a changed blueprint cancels this run and retains a fresh
    // instance, while the matching DisposableEffect releases the old one.
    LaunchedEffect(blueprint) {
        val videoUri = blueprint.videoUri
        // An empty URI means there is no video: the state is cleared and no media source is built.
        if (videoUri == Uri.EMPTY) {
            player.value = null
            return@LaunchedEffect
        }

        // The source is always built as an HLS playlist (application/vnd.apple.mpegurl) of the
        // EmbedVideo type, whatever the URI's extension.
        val mediaSource = YLExoPlayer.createMediaSource(
            context,
            videoUri,
            "application/vnd.apple.mpegurl",
            YLExoPlayer.Companion.VideoType.EmbedVideo
        )
        // retain may return null, hence the safe call. Either way, the result becomes the new
        // state.
        player.value = exoPlayerInstancePool.retain(mediaSource).apply {
            this?.f(0f)
        }
    }
    DisposableEffect(blueprint) {
        // The instance goes back to the pool and the state is cleared, so a later dispose finds
        // nothing to recycle. The mediator's avoidKeepVideoPlaying flag is reset at the same time.
        onDispose {
            player.value?.also { exoPlayerInstancePool.recycle(it) }
            player.value = null
            mediator.avoidKeepVideoPlaying = false
        }
    }

    AtomContainer(
        modifier = modifier,
        background = blueprint.appearance.background,
        alignment = VerticalAlignment.Top,
        border = blueprint.appearance.border,
        margin = RectDp.EMPTY,
        padding = blueprint.appearance.padding,
        cornerRadius = blueprint.appearance.cornerRadius,
        elevation = blueprint.appearance.elevation,
        onClick = blueprint.action.takeUnless { it == Action.EMPTY }?.let {
            LinkActionCallback(atomInterface, it, blueprint)
        }
    ) {
        // Keying on the instance discards this subtree when a different instance arrives.
        // Remembered state inside it, such as the active flag in onActiveChanged, then starts over
        // from null.
        key(player.value) {
            val videoPlayer = player.value
            if (videoPlayer != null) {
                AtomVideo(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(blueprint.appearance.videoAspectRatio.widthRatio)
                        .onActiveChanged(OnActiveChangedCallback(mediator, blueprint, videoPlayer)),
                    player = videoPlayer,
                    placeholder = blueprint.appearance.placeholder,
                    imageUri = blueprint.placeholderImageUri,
                )
                // Only items actually showing a video report scrolling. The effect reruns on each
                // flip of isScrollInProgress, for example true when a fling starts and false when
                // it settles.
                val scrollState = LocalScrollState.current
                val isScrollInProgress = scrollState.isScrollInProgress
                LaunchedEffect(isScrollInProgress) {
                    mediator.onScrollInProgressChanged(isScrollInProgress)
                }
            } else {
                AtomVideoPlaceHolder(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(blueprint.appearance.videoAspectRatio.widthRatio),
                    placeholder = blueprint.appearance.placeholder,
                    imageUri = blueprint.placeholderImageUri,
                )
            }
        }
    }
}

/**
 * Calls onActive only when the value changes. Because isActive starts as null, the first layout
 * always reports. A sequence of true, true, false reports true, then false. Active means the
 * coordinates are attached and the window bounds are not empty.
 */
private fun Modifier.onActiveChanged(onActive: (Boolean) -> Unit): Modifier {
    return composed {
        // Reports whether the element is currently visible inside the window
        var isActive by remember { mutableStateOf<Boolean?>(null) }
        onGloballyPositioned { coordinates ->
            val active = coordinates.isAttached && !coordinates.boundsInWindow().isEmpty
            if (active != isActive) {
                isActive = active
                onActive(active)
            }
        }
    }
}
