/*
 * Builds a LinearLayout container from a LinearLayoutBlueprint and fills it by building each child
 * blueprint through a builder looked up by the child's class. When a border width is set, the
 * LinearLayout is wrapped in a FrameLayout that becomes the root. The root takes the margin,
 * border padding, elevation, background and click action. The inner LinearLayout takes the content
 * padding, orientation, centering and rounded clipping. Children receive WRAP_CONTENT params, and
 * only the one at indexOfViewUsingExtraSpace gets weight 1.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import java.security.InvalidParameterException
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.presentation.extension.clipToRoundedCorner
import li.yapp.sdk.core.presentation.extension.enableRippleEffect
import li.yapp.sdk.core.presentation.extension.setMargin
import li.yapp.sdk.core.presentation.extension.setPadding
import li.yapp.sdk.features.atom.presentation.entity.LinearLayoutBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.util.BackgroundLoader
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Builders are keyed by exact blueprint class and fetched lazily through a Provider, which lets
 * this builder build nested containers of its own kind.
 */
internal class LinearLayoutBuilder(
    private val activity: Activity,
    private val builders: Map<Class<out ViewBlueprint>, Provider<ViewBuilder>>,
    private val backgroundLoader: BackgroundLoader,
) : ViewBuilder {
    override fun build(
        blueprint: ViewBlueprint,
        group: ViewGroup,
        index: Int,
        layoutParamsHint: ViewGroup.LayoutParams,
        coroutineScope: CoroutineScope,
        atomInterface: AtomInterface,
    ): View {
        val blueprint = blueprint as? LinearLayoutBlueprint
            ?: throw InvalidParameterException("FrameLayoutBuilder only supports FrameLayoutBlueprint.")

        val linearLayout = LinearLayout(activity)
        // This is null when no border width is set, and in that case the LinearLayout itself is
        // the root.
        val frameLayout = blueprint.borderWidth.takeIf { it.isSet }?.let {
            // add additional FrameLayout for Clip Corner Path
            FrameLayout(activity).apply {
                clipChildren = false
                clipToPadding = false

                // dp measure
                val clipRadius = blueprint.cornerRadius - blueprint.borderWidth.min

                // pixel measure
                linearLayout.clipToRoundedCorner(clipRadius.toPixel(resources))

                // The LinearLayout is added with FrameLayout's default params, so its size follows
                // that container's defaults.
                addView(linearLayout)
            }
        }
        // All root styling below goes to whichever view is returned, so the margin and background
        // sit outside the inner LinearLayout.
        val rootView: ViewGroup = frameLayout ?: linearLayout

        // setup for Rootview
        rootView.apply {
            layoutParams = layoutParamsHint
            setMargin(blueprint.margin)
            // Padding by the border width insets the inner content so it does not cover the border
            // stroke.
            setPadding(blueprint.borderWidth)
            elevation = blueprint.elevation.toPixel(resources)
            backgroundLoader.loadBackground(
                    targetView = this,
                    coroutineScope = coroutineScope,
                    backgroundColor = blueprint.backgroundColor,
                    backgroundImageUri = blueprint.backgroundImageUri,
                    borderColor = blueprint.borderColor,
                    borderWidth = blueprint.borderWidth,
                    cornerRadius = blueprint.cornerRadius,
            )
            // When doAction is null, no listener or ripple is installed and the view stays
            // non-interactive.
            blueprint.doAction?.let { action ->
                setOnClickListener { action(activity) }
                enableRippleEffect()
            }
        }

        // linearLayout
        linearLayout.apply {
            clipChildren = false
            clipToPadding = false
            gravity = Gravity.CENTER
            // The when covers both Orientation values, so any new value would need its own branch
            // here.
            orientation = when (blueprint.orientation) {
                LinearLayoutBlueprint.Orientation.Horizontal -> LinearLayout.HORIZONTAL
                LinearLayoutBlueprint.Orientation.Vertical -> LinearLayout.VERTICAL
            }
            // apply padding only to linearLayout
            setPadding(blueprint.padding)

            // Clip targetに指定できるのはborderをセットしてかつ角丸が1以上の場合のみ
            if (blueprint.borderWidth.isSet && blueprint.cornerRadius > 0.dp) {
                // For example, a cornerRadius of 10dp with a border min of 3dp clips at 7dp,
                // inside the border's inner edge.
                val clipRadius = blueprint.cornerRadius - blueprint.borderWidth.min
                clipToRoundedCorner(clipRadius.toPixel(resources))
            }
        }

        // This local extension captures linearLayout, coroutineScope and atomInterface. It returns
        // null when no builder is registered for the blueprint's exact runtime class.
        fun ViewBlueprint.build(
            index: Int,
            usesExtraSpace: Boolean,
        ): View? {
            val builder = builders[this::class.java]?.get()
            // Weight 1 gives a child all the leftover space along the orientation, and weight 0
            // keeps it at its wrapped size.
            val layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                    WRAP_CONTENT,
                    WRAP_CONTENT,
                    if (usesExtraSpace) 1f else 0f,
            )

            val child: View? = builder?.build(
                    blueprint = this,
                    group = linearLayout,
                    index = index,
                    layoutParamsHint = layoutParams,
                    coroutineScope = coroutineScope,
                    atomInterface = atomInterface,
            )
            return child
        }

        // Indices count every child, including ones that yield null. With three children and
        // indexOfViewUsingExtraSpace = 1, only the second child gets weight 1. An index outside
        // the list gives no child extra space.
        blueprint.children
                .mapIndexed { i, e ->
                    e.build(i, (i == blueprint.indexOfViewUsingExtraSpace))
                }.forEach { if (it != null) linearLayout.addView(it) }

        // The FrameLayout wrapper is returned when it exists, so callers never see the inner
        // LinearLayout directly.
        return rootView
    }
}
