/*
 * Renders a button block with Jetpack Compose. Content casts the generic blueprint to
 * ButtonViewBlueprint and draws an AtomContainer styled from the blueprint's appearance. Inside it
 * places an AtomButton whose width follows the blueprint's width setting. Taps reach the
 * AtomInterface only when the blueprint's action reports hasAction. Otherwise the button gets no
 * click handler at all.
 */
package li.yapp.sdk.features.atom.presentation.view.builder

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import java.security.InvalidParameterException
import li.yapp.sdk.core.presentation.di.FragmentViewLifecycleOwner
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.ButtonViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.util.BackgroundLoader
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.extension.composeAlignment
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.atom.domain.entity.appearance.ButtonBlockAppearance
import li.yapp.sdk.features.atom.presentation.view.composable.AtomButton
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth

class ButtonViewBuilder(
    context: Context,
    @FragmentViewLifecycleOwner
    private val viewLifeCycleOwner: LifecycleOwner,
    backgroundLoader: BackgroundLoader,
) : ComposableViewBuilder(context, viewLifeCycleOwner.lifecycle) {

    @Composable
    override fun Content(
        blueprint: ViewBlueprint,
        modifier: Modifier,
        atomInterface: AtomInterface,
    ) {
        // Any blueprint of another type throws InvalidParameterException here. This lets the rest
        // of Content read button-specific fields without further checks.
        val button = blueprint as? ButtonViewBlueprint
            ?: throw InvalidParameterException("ButtonViewBuilder only supports ButtonViewBlueprint.")

        // Alignment, background, border, margin, padding, corner radius and elevation all come
        // from the blueprint's appearance, while vertical alignment is pinned to Top whatever the
        // appearance says.
        AtomContainer(
            modifier = modifier,
            contentAlignment = button.appearance.buttonAlignment.composeAlignment,
            blockAppearance = button.appearance.background,
            verticalAlignment = VerticalAlignment.Top,
            border = button.appearance.border,
            margin = button.appearance.margin,
            padding = button.appearance.padding,
            cornerRadius = button.appearance.cornerRadius,
            elevation = button.appearance.elevation,
        ) {
            // CONTENT measures the button at the width of its own content, and FULL stretches it
            // across the container's width. Because this when is used as an expression, it must
            // cover every width setting.
            val buttonModifier = when (button.appearance.buttonWidthSetting) {
                ButtonBlockAppearance.ButtonWidthSetting.CONTENT -> Modifier.wrapContentWidth()
                ButtonBlockAppearance.ButtonWidthSetting.FULL -> Modifier.fillMaxWidth()
            }

            // When hasAction is false, onClick is null rather than a lambda. In that case
            // onButtonClicked is never invoked for an empty action, and the same action object is
            // forwarded unchanged when it is invoked.
            AtomButton(
                modifier = buttonModifier,
                buttonAppearance = button.appearance.button,
                label = button.text,
                iconSource = button.icon,
                onClick = if (button.action.hasAction) {
                    { atomInterface.onButtonClicked(button.action) }
                } else null
            )
        }
    }

}
