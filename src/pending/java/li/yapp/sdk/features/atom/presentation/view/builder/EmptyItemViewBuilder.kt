/*
 * Renders an EmptyItemViewBlueprint's message through the EmptyItem composable. It relies on
 * ComposableViewBuilder for the view wrapping and on the lifecycle of the injected view lifecycle
 * owner.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner

import java.security.InvalidParameterException

import li.yapp.sdk.core.presentation.di.FragmentViewLifecycleOwner
import li.yapp.sdk.features.atom.presentation.entity.EmptyItemViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.EmptyItem
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * EmptyItemViewを構築するクラス。
 *
 * @param context ViewにアタッチするContext
 * @param viewLifeCycleOwner Viewをビルドするのに必要なLifeCycleOwner
 */
internal class EmptyItemViewBuilder(
    context: Context,
    @FragmentViewLifecycleOwner private val viewLifeCycleOwner: LifecycleOwner,
) : ComposableViewBuilder(context, viewLifeCycleOwner.lifecycle) {

    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
    ) {
        // Only EmptyItemViewBlueprint is accepted. Any other blueprint throws
        // InvalidParameterException during composition instead of showing an empty view.
        val emptyMessageBlueprint = blueprint as? EmptyItemViewBlueprint
            ?: throw InvalidParameterException("EmptyItemViewBuilder only supports EmptyItemViewBlueprint.")

        // The modifier comes from the wrapper, already sized from the layout hint, and is passed
        // on unchanged.
        EmptyItem(
            modifier = modifier,
            message = emptyMessageBlueprint.message
        )
    }
}
