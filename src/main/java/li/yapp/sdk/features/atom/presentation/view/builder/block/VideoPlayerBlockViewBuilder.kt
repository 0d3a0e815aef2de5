/*
 * Draws a video-player block. The builder keeps the ExoPlayerInstancePool it is given at
 * construction for its whole lifetime. It passes that pool into every VideoPlayer call, so all
 * blocks drawn by one builder instance share the same pool.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.block

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.VideoPlayerBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.block.VideoPlayer
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomScreenState
import java.security.InvalidParameterException

class VideoPlayerBlockViewBuilder(
    private val exoPlayerInstancePool: ExoPlayerInstancePool
) : ComposableBuilder {
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
        atomScreenState: AtomScreenState
    ) {
        // Any blueprint other than VideoPlayerBlockViewBlueprint throws InvalidParameterException
        // before VideoPlayer is composed.
        if (blueprint !is VideoPlayerBlockViewBlueprint) {
            throw InvalidParameterException("VideoPlayerBlockViewBuilder only supports VideoPlayerBlockViewBlueprint.")
        }

        // Besides the blueprint and modifier, VideoPlayer receives the shared pool and
        // atomInterface.
        VideoPlayer(
            modifier = modifier,
            blueprint = blueprint,
            exoPlayerInstancePool = exoPlayerInstancePool,
            atomInterface = atomInterface
        )
    }
}
