/*
 * Builds the view-based form of a VerticalItemE item by inflating its binding layout and copying
 * the blueprint's values onto it. The root gets the caller's layout params, margin, border-width
 * padding, elevation and a background from BackgroundLoader. It becomes clickable only when the
 * blueprint has an action. The inner elements container gets content padding and, when a border is
 * set, a rounded clip. Three text views then get their appearance, margin and text; the first is
 * also vertically centered. The root is returned unattached for the caller to place.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.content.Context
import android.view.Gravity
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
import li.yapp.sdk.databinding.ViewAtomVerticalItemEBinding
import li.yapp.sdk.features.atom.presentation.entity.VerticalItemEViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.extension.applyAppearance
import li.yapp.sdk.features.atom.presentation.view.builder.util.BackgroundLoader
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * ViewBlueprint#VerticalItemE から、それに対応するViewを生成する具体的な方法を提供します。
 */
class VerticalItemEViewBuilder(
    private val context: Context,
    private val backgroundLoader: BackgroundLoader
) : li.yapp.sdk.features.atom.presentation.view.builder.ViewBuilder {

    override fun build(
        blueprint: ViewBlueprint,
        root: ViewGroup?,
        position: Int,
        layoutParamsHint: ViewGroup.LayoutParams,
        coroutineScope: CoroutineScope,
        atomInterface: AtomInterface
    ): View {
        // A blueprint of any other type makes as? return null, which the elvis turns into
        // InvalidParameterException.
        val verticalItemE = blueprint as? VerticalItemEViewBlueprint ?: throw InvalidParameterException("VerticalItemEViewBuilder only supports VerticalItemEViewBlueprint.")
        // No parent is given to inflate, so the layout params on the root come only from
        // layoutParamsHint.
        val binding = ViewAtomVerticalItemEBinding.inflate(LayoutInflater.from(context))

        binding.root.apply {
            layoutParams = layoutParamsHint
            setMargin(verticalItemE.margin)
            // Padding equal to the border width keeps content inside the border that is drawn
            // around the edge.
            setPadding(verticalItemE.border.width)
            elevation = verticalItemE.elevation.toPixel(resources)

            // All background and border values, plus the caller's coroutine scope, go to
            // BackgroundLoader in one call.
            backgroundLoader.loadBackground(
                view = this,
                coroutineScope = coroutineScope,
                backgroundColor = verticalItemE.background.color,
                backgroundImageUri = verticalItemE.background.imageUri,
                borderColor = verticalItemE.border.color,
                borderWidth = verticalItemE.border.width,
                cornerRadius = verticalItemE.cornerRadius
            )

            // Blueprints without an action get a disabled root and no listener, and any listener
            // set earlier is cleared.
            if (verticalItemE.action.hasAction) {
                isEnabled = true
                setOnClickListener(ActionClickListener(atomInterface = atomInterface, atomViewBlueprint = verticalItemE))
            } else {
                isEnabled = false
                setOnClickListener(null)
            }
        }

        binding.elementsContainer.apply {
            // The inner container matches its parent's height only when the hint height is
            // MATCH_PARENT. Otherwise its height from the layout is kept.
            if (layoutParamsHint.height == ViewGroup.LayoutParams.MATCH_PARENT) {
                // The params are changed in place and then assigned back, since the assignment
                // makes the view lay out again.
                layoutParams = layoutParams.apply {
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
            setPadding(verticalItemE.padding)
            // The clip needs both a set border width and a radius above 0 dp. Its radius is the
            // corner radius minus border.width.min. For example, 8 dp with a 1 dp minimum border
            // gives a 7 dp clip that matches the border's inner edge.
            if (verticalItemE.border.width.isSet && verticalItemE.cornerRadius > 0.dp) {
                clipToRoundedCorner(radius = (verticalItemE.cornerRadius - verticalItemE.border.width.min).toPixel(resources))
            }
        }

        binding.text1.apply {
            applyAppearance(verticalItemE.text1Appearance)
            setMargin(verticalItemE.textView1Margin)
            text = verticalItemE.text1
            // Gravity is set after applyAppearance, so text1 is centered vertically whatever the
            // appearance holds.
            gravity = Gravity.CENTER_VERTICAL
        }

        // text2 and text3 take only appearance, margin and text, and keep the gravity that follows
        // from those.
        binding.text2.apply {
            applyAppearance(verticalItemE.text2Appearance)
            setMargin(verticalItemE.textView2Margin)
            text = verticalItemE.text2
        }

        binding.text3.apply {
            applyAppearance(verticalItemE.text3Appearance)
            setMargin(verticalItemE.textView3Margin)
            text = verticalItemE.text3
        }

        return binding.root
    }
}
