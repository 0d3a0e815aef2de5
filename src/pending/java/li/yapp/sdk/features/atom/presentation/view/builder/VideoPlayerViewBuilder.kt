/*
 * Renders a VideoPlayer blueprint through Compose. The builder takes a context, the fragment
 * view's lifecycle, which goes to the ComposableViewBuilder constructor, and an
 * ExoPlayerInstancePool. It stores the pool and gives it to the VideoPlayer composable on every
 * Content call. Content checks the blueprint's type and otherwise only forwards the modifier, the
 * blueprint and the atom interface, leaving all playback to VideoPlayer.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import java.security.InvalidParameterException
import li.yapp.sdk.core.presentation.di.FragmentViewLifecycleOwner
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.features.atom.presentation.entity.VideoPlayerViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.video.VideoPlayer
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * The pool comes in through the constructor and is kept as a field, so each item built by this
 * instance is handed the same pool.
 */
class VideoPlayerViewBuilder(
    context: Context,
    @FragmentViewLifecycleOwner private val viewLifeCycleOwner: LifecycleOwner,
    private val exoPlayerInstancePool: ExoPlayerInstancePool
): ComposableViewBuilder(context, viewLifeCycleOwner.lifecycle) {
    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface
    ) {
        // If the blueprint is not a VideoPlayerViewBlueprint, as? returns null and
        // InvalidParameterException is thrown, so nothing is rendered for a mismatched type.
        val videoItemAViewBlueprint = blueprint as? VideoPlayerViewBlueprint ?: throw InvalidParameterException("VideoPlayerViewBuilder only supports VideoPlayerViewBlueprint.")
        // Named arguments send the checked blueprint, the caller's modifier, the kept pool and the
        // atom interface to VideoPlayer, with no changes made here.
        VideoPlayer(
            modifier = modifier,
            blueprint = videoItemAViewBlueprint,
            exoPlayerInstancePool = exoPlayerInstancePool,
            atomInterface = atomInterface
        )
    }
}
