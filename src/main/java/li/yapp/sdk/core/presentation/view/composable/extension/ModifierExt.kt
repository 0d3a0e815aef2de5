/*
 * Modifier helpers for applying a modifier chain only under a condition, drawing a bottom border
 * behind content, and drawing a fixed-size circular translucent backdrop.
 */
package li.yapp.sdk.core.presentation.view.composable.extension

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import li.yapp.sdk.R
import androidx.compose.foundation.shape.CircleShape

/**
 * Each branch builds on a fresh Modifier and is appended with then, so the lambda sees an empty
 * chain rather than the receiver; the default ifFalse adds nothing.
 */
fun Modifier.conditional(
    condition: Boolean,
    ifTrue: Modifier.() -> Modifier,
    ifFalse: Modifier.() -> Modifier = { this }
): Modifier {
    return if (condition) {
        then(ifTrue(Modifier))
    } else {
        then(ifFalse(Modifier))
    }
}

fun Modifier.drawBottomBorder(
    color: Color,
    thickness: Dp = 0.dp
): Modifier = drawBehind {
    val strokeWidth = thickness.toPx()
    // Centres the stroke half its width above the bottom so the whole line stays inside the
    // bounds; a height of 40px with a thickness of 2px gives y=39, covering 38 to 40.
    val y = size.height - strokeWidth / 2
    drawLine(color, Offset(0f, y), Offset(size.width, y), strokeWidth)
}

/**
 * Fixes a square of the padding size, clips it to a circle before the background is applied so the
 * fill is round, and tints it with the base color at the given alpha.
 */
@Composable
fun Modifier.zabuton(
    alpha: Float,
    padding: Dp = 44.dp,
    baseColor: Color = colorResource(R.color.zabuton_base_background_color),
): Modifier {
    val zabutonColor = baseColor.copy(alpha = alpha)
    return size(padding)
        .clip(CircleShape)
        .background(zabutonColor, RectangleShape)
}
