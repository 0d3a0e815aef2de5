/*
 * Inflates ViewAtomVerticalItemABinding and fills it from a VerticalItemAViewBlueprint, giving an
 * item whose image and text are stacked vertically. The root carries the margin, elevation,
 * background, border and click action. The inner elementsContainer holds the padding and the
 * optional rounded clip. The image and text are styled first. Their vertical order is then rewired
 * on a ConstraintSet cloned from the container and applied back, following imageViewPosition. Any
 * other blueprint type is rejected with InvalidParameterException.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.updateLayoutParams
import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.presentation.extension.clipToRoundedCorner
import li.yapp.sdk.core.presentation.extension.connectParentBottom
import li.yapp.sdk.core.presentation.extension.connectParentTop
import li.yapp.sdk.core.presentation.extension.connectPileUp
import li.yapp.sdk.core.presentation.extension.setMargin
import li.yapp.sdk.core.presentation.extension.setPadding
import li.yapp.sdk.databinding.ViewAtomVerticalItemABinding
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalItemImagePosition
import li.yapp.sdk.features.atom.presentation.entity.VerticalItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.extension.applyAppearance
import li.yapp.sdk.features.atom.presentation.view.builder.util.BackgroundLoader
import li.yapp.sdk.features.atom.presentation.view.builder.util.ImageLoader
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import java.security.InvalidParameterException

/**
 * [ViewBlueprint]をViewに変換するBuilder
 *
 * @see ViewBuilder
 */
class VerticalItemAViewBuilder(
    private val context: Context,
    private val backgroundLoader: BackgroundLoader,
    private val imageLoader: ImageLoader
) : ViewBuilder {

    override fun build(
        blueprint: ViewBlueprint,
        parent: ViewGroup?,
        recyclerViewWidth: Int,
        layoutParamsHint: ViewGroup.LayoutParams,
        coroutineScope: CoroutineScope,
        atomInterface: AtomInterface
    ): View {
        if (blueprint !is VerticalItemAViewBlueprint) {
            throw InvalidParameterException("VerticalItemAViewBuilder only supports VerticalItemAViewBlueprint.")
        }

        val binding = ViewAtomVerticalItemABinding.inflate(LayoutInflater.from(context))
        binding.root.layoutParams = layoutParamsHint

        binding.root.setMargin(blueprint.margin)
        // The root padding equals only the border width, while the blueprint's own padding goes on
        // elementsContainer, so the content sits inside the border.
        binding.root.setPadding(blueprint.border.width)
        binding.root.elevation = blueprint.elevation.toPixel(binding.root.resources).toFloat()

        backgroundLoader.loadBackground(
            view = binding.root,
            coroutineScope = coroutineScope,
            backgroundColor = blueprint.background.color,
            backgroundImageUri = blueprint.background.imageUri,
            borderColor = blueprint.border.color,
            borderWidth = blueprint.border.width,
            cornerRadius = blueprint.cornerRadius
        )

        // When there is no action, the root is disabled and its listener removed, so a recycled
        // view cannot keep an earlier item's click. When there is one, the whole blueprint goes to
        // atomInterface.onAction.
        if (blueprint.action.hasAction) {
            binding.root.isEnabled = true
            binding.root.setOnClickListener {
                atomInterface.onAction(blueprint)
            }
        } else {
            binding.root.isEnabled = false
            binding.root.setOnClickListener(null)
        }

        // The container is stretched only when the item itself must fill its parent's height.
        // Otherwise it keeps the height from the inflated layout.
        if (layoutParamsHint.height == ViewGroup.LayoutParams.MATCH_PARENT) {
            binding.elementsContainer.updateLayoutParams<ViewGroup.LayoutParams> {
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
        binding.elementsContainer.setPadding(blueprint.padding)
        // Clipping happens only with a set border and a positive radius. The clip radius is the
        // corner radius minus border.width.min, so it follows the inner edge of the border: with
        // radius 12dp and min 2dp, the container is clipped at 10dp.
        if (blueprint.border.width.isSet && blueprint.cornerRadius > 0.dp) {
            binding.elementsContainer.clipToRoundedCorner(
                (blueprint.cornerRadius - blueprint.border.width.min).toPixel(binding.elementsContainer.resources)
            )
        }

        binding.image.applyAppearance(blueprint.imageAppearance)
        binding.image.setMargin(blueprint.imageViewMargin)
        imageLoader.loadImage(
            imageView = binding.image,
            imageUri = blueprint.imageUri,
            imageAppearance = blueprint.imageAppearance
        )

        binding.text.applyAppearance(blueprint.textAppearance)
        binding.text.setMargin(blueprint.textViewMargin)
        binding.text.text = blueprint.text

        // The clone copies the container's current constraints, so only the vertical links made
        // below change. Without applyTo, none of these changes would reach the views.
        ConstraintSet().also { constraintSet ->
            constraintSet.clone(binding.elementsContainer)
            when (
                blueprint.imageViewPosition
            ) {
                VerticalItemImagePosition.TOP -> {
                    constraintSet.connectParentTop(
                        R.id.image,
                        blueprint.imageViewMargin.top.toPixel(binding.elementsContainer.context.resources)
                    )
                    // The gap between the stacked views is the sum of the two facing margins: an
                    // image bottom margin of 8dp and a text top margin of 4dp give a 12dp gap.
                    constraintSet.connectPileUp(
                        R.id.image,
                        R.id.text,
                        (blueprint.imageViewMargin.bottom + blueprint.textViewMargin.top).toPixel(binding.elementsContainer.context.resources)
                    )
                    constraintSet.connectParentBottom(
                        R.id.text,
                        blueprint.textViewMargin.bottom.toPixel(binding.elementsContainer.context.resources)
                    )
                }
                // This branch mirrors TOP. The text is tied to the top, the image is piled under
                // it, and the image's bottom margin sets the bottom gap.
                VerticalItemImagePosition.BOTTOM -> {
                    constraintSet.connectParentTop(
                        R.id.text,
                        blueprint.textViewMargin.top.toPixel(binding.elementsContainer.context.resources)
                    )
                    constraintSet.connectPileUp(
                        R.id.text,
                        R.id.image,
                        (blueprint.textViewMargin.bottom + blueprint.imageViewMargin.top).toPixel(binding.elementsContainer.context.resources)
                    )
                    constraintSet.connectParentBottom(
                        R.id.image,
                        blueprint.imageViewMargin.bottom.toPixel(binding.elementsContainer.context.resources)
                    )
                }
            }

            constraintSet.applyTo(binding.elementsContainer)
        }

        return binding.root
    }
}
