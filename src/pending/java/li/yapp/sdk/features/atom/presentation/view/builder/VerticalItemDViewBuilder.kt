/*
 * Builds the view-based form of a VerticalItemD item by inflating its binding layout and copying
 * the blueprint's values onto it. The root takes the caller's layout params, the outer margin,
 * padding equal to the border width, the elevation and a background drawn by BackgroundLoader. The
 * root is clickable only when the blueprint has an action. The inner elements container then gets
 * the content padding, and a rounded clip when a border is set. The two text views get their
 * appearance, margin and string. The inflated root is returned unattached, and adding it to a
 * parent is left to the caller.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.security.InvalidParameterException
import kotlinx.coroutines.CoroutineScope
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.presentation.extension.clipToRoundedCorner
import li.yapp.sdk.core.presentation.extension.setMargin
import li.yapp.sdk.core.presentation.extension.setPadding
import li.yapp.sdk.core.presentation.view.ActionClickListener
import li.yapp.sdk.databinding.ViewAtomVerticalItemDBinding
import li.yapp.sdk.features.atom.presentation.entity.VerticalItemDViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.extension.applyAppearance
import li.yapp.sdk.features.atom.presentation.view.builder.util.BackgroundLoader
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * ViewBlueprint#VerticalItemD から、それに対応するViewを生成する具体的な方法を提供します。
 */
class VerticalItemDViewBuilder(
    private val context: Context,
    private val backgroundLoader: BackgroundLoader
): ViewBuilder {

    override fun build(
        blueprint: ViewBlueprint,
        root: ViewGroup?,
        position: Int,
        layoutParamsHint: ViewGroup.LayoutParams,
        coroutineScope: CoroutineScope,
        atomInterface: AtomInterface
    ): View {
        // Any blueprint that is not a VerticalItemDViewBlueprint makes as? return null, and the
        // elvis throws InvalidParameterException.
        val verticalItemD = blueprint as? VerticalItemDViewBlueprint ?: throw InvalidParameterException("VerticalItemDViewBuilder only supports VerticalItemDViewBlueprint.")
        // Inflated with no parent, so the root's layout params come only from layoutParamsHint,
        // set just below.
        val binding = ViewAtomVerticalItemDBinding.inflate(LayoutInflater.from(context))

        binding.root.apply {
            layoutParams = layoutParamsHint
            setMargin(verticalItemD.margin)
            // Padding the root by the border width keeps the inner content clear of the border
            // band drawn around the edge.
            setPadding(verticalItemD.border.width)
            elevation = verticalItemD.elevation.toPixel(resources)

            // Background color or image, border color and width, and corner radius all go to
            // BackgroundLoader, together with the caller's coroutine scope.
            backgroundLoader.loadBackground(
                view = this,
                coroutineScope = coroutineScope,
                backgroundColor = verticalItemD.background.color,
                backgroundImageUri = verticalItemD.background.imageUri,
                borderColor = verticalItemD.border.color,
                borderWidth = verticalItemD.border.width,
                cornerRadius = verticalItemD.cornerRadius
            )

            // With no action the view is disabled and any earlier listener is cleared, so a tap
            // does nothing.
            if (verticalItemD.action.hasAction) {
                isEnabled = true
                setOnClickListener(ActionClickListener(atomInterface = atomInterface, atomViewBlueprint = verticalItemD))
            } else {
                isEnabled = false
                setOnClickListener(null)
            }
        }

        binding.elementsContainer.apply {
            // The inner container stretches only when the caller asks the item to fill its
            // parent's height. With any other hint, such as WRAP_CONTENT, the height from the
            // layout is kept.
            if (layoutParamsHint.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                // The existing params object is changed and assigned back, because the assignment
                // makes the view lay itself out again.
                layoutParams = layoutParams.apply {
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
            setPadding(verticalItemD.padding)
            // The clip is applied only when a border width is set and the radius is above 0 dp.
            // Its radius is the corner radius minus border.width.min. For example, 12 dp with a 2
            // dp minimum gives a 10 dp clip, so content corners follow the border's inner edge.
            if (verticalItemD.border.width.isSet && verticalItemD.cornerRadius > 0.dp) {
                clipToRoundedCorner(radius = (verticalItemD.cornerRadius - verticalItemD.border.width.min).toPixel(resources))
            }
        }
        // Each text view takes the appearance, margin and text from its own numbered fields on the
        // blueprint.
        binding.text1.apply {
            applyAppearance(verticalItemD.text1Appearance)
            setMargin(verticalItemD.textView1Margin)
            text = verticalItemD.text1
        }

        binding.text2.apply {
            applyAppearance(verticalItemD.text2Appearance)
            setMargin(verticalItemD.textView2Margin)
            text = verticalItemD.text2
        }

        return binding.root
    }
}
