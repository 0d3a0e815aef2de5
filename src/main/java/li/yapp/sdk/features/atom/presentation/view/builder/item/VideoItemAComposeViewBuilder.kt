/*
 * Draws a VideoItemA blueprint in Compose. The player pool and mediator factory given at
 * construction are forwarded to the VideoItemA composable, together with the narrowed blueprint,
 * the modifier and atomInterface. Both are vals, so every call to Content hands the same pool and
 * factory instances to the composable.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.item

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VideoItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.item.VideoItemA
import li.yapp.sdk.features.atom.presentation.view.composable.util.VideoPlayerMediator
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomScreenState

/**
 * The builder keeps no other state; the pool and factory are only passed through, never used here
 * directly.
 */
internal class VideoItemAComposeViewBuilder(
    val exoPlayerInstancePool: ExoPlayerInstancePool,
    val videoPlayerMediatorFactory: VideoPlayerMediator.Factory
) : ComposableBuilder {
    /**
     * A blueprint of any other class throws InvalidParameterException during composition, and
     * atomScreenState is not used by this builder.
     */
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
        atomScreenState: AtomScreenState,
    ) {
        // Blueprintのキャスト
        val itemBlueprint = blueprint as? VideoItemAViewBlueprint
            ?: throw InvalidParameterException("VideoItemAComposeViewBuilder only supports VideoItemAViewBlueprint.")

        VideoItemA(
            modifier = modifier,
            blueprint = itemBlueprint,
            exoPlayerInstancePool = exoPlayerInstancePool,
            playerMediatorFactory = videoPlayerMediatorFactory,
            atomInterface = atomInterface,
        )
    }
}
