/*
 * Renders a HorizontalItemA blueprint as Compose content by handing it to the HorizontalItemA
 * composable, with the caller's modifier and atom interface passed through unchanged. The
 * constructor gives ComposableViewBuilder the lifecycle of the LifecycleOwner injected under the
 * FragmentViewLifecycleOwner qualifier. Content accepts only HorizontalItemAViewBlueprint and
 * throws InvalidParameterException for any other blueprint type.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import li.yapp.sdk.core.presentation.di.FragmentViewLifecycleOwner
import li.yapp.sdk.features.atom.presentation.entity.HorizontalItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.layout.item.HorizontalItemA
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import java.security.InvalidParameterException
import javax.inject.Inject

/**
 * The superclass receives viewLifeCycleOwner.lifecycle, not the owner itself, so it follows the
 * view lifecycle that dependency injection supplies for this builder.
 */
class HorizontalItemAComposeViewBuilder @Inject constructor(
    context: Context,
    @FragmentViewLifecycleOwner viewLifeCycleOwner: LifecycleOwner
) : ComposableViewBuilder(context, viewLifeCycleOwner.lifecycle) {

    /* ========================== instance ========================== */

    private val lifecycleOwner = viewLifeCycleOwner

    /* ========================== logic ========================== */

    @Composable
    @SuppressLint("ComposableNaming")
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface
    ) {
        // The safe cast falls through to a throw, so a blueprint of the wrong type fails while
        // this composable runs instead of drawing nothing; the arguments go in the order modifier,
        // blueprint, atom interface.
        HorizontalItemA(
            modifier,
            blueprint as? HorizontalItemAViewBlueprint
                ?: throw InvalidParameterException("HorizontalItemAComposeViewBuilder only supports HorizontalItemAViewBlueprint."),
            atomInterface
        )
    }

}
