/*
 * Builds the View-based form of a VerticalItemC item: an image plus three text lines stacked in a
 * ConstraintLayout container, with the image placed above or below the text block. build
 * configures the root first (layout params, margin, border padding, elevation, background, click
 * handling), then the inner container and each child, and last rewrites the vertical constraints.
 * Child margins are set on the views and also summed into the constraint gaps. The image and the
 * background go through the injected loaders, and the background load receives the caller's
 * coroutine scope.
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
import li.yapp.sdk.databinding.ViewAtomVerticalItemCBinding
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalItemImagePosition
import li.yapp.sdk.features.atom.presentation.entity.VerticalItemCViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.extension.applyAppearance
import li.yapp.sdk.features.atom.presentation.view.builder.util.BackgroundLoader
import li.yapp.sdk.features.atom.presentation.view.builder.util.ImageLoader
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

class VerticalItemCViewBuilder(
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
        // A blueprint of any other type throws, so only VerticalItemC blueprints may reach this
        // builder. After the check, blueprint is smart-cast, so text3 and its margins are
        // available.
        if (blueprint !is VerticalItemCViewBlueprint) throw InvalidParameterException(
            "VerticalItemCViewBuilder only supports VerticalItemCViewBlueprint."
        )
        with(ViewAtomVerticalItemCBinding.inflate(LayoutInflater.from(context))) {
            with(root) {
                layoutParams = layoutParamsHint
                margin = blueprint.margin
                // The border width becomes root padding, so the content sits inside the border
                // passed to backgroundLoader instead of covering it.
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

                // Only a blueprint whose action reports hasAction is clickable, and a click
                // forwards blueprint.action to atomInterface. Otherwise the root is disabled and
                // any listener removed.
                if (blueprint.action.hasAction) {
                    isEnabled = true
                    setOnClickListener { atomInterface.handleAction(actionData = blueprint.action) }
                } else {
                    isEnabled = false
                    setOnClickListener(null)
                }
            }

            with(elementsContainer) {

                // The container's height follows a MATCH_PARENT hint only. Any other hint leaves
                // the height defined by the inflated layout.
                if (layoutParamsHint.height == MATCH_PARENT) {
                    layoutParams = layoutParams.apply {
                        height = MATCH_PARENT
                    }
                }

                padding = blueprint.padding
                // Clip the content inside the border so it follows the rounded corners
                if (blueprint.border.width.isSet && blueprint.cornerRadius > 0.dp) {
                    // The inner radius is the outer radius minus border.width.min. For example,
                    // 16dp minus 4dp clips at 12dp, and nothing is clipped without a set border or
                    // with a zero radius.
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
            with(text3) {
                applyAppearance(appearance = blueprint.text3Appearance)
                margin = blueprint.textView3Margin
                text = blueprint.text3
            }

            elementsContainer.apply {
                // Cloning keeps the layout's existing constraints, and only the top, pile-up and
                // bottom links below are overridden before applyTo writes them back. Links among
                // text1, text2 and text3 are not set here and stay as cloned.
                ConstraintSet().apply {
                    clone(elementsContainer)
                    when (blueprint.imageViewPosition) {
                        VerticalItemImagePosition.TOP -> {
                            connectParentTop(
                                viewId = R.id.image,
                                size = blueprint.imageViewMargin.top.toPixel(context.resources),
                            )
                            connectPileUp(
                                startView = R.id.image,
                                endView = R.id.text1,
                                size = (blueprint.imageViewMargin.bottom + blueprint.textView1Margin.top).toPixel(
                                    context.resources
                                ),
                            )
                            // With the image on top, text3 is the bottom-most view, so its bottom
                            // margin becomes the gap to the container bottom.
                            connectParentBottom(
                                viewId = R.id.text3,
                                size = blueprint.textView3Margin.bottom.toPixel(context.resources),
                            )
                        }
                        VerticalItemImagePosition.BOTTOM -> {
                            connectParentTop(
                                viewId = R.id.text1,
                                size = blueprint.textView1Margin.top.toPixel(context.resources),
                            )
                            // The last text and the image are joined by text3's bottom margin plus
                            // the image's top margin. For example, 6dp plus 10dp gives 16dp,
                            // converted to pixels.
                            connectPileUp(
                                startView = R.id.text3,
                                endView = R.id.image,
                                size = (blueprint.textView3Margin.bottom + blueprint.imageViewMargin.top).toPixel(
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

            // Returning from inside the with block exits build and hands back the root holding
            // every configured child.
            return root
        }
    }
}
