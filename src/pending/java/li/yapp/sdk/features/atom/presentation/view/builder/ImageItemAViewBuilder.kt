/*
 * Builds a tappable image item from an ImageItemAViewBlueprint by inflating a view binding and
 * styling two nested views. The root carries the margin, elevation, click action, and a background
 * and border that load through a coroutine. The inner elementsContainer carries the content
 * padding, an optional rounded clip and the image. Padding the root by the border width keeps the
 * container, and so the image, inside the drawn border.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.core.view.updateLayoutParams
import java.security.InvalidParameterException
import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.presentation.extension.clipToRoundedCorner
import li.yapp.sdk.core.presentation.extension.setMargin
import li.yapp.sdk.core.presentation.extension.setPadding
import li.yapp.sdk.databinding.ViewAtomImageItemABinding
import li.yapp.sdk.features.atom.presentation.entity.ImageItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.extension.applyAppearance
import li.yapp.sdk.features.atom.presentation.view.builder.util.BackgroundLoader
import li.yapp.sdk.features.atom.presentation.view.builder.util.ImageLoader
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Reuses the same context and loaders for every build call, so each call inflates a new,
 * independent view tree.
 */
internal class ImageItemAViewBuilder(
    private val context: Context,
    private val backgroundLoader: BackgroundLoader,
    private val imageLoader: ImageLoader,
) : ViewBuilder {
    override fun build(
        blueprint: ViewBlueprint,
        group: ViewGroup,
        index: Int,
        layoutParamsHint: ViewGroup.LayoutParams,
        coroutineScope: CoroutineScope,
        atomInterface: AtomInterface,
    ): View {
        // Any other blueprint class fails here with an exception instead of producing a fallback
        // view.
        val blueprint = blueprint as? ImageItemAViewBlueprint
            ?: throw InvalidParameterException("ImageViewBuilder only supports ImageViewBlueprint.")

        // The binding is inflated without a parent, so the root has no layout params until the
        // hint is assigned below.
        val binding = ViewAtomImageItemABinding.inflate(LayoutInflater.from(context))
        binding.root.apply {
            // setup for Root View
            layoutParams = layoutParamsHint
            setMargin(blueprint.margin)
            // Insetting the root by the border width leaves the border stroke drawn by the
            // background visible around the container.
            setPadding(blueprint.border.width)
            elevation = blueprint.elevation.toPixel(resources)
            // The loader receives the coroutine scope, so a background image may appear after
            // build has already returned the view.
            backgroundLoader.loadBackground(
                    targetView = this,
                    coroutineScope = coroutineScope,
                    backgroundColor = blueprint.background.color,
                    backgroundImageUri = blueprint.background.imageUri,
                    borderColor = blueprint.border.color,
                    borderWidth = blueprint.border.width,
                    cornerRadius = blueprint.cornerRadius,
            )
            // The root is enabled only when there is an action, and otherwise the listener is
            // cleared so a tap does nothing.
            if (blueprint.action.hasAction) {
                isEnabled = true
                setOnClickListener(
                        ActionClickListener(
                                action = blueprint.action,
                                atomInterface = atomInterface
                        )
                )
            } else {
                isEnabled = false
                setOnClickListener(null)
            }
        }

        binding.elementsContainer.apply {
            // Only a MATCH_PARENT hint is copied down, and any other hint height leaves the
            // container's inflated height as is.
            if (layoutParamsHint.height == MATCH_PARENT) {
                // 親Viewがheightを指定してきている場合はwrap_contentから外す
                // 縦に親を埋めたい場合があるので
                updateLayoutParams<ViewGroup.LayoutParams> {
                    height = MATCH_PARENT
                }
            }
            setPadding(blueprint.padding)

            // Clip targetに指定できるのはborderをセットしてかつ角丸が1以上の場合のみ
            if (blueprint.border.width.isSet && blueprint.cornerRadius > 0.dp) {
                // For example, a cornerRadius of 8dp and a border min of 2dp give a 6dp clip,
                // which follows the inner edge of the border.
                val clipRadius = blueprint.cornerRadius - blueprint.border.width.min
                clipToRoundedCorner(clipRadius.toPixel(resources))
            }

            // load image only for elementsContainer
            binding.image.applyAppearance(blueprint.imageAppearance)
            // The appearance is applied to the image view before the load starts, and the same
            // appearance is passed to the loader.
            imageLoader.loadImage(
                    target = binding.image,
                    uri = blueprint.imageUri,
                    image = blueprint.imageAppearance,
            )
        }
        // The caller receives the styled root, not the container that holds the image.
        return binding.root
    }
}
