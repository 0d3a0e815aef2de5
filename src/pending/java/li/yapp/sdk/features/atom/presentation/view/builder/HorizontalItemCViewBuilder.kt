/*
 * Builds a classic Android view for a horizontal item made of one image and three text lines,
 * taken from a HorizontalItemCViewBlueprint. build inflates the layout binding, then styles the
 * root (margin, border-width padding, elevation, background, click action), the inner elements
 * container, the image and each text view, in that order. Last, it rewrites the container's
 * horizontal constraints so the image sits at the start or the end and every text line runs
 * between the image and the opposite parent edge. Background and image loading are handed to the
 * injected BackgroundLoader and ImageLoader; the background work runs in the fragment view
 * lifecycle scope.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.LifecycleCoroutineScope
import java.security.InvalidParameterException
import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.presentation.di.FragmentViewLifecycleScope
import li.yapp.sdk.core.presentation.extension.clipToRoundedCorner
import li.yapp.sdk.core.presentation.extension.connectParentEnd
import li.yapp.sdk.core.presentation.extension.connectParentStart
import li.yapp.sdk.core.presentation.extension.connectSideBySide
import li.yapp.sdk.core.presentation.extension.setMargin
import li.yapp.sdk.core.presentation.extension.setPadding
import li.yapp.sdk.databinding.ViewAtomHorizontalItemCBinding
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalItemImagePosition
import li.yapp.sdk.features.atom.presentation.entity.HorizontalItemCViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.extension.applyAppearance
import li.yapp.sdk.features.atom.presentation.view.builder.util.BackgroundLoader
import li.yapp.sdk.features.atom.presentation.view.builder.util.ImageLoader
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * An implementation of [ViewBuilder].
 *
 * This creates a view from a [HorizontalItemCViewBlueprint].
 */
