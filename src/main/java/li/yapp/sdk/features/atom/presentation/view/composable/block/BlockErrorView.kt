/*
 * Renders an error message inside an AtomContainer styled by the given ErrorAppearance, with the
 * text aligned to the top.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.ErrorAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer

@Composable
fun BlockErrorView(
    modifier: Modifier,
    errorAppearance: ErrorAppearance,
    message: String
) {
    // Background, border, margin, corner radius and elevation all come from the appearance, but
    // padding is always RectDp.EMPTY rather than taken from it.
    AtomContainer(
        modifier = modifier,
        background = errorAppearance.background,
        verticalAlignment = VerticalAlignment.Top,
        border = errorAppearance.border,
        margin = errorAppearance.margin,
        padding = RectDp.EMPTY,
        cornerRadius = errorAppearance.cornerRadius,
        elevation = errorAppearance.elevation
    ) {
        BasicText(text = message)
    }
}
