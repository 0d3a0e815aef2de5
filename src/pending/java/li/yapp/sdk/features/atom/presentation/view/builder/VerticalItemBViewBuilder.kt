/*
 * Turns a VerticalItemBViewBlueprint into an inflated view that stacks an image and two text lines
 * vertically inside a container. build first sets the outer root's layout params, margin,
 * elevation, background and click handling. It then styles the inner elementsContainer and its
 * three children, and last rewires the vertical constraints so the image sits above or below the
 * texts. Each child margin is set on the view and also summed into the constraint gaps, so both
 * steps read the same blueprint values.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.constraintlayout.widget.ConstraintSet
import java.security.InvalidParameterException
import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.presentation.extension.clipToRoundedCorner
import li.yapp.sdk.core.presentation.extension.connectParentBottom
import li.yapp.sdk.core.presentation.extension.connectParentTop
import li.yapp.sdk.core.presentation.extension.connectPileUp
import li.yapp.sdk.core.presentation.extension.margin
import li.yapp.sdk.core.presentation.extension.padding
import li.yapp.sdk.databinding.ViewAtomVerticalItemBBinding
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalItemImagePosition
import li.yapp.sdk.features.atom.presentation.entity.VerticalItemBViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.extension.applyAppearance
import li.yapp.sdk.features.atom.presentation.view.builder.util.BackgroundLoader
import li.yapp.sdk.features.atom.presentation.view.builder.util.ImageLoader
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * A fresh binding is inflated on every build call, so no view state is kept between calls.
 */
class VerticalItemBViewBuilder(
    private val context: Context,
    private val backgroundLoader: BackgroundLoader,
    private val imageLoader: ImageLoader,
) : ViewBuilder {

    override fun build(
        blueprint: ViewBlueprint,
        group: ViewGroup?,
        index: Int,
        layoutParamsHint: ViewGroup.LayoutParams,
        coroutineScope: CoroutineScope,
        atomInterface: AtomInterface
    ): View {
        // Any other blueprint type throws instead of rendering, so callers must route only
        // VerticalItemB blueprints here. Passing the check smart-casts blueprint, which gives
        // access to the fields used below.
        if (blueprint !is VerticalItemBViewBlueprint) throw InvalidParameterException(
            "VerticalItemBViewBuilder only supports VerticalItemBViewBlueprint."
        )
        with(ViewAtomVerticalItemBBinding.inflate(LayoutInflater.from(context))) {
            with(root) {
                layoutParams = layoutParamsHint
                margin = blueprint.margin
                // Root padding equals the border width, so the children start inside the border
                // handed to backgroundLoader below rather than on top of it.
                padding = blueprint.border.width
                elevation = blueprint.elevation.toPixel(resources)

                backgroundLoader.loadBackground(
                    target = this,
                    coroutineScope = coroutineScope,
                    backgroundColor = blueprint.background.color,
                    backgroundImageUri = blueprint.background.imageUri,
                    borderColor = blueprint.border.color,
                    borderWidth = blueprint.border.width,
                    cornerRadius = blueprint.cornerRadius,
                )

                // Only a blueprint with an action gets a listener, which forwards blueprint.action
                // to atomInterface. Otherwise the root is disabled and its listener cleared.
                if (blueprint.action.hasAction) {
                    isEnabled = true
                    setOnClickListener { atomInterface.handleAction(actionData = blueprint.action) }
                } else {
                    isEnabled = false
                    setOnClickListener(null)
                }
            }

            with(elementsContainer) {

                // The container is stretched only when the caller asked the root to fill its
                // parent. For any other hint it keeps the height from the inflated layout.
                if (layoutParamsHint.height == MATCH_PARENT) {
                    layoutParams = layoutParams.apply {
                        height = MATCH_PARENT
                    }
                }

                padding = blueprint.padding
                // Clip the content inside the border so it follows the rounded corners
                if (blueprint.border.width.isSet && blueprint.cornerRadius > 0.dp) {
                    // For example, a cornerRadius of 12dp with a border.width.min of 2dp clips the
                    // content at 10dp, converted to pixels. With no border width set, or a zero
                    // radius, no clipping is applied.
                    clipToRoundedCorner(
                        cornerRadius = (blueprint.cornerRadius - blueprint.border.width.min).toPixel(resources)
                    )
                }
            }

            with(image) {
                applyAppearance(appearance = blueprint.imageAppearance)
                margin = blueprint.imageViewMargin
                imageLoader.loadImage(
                    target = this,
                    imageUri = blueprint.imageUri,
                    appearance = blueprint.imageAppearance,
                )
            }

            with(text1) {
                applyAppearance(appearance = blueprint.text1Appearance)
                margin = blueprint.textView1Margin
                text = blueprint.text1
            }
            with(text2) {
                applyAppearance(appearance = blueprint.text2Appearance)
                margin = blueprint.textView2Margin
                text = blueprint.text2
            }

            elementsContainer.apply {
                // Cloning copies the container's current constraints, and only the links set below
                // are replaced before applyTo writes them back. The link between text1 and text2
                // is not set here, so it stays as cloned.
                ConstraintSet().apply {
                    clone(elementsContainer)
                    when (blueprint.imageViewPosition) {
                        VerticalItemImagePosition.TOP -> {
                            connectParentTop(
                                viewId = R.id.image,
                                size = blueprint.imageViewMargin.top.toPixel(context.resources),
                            )
                            // The gap adds the image's bottom margin to text1's top margin. For
                            // example, 8dp plus 4dp gives 12dp before the conversion to pixels.
                            connectPileUp(
                                startView = R.id.image,
                                endView = R.id.text1,
                                size = (blueprint.imageViewMargin.bottom + blueprint.textView1Margin.top).toPixel(
                                    context.resources
                                ),
                            )
                            connectParentBottom(
                                viewId = R.id.text2,
                                size = blueprint.textView2Margin.bottom.toPixel(context.resources),
                            )
                        }
                        // This is the mirrored order: text1 hangs from the top, text2 piles onto
                        // the image, and the image is tied to the bottom by its own bottom margin.
                        VerticalItemImagePosition.BOTTOM -> {
                            connectParentTop(
                                viewId = R.id.text1,
                                size = blueprint.textView1Margin.top.toPixel(context.resources),
                            )
                            connectPileUp(
                                startView = R.id.text2,
                                endView = R.id.image,
                                size = (blueprint.textView2Margin.bottom + blueprint.imageViewMargin.top).toPixel(
                                    context.resources
                                ),
                            )
                            connectParentBottom(
                                viewId = R.id.image,
                                size = blueprint.imageViewMargin.bottom.toPixel(context.resources),
                            )
                        }
                    }
                }.applyTo(elementsContainer)
            }

            return root
        }
    }
}