class HorizontalItemCViewBuilder(
    private val context: Context,
    @FragmentViewLifecycleScope private val viewLifecycleScope: LifecycleCoroutineScope,
    private val backgroundLoader: BackgroundLoader,
    private val imageLoader: ImageLoader
) : ViewBuilder {


    /**
     * Gets its result by filling one freshly inflated layout and returning its root; the group,
     * index and coroutineScope parameters are not read here, and the constraint pass must stay
     * last because it uses margins set on the views above.
     */
    override fun build(
        blueprint: ViewBlueprint,
        group: ViewGroup,
        index: Int,
        layoutParamsHint: ViewGroup.LayoutParams,
        coroutineScope: CoroutineScope,
        atomInterface: AtomInterface
    ): View {
        // Any other blueprint type fails fast with InvalidParameterException, before anything is
        // inflated.
        if (blueprint !is HorizontalItemCViewBlueprint) {
            throw InvalidParameterException("HorizontalItemCViewBuilder only supports HorizontalItemBViewBlueprint.")
        }
        // The binding is inflated without a parent, so the root gets no layout params from a
        // container and needs the hint assigned below.
        val binding = ViewAtomHorizontalItemCBinding.inflate(LayoutInflater.from(context))

        binding.root.apply {
            // The hint is assigned before setMargin so the margin is applied to the params the
            // view will actually use.
            layoutParams = layoutParamsHint
            setMargin(blueprint.margin)

            // The content is inset by the same border width that is handed to the background
            // loader, so the children sit inside the drawn border.
            setPadding(blueprint.border.width)
            // The elevation is stored in blueprint units and converted to pixels through the
            // view's resources.
            elevation = blueprint.elevation.toPixel(resources).toFloat()

            // This call gets the fragment view lifecycle scope rather than the coroutineScope
            // parameter, so its loading work follows the view lifecycle of the fragment.
            backgroundLoader.loadBackground(
                target = this,
                scope = viewLifecycleScope,
                backgroundColor = blueprint.background.color,
                backgroundImage = blueprint.background.imageUri,
                borderColor = blueprint.border.color,
                borderWidth = blueprint.border.width,
                cornerRadius = blueprint.cornerRadius,
            )

            // With an action, the root is enabled and a tap forwards the whole blueprint to
            // atomInterface.startAction; without one, it is disabled and any earlier listener is
            // cleared.
            if (blueprint.action.hasAction) {
                isEnabled = true
                setOnClickListener { atomInterface.startAction(blueprint) }
            } else {
                isEnabled = false
                setOnClickListener(null)
            }
        }

        binding.elementsContainer.apply {
            // Stretch the container when the host asks for the full height
            if(layoutParamsHint.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                val height = ViewGroup.LayoutParams.MATCH_PARENT
                // The params object is read, edited and set back, because assigning layoutParams
                // through View.setLayoutParams requests a new layout, and an edit made only in
                // place would not.
                val _layoutParams = layoutParams
                _layoutParams.height = height
                layoutParams = _layoutParams
            }
            // This padding adds to the root's border-width padding: with a 2dp border and 8dp
            // padding, content starts 10dp inside the root's edge.
            setPadding(blueprint.padding)
            // The clip runs only when a border width is set and the radius is positive. The inner
            // radius is the outer one minus border.width.min, so the content's corners follow the
            // inside of the border: a 12dp radius and a 2dp border give a 10dp clip, converted to
            // pixels.
            if (blueprint.border.width.isSet() && blueprint.cornerRadius > 0.dp) {
                clipToRoundedCorner(radius = (blueprint.cornerRadius - blueprint.border.width.min).toPixel(resources))
            }
        }

        binding.image.apply {
            // The appearance is applied before the load, and the same imageAppearance is also
            // passed to the loader.
            applyAppearance(blueprint.imageAppearance)
            setMargin(blueprint.imageViewMargin)
            imageLoader.loadImage(this, blueprint.imageUri, blueprint.imageAppearance)
        }

        // Each text view follows the same steps: appearance, then margin, then text. Its margin
        // also feeds the constraint margins computed below.
        binding.text1.apply {
            applyAppearance(blueprint.text1Appearance)
            setMargin(blueprint.textView1Margin)
            text = blueprint.text1
        }
        binding.text2.apply {
            applyAppearance(blueprint.text2Appearance)
            setMargin(blueprint.textView2Margin)
            text = blueprint.text2
        }
        binding.text3.apply {
            applyAppearance(blueprint.text3Appearance)
            setMargin(blueprint.textView3Margin)
            text = blueprint.text3
        }

        binding.elementsContainer.apply {
            // Cloning copies every constraint from the inflated layout, so the connect calls below
            // replace only the sides they name and all other constraints stay as defined in XML.
            val constraintSet = ConstraintSet().also { it.clone(this) }
            // In START, the image is pinned to the parent start and each text line spans from the
            // image's end to the parent end. The gap between image and text is the image's right
            // margin plus that text's left margin; for example, 8dp + 4dp gives 12dp, converted to
            // pixels.
            when (blueprint.imageViewPosition) {
                HorizontalItemImagePosition.START -> {
                    constraintSet.apply {
                        // image to parent start side
                        connectParentStart(
                            on = R.id.image,
                            to = blueprint.imageViewMargin.left.toPixel(context.resources)
                        )
                        // image to text1
                        connectSideBySide(
                            id1 = R.id.image, id2 = R.id.text1,
                            margin = (blueprint.imageViewMargin.right + blueprint.textView1Margin.left)
                                .toPixel(context.resources)
                        )
                        // text1 to parent end side
                        connectParentEnd(
                            on = R.id.text1,
                            to = blueprint.textView1Margin.right.toPixel(context.resources)
                        )
                        // image to text2
                        connect(
                            /* startId = */ R.id.text2,
                            /* startSide = */ ConstraintSet.START,
                            /* endId = */ R.id.image,
                            /* endSide = */ ConstraintSet.END,
                            /* margin = */ (blueprint.imageViewMargin.right + blueprint.textView2Margin.left)
                                .toPixel(context.resources),
                        )
                        // text2 to parent end side
                        connectParentEnd(
                            on = R.id.text2,
                            to = blueprint.textView2Margin.right.toPixel(context.resources)
                        )
                        // image to text3
                        connect(
                            /* startId = */ R.id.text3,
                            /* startSide = */ ConstraintSet.START,
                            /* endId = */ R.id.image,
                            /* endSide = */ ConstraintSet.END,
                            /* margin = */ (blueprint.imageViewMargin.right + blueprint.textView3Margin.left)
                                .toPixel(context.resources),
                        )
                        // text3 to parent end side
                        connectParentEnd(
                            on = R.id.text3,
                            to = blueprint.textView3Margin.right.toPixel(context.resources)
                        )
                    }
                }

                // END mirrors START: each text line spans from the parent start to the image's
                // start, with a gap of that text's right margin plus the image's left margin, and
                // the image is pinned to the parent end by its right margin.
                HorizontalItemImagePosition.END -> {
                    constraintSet.apply {
                        // text1 to parent start side
                        connectParentStart(
                            on = R.id.text1,
                            to = blueprint.textView1Margin.left.toPixel(context.resources)
                        )
                        // text1 to image
                        connectSideBySide(id1 = R.id.text1, id2 = R.id.image,
                            margin = (blueprint.textView1Margin.right + blueprint.imageViewMargin.left)
                                .toPixel(context.resources)
                        )
                        // text2 to parent start side
                        connectParentStart(
                            on = R.id.text2,
                            to = blueprint.textView2Margin.left.toPixel(context.resources)
                        )
                        // text2 to image
                        connect(
                            /* startId = */ R.id.text2,
                            /* startSide = */ ConstraintSet.END,
                            /* endId = */ R.id.image,
                            /* endSide = */ ConstraintSet.START,
                            /* margin = */ (blueprint.textView2Margin.right + blueprint.imageViewMargin.left)
                                .toPixel(context.resources),
                        )
                        // text3 to parent start side
                        connectParentStart(
                            on = R.id.text3,
                            to = blueprint.textView3Margin.left.toPixel(context.resources)
                        )
                        // text3 to image
                        connect(
                            /* startId = */ R.id.text3,
                            /* startSide = */ ConstraintSet.END,
                            /* endId = */ R.id.image,
                            /* endSide = */ ConstraintSet.START,
                            /* margin = */ (blueprint.textView3Margin.right + blueprint.imageViewMargin.left)
                                .toPixel(context.resources),
                        )
                        // image to parent end side
                        connectParentEnd(
                            on = R.id.image,
                            to = blueprint.imageViewMargin.right.toPixel(context.resources)
                        )
                    }
                }
            }
            // Nothing above changes the views until this call writes the filled set back to the
            // container, so it must come after every connect.
            constraintSet.applyTo(this)
        }

        // The root is returned still detached, carrying the layout params from the hint.
        return binding.root
    }

}
