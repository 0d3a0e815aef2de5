/*
 * Renders a video atom inside an AtomContainer and links a per-block player mediator to a pooled
 * ExoPlayer. The mediator is remembered per blueprint.block and receives the current play type on
 * every recomposition. A LaunchedEffect keyed on the video URI has retainVideoSource fill
 * playerState. A DisposableEffect with the same key returns that player to the pool and detaches
 * it from the mediator. VideoItemComposable reads playerState, so it sees null until a player has
 * been retained.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.media3.exoplayer.ExoPlayer
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.item.VideoItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.util.VideoPlayerMediator
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

@Composable
internal fun VideoItemA(
    modifier: Modifier,
    blueprint: VideoItemAViewBlueprint,
    exoPlayerInstancePool: ExoPlayerInstancePool,
    playerMediatorFactory: VideoPlayerMediator.Factory,
    atomInterface: AtomInterface,
) {
    // Keyed on blueprint.block, so the same mediator is reused while the block is unchanged and a
    // new one is requested when it changes.
    val playerMediator = remember(blueprint.block) {
        playerMediatorFactory.instanceForBlock(blueprint.block)
    }
    // Set on every recomposition rather than inside remember, so a changed play type reaches an
    // already remembered mediator.
    playerMediator.videoPlayType = blueprint.appearance.videoPlayType

    val playerState = remember { mutableStateOf<ExoPlayer?>(null) }

    val context = LocalContext.current
    LaunchedEffect(key1 = blueprint.videoUri) {
        // Any value passed to updatePlayer that is not an ExoPlayer is stored as null through the
        // safe cast.
        retainVideoSource(
            blueprint = blueprint,
            playerPool = exoPlayerInstancePool,
            context = context,
            updatePlayer = { playerState.value = it as? ExoPlayer },
        )
    }

    // Uses the same key as the LaunchedEffect, so the retained player is handed back when the URI
    // changes or the item leaves composition.
    DisposableEffect(key1 = blueprint.videoUri) {
        onDispose {
            // If no player was stored yet, disposal does nothing.
            playerState.value?.let { player ->
                exoPlayerInstancePool.release(player)
                playerMediator.removePlayer(player)
                // Clearing the state keeps VideoItemComposable from holding a player that is
                // already back in the pool.
                playerState.value = null
            }
        }
    }

    // onClick is null when the action equals Action.EMPTY; the semantics modifier merges the
    // descendants into one accessibility node.
    AtomContainer(
        modifier = modifier.semantics(mergeDescendants = true) {},
        background = blueprint.appearance.background,
        verticalAlignment = VerticalAlignment.Top,
        border = blueprint.appearance.border,
        margin = RectDp.EMPTY,
        padding = blueprint.appearance.padding,
        cornerRadius = blueprint.appearance.cornerRadius,
        elevation = blueprint.appearance.elevation,
        onClick = blueprint.action.takeIf { it != Action.EMPTY }?.let { action ->
            { atomInterface.event(AtomInterface.Event.Click(action = action, blueprint = blueprint)) }
        },
        content = {
            VideoItemComposable(
                blueprint = blueprint,
                playerState = playerState,
                playerMediator = playerMediator,
            )
        }
    )
}
