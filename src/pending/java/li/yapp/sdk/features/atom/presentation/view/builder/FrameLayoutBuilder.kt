/*
 * Builds a FrameLayout that stacks the views built for a FrameLayoutBlueprint's children. Each
 * child uses the builder registered for its exact blueprint class. Views are added in list order,
 * so later children draw over earlier ones.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import java.security.InvalidParameterException

import hi.a_2

import kotlinx.coroutines.CoroutineScope

import li.yapp.sdk.features.atom.presentation.entity.FrameLayoutBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * 複数Viewを重ねて表示するFrameLayoutを構築するクラス。
 *
 * @param builders ネストしている全てのViewを構築するViewBuilder
 */
internal class FrameLayoutBuilder(
    private val context: Context,
    private val builders: Map<Class<out ViewBlueprint>, @JvmSuppressWildcards a_2<ViewBuilder>>,
) : ViewBuilder {

    override fun build(
        blueprint: ViewBlueprint,
        parent: ViewGroup?,
        index: Int,
        layoutParamsHint: ViewGroup.LayoutParams,
        coroutineScope: CoroutineScope,
        atomInterface: AtomInterface
    ): View {

        // Any other blueprint type throws InvalidParameterException.
        val frameLayoutBlueprint = blueprint as? FrameLayoutBlueprint
            ?: throw InvalidParameterException("FrameLayoutBuilder only supports FrameLayoutBlueprint.")

        return FrameLayout(context).apply {
            layoutParams = layoutParamsHint
            clipChildren = false

            // The lookup uses the child's exact runtime class, so a subclass of a registered class
            // finds no builder. A missing entry, or a null from get(), leaves null in childViews.
            // Each child gets MATCH_PARENT both ways and its position in the full list, skipped
            // children included.
            val childViews = frameLayoutBlueprint.children.mapIndexed { childIndex, childBlueprint ->
                builders[childBlueprint.javaClass]?.let { childBuilder->
                    childBuilder.get()?.build(
                        blueprint = childBlueprint,
                        parent = this,
                        index = childIndex,
                        layoutParamsHint = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                        ),
                        coroutineScope = coroutineScope,
                        atomInterface = atomInterface
                    )
                }
            }
            // Null entries are dropped, so three children with one unmatched yield two added
            // views.
            childViews.forEach { view ->
                if (view != null) {
                    addView(view)
                }
            }
        }

    }
}
