/*
 * Draws one health-care text blueprint: a full-width Box, aligned by the appearance position,
 * around an AtomContainer that applies the background, border, margin, padding, radius and
 * elevation and holds an AtomText. Nothing is drawn when the appearance is hidden. PreviewText
 * runs the same path with the base appearance from getDefaultTextAppearance.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block.healthcare

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.block.HealthCareBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomText
import li.yapp.sdk.features.atom.presentation.view.composable.extension.composeAlignment

/**
 * Uses the base appearance with typeface 0 and a fixed string, so it shows the 13 sp style with
 * the 8 dp vertical margin.
 */
@Composable
internal fun PreviewText() = Text(
    HealthCareBlockViewBlueprint.Text(
        appearance = getDefaultTextAppearance(),
        text = "Text",
    )
)

/**
 * Composable function to display a text view.
 *
 * @param text The [HealthCareBlockViewBlueprint.Text] to be displayed in the view.
 */
@Composable
internal fun Text(
    text: HealthCareBlockViewBlueprint.Text,
) {
    // When hidden, nothing is emitted, so the margin held by AtomContainer takes no space either.
    if (text.appearance.hidden.not()) {
        Box(
            modifier = Modifier
                .fillMaxWidth(1F),
            contentAlignment = text.appearance.position.composeAlignment
        ) {
            // The container's vertical alignment is always Top and does not come from the
            // appearance. The margin is passed to the container and not to the Box, so it sits
            // inside the full-width Box.
            AtomContainer(
                modifier = Modifier.fillMaxWidth(),
                background = text.appearance.background,
                verticalAlignment = VerticalAlignment.Top,
                border = text.appearance.border,
                margin = text.appearance.margin,
                padding = text.appearance.padding,
                cornerRadius = text.appearance.radius,
                elevation = text.appearance.elevation,
                content = {
                    AtomText(appearance = text.appearance.textAppearance, text = text.text)
                }
            )
        }
    }
}
