/*
 * Builds a TextView in code from a TextViewBlueprint, without inflating a layout. build sets the
 * appearance, text, spacing and elevation, and passes background and border drawing to
 * BackgroundLoader and the icon to ImageLoader. It then adds a click action and a deferred
 * max-width rule, but only when the blueprint supplies them. Any other blueprint type is rejected.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.doOnLayout
import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.presentation.extension.enableRippleEffect
import li.yapp.sdk.core.presentation.extension.setMargin
import li.yapp.sdk.core.presentation.extension.setPadding
import li.yapp.sdk.features.atom.presentation.entity.TextViewBlueprint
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
class TextViewBuilder(
    private val activity: Activity,
    private val backgroundLoader: BackgroundLoader,
    private val imageLoader: ImageLoader,
) : ViewBuilder {

    override fun build(
        blueprint: ViewBlueprint,
        parent: ViewGroup?,
        recyclerViewWidth: Int,
        layoutParamsHint: ViewGroup.LayoutParams,
        coroutineScope: CoroutineScope,
        atomInterface: AtomInterface,
    ): View {
        if (blueprint !is TextViewBlueprint) {
            throw InvalidParameterException("TextViewBuilder only supports TextViewBlueprint.")
        }

        val binding = TextView(activity)
        binding.layoutParams = layoutParamsHint

        binding.applyAppearance(blueprint.textAppearance)
        binding.text = blueprint.text.ifEmpty { null } ?: "\u200B"

        binding.setMargin(blueprint.margin)
        // The padding is widened by the border width, so the text starts inside a border of that
        // width.
        binding.setPadding(blueprint.padding + blueprint.borderWidth)
        binding.elevation = blueprint.elevation.toPixel(binding.resources).toFloat()

        backgroundLoader.loadBackground(
            view = binding,
            coroutineScope = coroutineScope,
            backgroundColor = blueprint.backgroundColor,
            backgroundImageUri = blueprint.backgroundImageUri,
            borderColor = blueprint.borderColor,
            borderWidth = blueprint.borderWidth,
            cornerRadius = blueprint.cornerRadius
        )

        imageLoader.loadTextIcon(
            textView = binding,
            iconUri = blueprint.iconImageUri,
            position = when(blueprint.iconPosition) {
                // As an expression, this when must cover every IconPosition value to compile,
                // mapping each onto the loader's own enum.
                TextViewBlueprint.IconPosition.Start -> ImageLoader.TextViewIconPosition.Start
                TextViewBlueprint.IconPosition.End -> ImageLoader.TextViewIconPosition.End
            }
        )
        // iconMargin sets the gap TextView keeps between its text and its compound drawables.
        binding.compoundDrawablePadding = blueprint.iconMargin.toPixel(binding.resources)

        blueprint.doAction?.let { doAction ->
            binding.setOnClickListener { doAction(activity) }
            // Ripple feedback is added only together with an action, so text without an action
            // shows none.
            binding.enableRippleEffect()
        }

        // The limit depends on the parent's width, which is known only after layout, so it runs in
        // doOnLayout. The width goes through getMaxWidth, and the parent is asked to lay out again
        // so the new maxWidth applies. The cast expects a parent by then.
        blueprint.getMaxWidth?.let { getMaxWidth ->
            binding.doOnLayout {
                val parentWidth = Dp.fromPixel(binding.resources, (binding.parent as View).width)
                binding.maxWidth = getMaxWidth(parentWidth).toPixel(binding.resources)
                binding.parent.requestLayout()
            }
        }

        return binding
    }
}
