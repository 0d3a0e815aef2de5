/*
 * Chooses between a live video and a placeholder by reading a shared MutableState that holds the
 * player, and keys the body on that player. The onActiveChanged modifier follows the video's
 * position in the window. It hands the player to the mediator under the blueprint's index when the
 * video becomes visible, and takes it back when the video leaves view or is disposed. The scroll
 * state from LocalAtomScrollableContainerState sets the mediator's playWhenReady flag.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.media3.exoplayer.ExoPlayer
import li.yapp.sdk.features.atom.presentation.entity.item.VideoItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomVideo
import li.yapp.sdk.features.atom.presentation.view.composable.AtomVideoPlaceHolder
import li.yapp.sdk.features.atom.presentation.view.composable.util.LocalAtomScrollableContainerState
import li.yapp.sdk.features.atom.presentation.view.composable.util.VideoPlayerMediator

/**
 * Body of a video item: the video once a player is held, a placeholder of the same size otherwise.
 * While on screen the player is handed to the block's mediator, which plays it in the block's
 * order; playback pauses while the surrounding container scrolls.
 */
@Composable
internal fun VideoItemComposable(
    blueprint: VideoItemAViewBlueprint,
    playerState: MutableState<ExoPlayer?>,
    playerMediator: VideoPlayerMediator,
) {
    // The width fills the parent and the height follows from the ratio: on a 360dp width, a ratio
    // of 2 gives 180dp. Both branches share this modifier, so switching from placeholder to video
    // keeps the same size.
    val sizeModifier = Modifier
        .fillMaxWidth()
        .aspectRatio(blueprint.appearance.videoAspectRatio.widthRatio)
    // Keyed on the player, so a new player starts from fresh remembered state.
    key(playerState.value) {
        // The value is read inside the key block, so the branch taken and the key agree on the
        // same player.
        val player = playerState.value
        if (player != null) {
            AtomVideo(
                modifier = sizeModifier.onActiveChanged { active ->
                    if (active) playerMediator.addPlayer(blueprint.index, player)
                    else playerMediator.removePlayer(player)
                },
                player = player,
                placeHolderAppearance = blueprint.appearance.placeholder,
                placeHolderUri = blueprint.placeholderImageUri,
            )
            // This is read from the composition local, so a change in scrolling recomposes here
            // and restarts the effect below with the new value.
            val scrollInProgress = LocalAtomScrollableContainerState.current.isScrollInProgress
            LaunchedEffect(scrollInProgress) {
                // The flag is false while the container scrolls and true once scrolling stops. The
                // effect runs again only when scrollInProgress changes, not on every
                // recomposition.
                playerMediator.playWhenReady = !scrollInProgress
            }
        } else {
            // The placeholder has no visibility tracking, so nothing is registered with the
            // mediator until a player is held.
            AtomVideoPlaceHolder(
                modifier = sizeModifier,
                placeHolderAppearance = blueprint.appearance.placeholder,
                placeHolderUri = blueprint.placeholderImageUri,
            )
        }
    }
}

// Reports whether the element is attached and visible in the window, only when that changes.
private fun Modifier.onActiveChanged(onActive: (Boolean) -> Unit): Modifier = composed {
    // Starting at null means "not reported yet". The first positioning therefore always reports,
    // even a false for an item that starts off screen, because false differs from null.
    var isActive by remember { mutableStateOf<Boolean?>(null) }
    // Keyed on Unit, so the disposal runs once, when the modifier leaves the composition.
    DisposableEffect(Unit) {
        onDispose {
            // The player is removed only if the last report was true, so a player that never
            // became active is never removed.
            if (isActive == true) onActive(false)
        }
    }
    onGloballyPositioned { coordinates ->
        val active = coordinates.isAttached && !coordinates.boundsInWindow().isEmpty
        // Comparing with the remembered value means repeated layout passes with unchanged
        // visibility call nothing. The state is updated before the callback is invoked.
        if (active != isActive) {
            isActive = active
            onActive(active)
        }
    }
}
