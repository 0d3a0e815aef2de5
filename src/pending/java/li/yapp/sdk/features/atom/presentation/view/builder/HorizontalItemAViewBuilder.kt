/*
 * Builds the View-based form of a horizontal item: an inflated layout with a root, an elements
 * container, an image and a text. build casts the blueprint, then styles the root, the container,
 * the image and the text in turn. Finally it rewires the container's constraints so the image and
 * the text sit side by side, in the order the blueprint's image position chooses. Background and
 * image loading go to the injected loaders, and background loading also gets the caller's
 * coroutine scope.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.updateLayoutParams
import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.presentation.extension.clipToRoundedCorner
import li.yapp.sdk.core.presentation.extension.connectParentEnd
import li.yapp.sdk.core.presentation.extension.connectParentStart
import li.yapp.sdk.core.presentation.extension.connectSideBySide
import li.yapp.sdk.core.presentation.extension.setMargin
import li.yapp.sdk.core.presentation.extension.setPadding
import li.yapp.sdk.databinding.ViewAtomHorizontalItemABinding
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalItemImagePosition.END
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalItemImagePosition.START
import li.yapp.sdk.features.atom.presentation.entity.HorizontalItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.extension.applyAppearance
import li.yapp.sdk.features.atom.presentation.view.builder.util.BackgroundLoader
import li.yapp.sdk.features.atom.presentation.view.builder.util.ImageLoader
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import java.security.InvalidParameterException
import javax.inject.Inject

class HorizontalItemAViewBuilder @Inject constructor(
    val context: Context,
    private val backgroundLoader: BackgroundLoader,
    private val imageLoader: ImageLoader
) : ViewBuilder {

    override fun build(
        blueprint: ViewBlueprint,
        parent: ViewGroup?,
        insertionIndex: Int,
        layoutParamsHint: ViewGroup.LayoutParams,
        coroutineScope: CoroutineScope,
        atomInterface: AtomInterface
    ): View {
        // Any blueprint that is not a HorizontalItemAViewBlueprint raises
        // InvalidParameterException before anything is inflated.
        val parsedBlueprint = blueprint.let {
            (it as? HorizontalItemAViewBlueprint)
                ?: throw InvalidParameterException("HorizontalItemAViewBuilder only supports HorizontalItemAViewBlueprint.")
        }
        // The layout is inflated without a parent, so the root gets its layout params from
        // layoutParamsHint below instead of from a container.
        val binding = ViewAtomHorizontalItemABinding.inflate(LayoutInflater.from(context))

        binding.root.run {
            layoutParams = layoutParamsHint
            setMargin(parsedBlueprint.margin)
            // The root's padding equals the border width, which keeps the children inside the
            // border that backgroundLoader draws with the same width.
            setPadding(parsedBlueprint.border.width)
            // Elevation is stored in blueprint units and converted to pixels with the view's
            // resources.
            elevation = parsedBlueprint.elevation.toPixel(resources)
            backgroundLoader.loadBackground(
                view = this,
                coroutineScope = coroutineScope,
                backgroundColor = parsedBlueprint.background.color,
                backgroundImageUri = parsedBlueprint.background.imageUri,
                borderColor = parsedBlueprint.border.color,
                borderWidth = parsedBlueprint.border.width,
                cornerRadius = parsedBlueprint.cornerRadius,
            )
            // The root is enabled and clickable only when the blueprint has an action; otherwise
            // it is disabled and any earlier listener is cleared.
            if (parsedBlueprint.action.hasAction) {
                isEnabled = true
                setOnClickListener(ActionClickListener(atomInterface = atomInterface, blueprint = parsedBlueprint))
            } else {
                isEnabled = false
                setOnClickListener(null)
            }
        }

        binding.elementsContainer.run {
            // Only a MATCH_PARENT height hint is passed on to the container so it fills a
            // stretched root; any other hint leaves the container at its inflated height.
            if (layoutParamsHint.height == MATCH_PARENT) {
                updateLayoutParams<ViewGroup.LayoutParams> {
                    height = MATCH_PARENT
                }
            }
            setPadding(parsedBlueprint.padding)

            // Clipping happens only when a border is set and the corner radius is positive. The
            // inner radius is the outer radius minus the border's min width: for example, 8dp
            // minus 2dp gives a 6dp clip, so the content corners follow the inside of the border.
            if (parsedBlueprint.border.width.isSet && parsedBlueprint.cornerRadius > 0.dp) {
                clipToRoundedCorner(
                    cornerRadius = (parsedBlueprint.cornerRadius - parsedBlueprint.border.width.min).toPixel(
                        resources
                    )
                )
            }
        }

        binding.image.run {
            // The appearance is applied before loading, and the loader receives the same
            // imageAppearance.
            applyAppearance(parsedBlueprint.imageAppearance)
            setMargin(parsedBlueprint.imageViewMargin)
            imageLoader.loadImage(
                target = this,
                uri = parsedBlueprint.imageUri,
                imageAppearance = parsedBlueprint.imageAppearance
            )
        }

        binding.text.run {
            applyAppearance(parsedBlueprint.textAppearance)
            setMargin(
                margin = parsedBlueprint.textViewMargin
            )
            text = parsedBlueprint.text
        }

        binding.elementsContainer.apply {
            // The ConstraintSet is cloned from the current container, so the constraints from the
            // inflated layout stay in place and only the horizontal links set below change before
            // applyTo writes them back.
            ConstraintSet().run {
                clone(this@apply)
                when (parsedBlueprint.imageViewPosition) {
                    START -> {
                        // For START, the image is pinned to the parent start by its left margin.
                        // The gap between image and text is the image's right margin plus the
                        // text's left margin, for example 8dp + 4dp = 12dp. The text ends at the
                        // parent end, offset by its right margin.
                        connectParentStart(R.id.image, parsedBlueprint.imageViewMargin.left.toPixel(context.resources))
                        connectSideBySide(
                            R.id.image,
                            R.id.text,
                            (parsedBlueprint.imageViewMargin.right + parsedBlueprint.textViewMargin.left).toPixel(context.resources)
                        )
                        connectParentEnd(R.id.text, parsedBlueprint.textViewMargin.right.toPixel(context.resources))
                    }
                    END -> {
                        // END mirrors START: text first, then the gap made of the text's right
                        // margin plus the image's left margin, then the image at the parent end.
                        connectParentStart(R.id.text, parsedBlueprint.textViewMargin.left.toPixel(context.resources))
                        connectSideBySide(
                            R.id.text,
                            R.id.image,
                            (parsedBlueprint.textViewMargin.right + parsedBlueprint.imageViewMargin.left).toPixel(context.resources)
                        )
                        connectParentEnd(R.id.image, parsedBlueprint.imageViewMargin.right.toPixel(context.resources))
                    }
                }
                applyTo(this@apply)
            }
        }

        // The root is returned without being attached to parent.
        return binding.root
    }

}
