/*
 * Renders a VideoItemA blueprint through Compose. The builder is given a context, the fragment
 * view's lifecycle, which goes to the ComposableViewBuilder constructor, and an
 * ExoPlayerInstancePool. It keeps the pool and hands it on to the VideoItemA composable with each
 * checked blueprint. Content checks the blueprint's type and then delegates all rendering and
 * player handling to that composable.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import java.security.InvalidParameterException
import li.yapp.sdk.core.presentation.di.FragmentViewLifecycleOwner
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.features.atom.presentation.entity.VideoItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.layout.item.VideoItemA
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * One pool instance comes in through the constructor, and every Content call reuses it rather than
 * creating a player source per item.
 */
class VideoItemAComposeViewBuilder(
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
        // For any blueprint other than VideoItemAViewBlueprint, as? yields null and
        // InvalidParameterException is thrown before any composable runs.
        val videoItemAViewBlueprint = blueprint as? VideoItemAViewBlueprint ?: throw InvalidParameterException("VideoItemAComposeViewBuilder only supports VideoItemAViewBlueprint.")
        // Named arguments send the kept pool, the checked blueprint, the caller's modifier and the
        // atom interface to VideoItemA. This builder does nothing with the pool itself.
        VideoItemA(
            modifier = modifier,
            blueprint = videoItemAViewBlueprint,
            exoPlayerInstancePool = exoPlayerInstancePool,
            atomInterface = atomInterface
        )
    }
}
