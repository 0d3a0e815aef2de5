/*
 * Builds a horizontal item view from a HorizontalItemBViewBlueprint. It inflates the layout and
 * styles the root with margin, padding, elevation and a background handed to BackgroundLoader. It
 * then wires the click action to AtomInterface and fills the image and two text views. The last
 * step rebuilds the elements container's horizontal constraints so the image sits before or after
 * the texts, with gaps taken from the per-view margins set just before.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleCoroutineScope
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.presentation.di.FragmentViewLifecycleScope
import li.yapp.sdk.core.presentation.extension.clipToRoundedCorner
import li.yapp.sdk.core.presentation.extension.setMargin
import li.yapp.sdk.core.presentation.extension.setPadding
import li.yapp.sdk.databinding.ViewAtomHorizontalItemBBinding
import li.yapp.sdk.features.atom.presentation.entity.HorizontalItemBViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.extension.applyAppearance
import li.yapp.sdk.features.atom.presentation.view.builder.util.BackgroundLoader
import li.yapp.sdk.features.atom.presentation.view.builder.util.ImageLoader
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import kotlinx.coroutines.CoroutineScope
import java.security.InvalidParameterException
import androidx.constraintlayout.widget.ConstraintSet
import li.yapp.sdk.core.presentation.extension.connectParentStart
import li.yapp.sdk.core.presentation.extension.connectParentEnd
import li.yapp.sdk.core.presentation.extension.connectSideBySide
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalItemImagePosition

class HorizontalItemBViewBuilder(
    private val context: Context,
    @FragmentViewLifecycleScope
    private val viewLifecycleScope: LifecycleCoroutineScope,
    private val backgroundLoader: BackgroundLoader,
    private val imageLoader: ImageLoader
) : ViewBuilder {
    override fun build(
        blueprint: ViewBlueprint,
        parent: ViewGroup,
        position: Int,
        layoutParamsHint: ViewGroup.LayoutParams,
        coroutineScope: CoroutineScope,
        atomInterface: AtomInterface
    ): View {

        // The caller passes the general ViewBlueprint, and any other subtype throws instead of
        // being built. The smart cast after this check is what gives the code below access to the
        // B-specific fields.
        if(blueprint !is HorizontalItemBViewBlueprint) {
            throw InvalidParameterException("HorizontalItemBViewBuilder only supports HorizontalItemBViewBlueprint.")
        }

        // The layout is inflated without a parent, so the root takes its layout params only from
        // layoutParamsHint below.
        val binding = ViewAtomHorizontalItemBBinding.inflate(LayoutInflater.from(context))
        val root = binding.root

        // root
        root.layoutParams = layoutParamsHint
        root.setMargin(blueprint.margin)
        // The root is padded by the border width, the same width later passed to the background
        // loader.
        root.setPadding(blueprint.border.width)
        root.elevation = blueprint.elevation.toPixel(root.resources)

        // background
        backgroundLoader.loadBackground(
            view = root,
            lifecycleScope = viewLifecycleScope,
            color = blueprint.background.color,
            imageURL = blueprint.background.imageUri,
            borderColor = blueprint.border.color,
            borderWidth = blueprint.border.width,
            cornerRadius = blueprint.cornerRadius
        )

        // action
        if(blueprint.action.hasAction) {
            // The enabled state follows whether an action exists. The else branch also clears any
            // listener, so a view with no action has neither a listener nor an enabled state.
            root.isEnabled = true
            root.setOnClickListener {
                atomInterface.onAction(blueprint.action)
            }
        } else {
            root.isEnabled = false
            root.setOnClickListener(null)
        }

        val elementsContainer = binding.elementsContainer
        // Only a MATCH_PARENT height hint is carried into the container; for any other hint the
        // container keeps the height it was inflated with.
        if(layoutParamsHint.height == ViewGroup.LayoutParams.MATCH_PARENT) {
            elementsContainer.layoutParams = elementsContainer.layoutParams.apply {
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
        elementsContainer.setPadding(blueprint.padding)
        // The content is clipped with the outer radius minus the border's min width. For example,
        // a 12dp radius with a 2dp border gives a 10dp clip. This runs only when a border width is
        // set and the radius is above zero.
        if(blueprint.border.width.isSet && blueprint.cornerRadius > 0.dp) {
            val contentCorner = blueprint.cornerRadius - blueprint.border.width.min
            elementsContainer.clipToRoundedCorner(contentCorner.toPixel(elementsContainer.resources))
        }

        // imageView
        binding.image.apply {
            applyAppearance(blueprint.imageAppearance)
            setMargin(blueprint.imageViewMargin)
            imageLoader.loadImage(
                imageView = this,
                imageUri = blueprint.imageUri,
                appearance = blueprint.imageAppearance
            )
        }

        // textView1
        binding.text1.apply {
            applyAppearance(blueprint.text1Appearance)
            setMargin(blueprint.textView1Margin)
            text = blueprint.text1
        }

        // textView2
        binding.text2.apply {
            applyAppearance(blueprint.text2Appearance)
            setMargin(blueprint.textView2Margin)
            text = blueprint.text2
        }

        // constraint
        elementsContainer.apply {
            // Cloning copies the container's existing constraints first, so only the connections
            // set below are replaced and vertical ones from the layout stay.
            ConstraintSet().also { cs ->
                cs.clone(this)
                when(blueprint.imageViewPosition) {
                    HorizontalItemImagePosition.START -> {
                        // For START, the image is tied to the parent start and text1 sits beside
                        // it. The gap between them is the image's right margin plus text1's left
                        // margin, for example 8dp + 4dp = 12dp. text2 also starts after the image
                        // with its own summed gap, and both texts end at the parent end.
                        cs.connectParentStart(R.id.image, blueprint.imageViewMargin.left.toPixel(context.resources))
                        cs.connectSideBySide(
                            R.id.image, R.id.text1,
                            (blueprint.imageViewMargin.right + blueprint.textView1Margin.left).toPixel(context.resources)
                        )
                        cs.connectParentEnd(R.id.text1, blueprint.textView1Margin.right.toPixel(context.resources))
                        cs.connect(
                            R.id.text2,
                            ConstraintSet.START,
                            R.id.image,
                            ConstraintSet.END,
                            (blueprint.imageViewMargin.right + blueprint.textView2Margin.left).toPixel(context.resources)
                        )
                        cs.connectParentEnd(R.id.text2, blueprint.textView2Margin.right.toPixel(context.resources))
                    }

                    // END mirrors START: both texts start at the parent start and text1 sits
                    // before the image. text2 ends at the image's start, using text2's right
                    // margin plus the image's left margin, and the image ends at the parent end.
                    HorizontalItemImagePosition.END -> {
                        cs.connectParentStart(R.id.text1, blueprint.textView1Margin.left.toPixel(context.resources))
                        cs.connectSideBySide(
                            R.id.text1, R.id.image,
                            (blueprint.textView1Margin.right + blueprint.imageViewMargin.left).toPixel(context.resources)
                        )
                        cs.connectParentStart(R.id.text2, blueprint.textView2Margin.left.toPixel(context.resources))
                        cs.connect(
                            R.id.text2,
                            ConstraintSet.END,
                            R.id.image,
                            ConstraintSet.START,
                            (blueprint.textView2Margin.right + blueprint.imageViewMargin.left).toPixel(context.resources)
                        )
                        cs.connectParentEnd(R.id.image, blueprint.imageViewMargin.right.toPixel(context.resources))
                    }
                }
                // The edited set is written back onto the container, and only then do the new
                // connections take effect.
                cs.applyTo(this)
            }
        }

        // This is the same root configured above, now holding the styled children and constraints.
        return binding.root
    }
}
