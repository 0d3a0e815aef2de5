/*
 * Lays text over a card inside a Box and shades it with a vertical gradient whose extent depends
 * on where the text sits. When the text is centred, a box the size of the parent carries the
 * gradient. Otherwise only the text column carries it. The padding's top and bottom are emitted as
 * spacers, placed inside or outside that shaded column so that the edge the text hugs is shaded
 * too.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.util

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.OverlayColor
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.view.composable.extension.composeAlignment

/**
 * Must be called from a BoxScope, because the overlay's matchParentSize and the column's align
 * both come from that scope.
 */
@Composable
fun BoxScope.CardItemTextContainer(
    textPosition: VerticalAlignment,
    overlayColor: OverlayColor,
    padding: RectDp,
    textElements: @Composable ColumnScope.() -> Unit
) {
    if (textPosition == VerticalAlignment.Center) {
        Box(
            modifier = Modifier
                .matchParentSize().withOverlayGradient(overlayColor)
        )
    }
    Column(
        modifier = Modifier.fillMaxWidth().wrapContentHeight().align(textPosition.composeAlignment)
    ) {
        // Vertical padding uses spacers rather than padding modifiers so that each can fall inside
        // or outside the shaded column. For Top, the top spacer is inside and the bottom one
        // outside. For Bottom, it is the reverse. For Center, both are outside, where the
        // full-size overlay still covers them.
        if (textPosition != VerticalAlignment.Top) {
            Spacer(modifier = Modifier.height(padding.top.composeDp))
        }
        val textModifier = Modifier.fillMaxWidth().wrapContentHeight()
        // Centered text is covered by the full-size overlay above, so only the other positions get their own
        Column(
            modifier = (if (textPosition != VerticalAlignment.Center) {
                // The background is applied before the horizontal padding, so the gradient spans
                // the full width, including the start and end insets.
                textModifier.withOverlayGradient(overlayColor)
            } else {
                textModifier
            }).padding(
                start = padding.left.composeDp,
                top = 0.dp,
                end = padding.right.composeDp,
                bottom = 0.dp
            ),
        ) {
            if (textPosition == VerticalAlignment.Top) {
                Spacer(modifier = Modifier.height(padding.top.composeDp))
            }
            textElements()
            if (textPosition == VerticalAlignment.Bottom) {
                Spacer(modifier = Modifier.height(padding.bottom.composeDp))
            }
        }
        if (textPosition != VerticalAlignment.Bottom) {
            Spacer(modifier = Modifier.height(padding.bottom.composeDp))
        }
    }
}

// Vertical gradient background from the overlay's top colour to its bottom colour
fun Modifier.withOverlayGradient(
    color: OverlayColor
): Modifier = this.background(
    brush = Brush.verticalGradient(
        listOf(Color(color.topColor), Color(color.bottomColor)),
        startY = 0.0f,
        endY = Float.POSITIVE_INFINITY
    )
)
