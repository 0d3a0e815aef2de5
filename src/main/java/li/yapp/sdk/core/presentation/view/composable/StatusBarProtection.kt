/*
 * Draws a full-width bar in the given color, exactly as tall as the top status-bar inset. If the
 * inset is zero, the bar has no height.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity

@Composable
fun StatusBarProtection(color: Color) {
    val insets = WindowInsets.statusBars
    val density = LocalDensity.current
    // getTop returns pixels, so the value is turned into dp with the same density before it is
    // used as a height.
    val statusBarTop = insets.getTop(density)
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(with(density) { statusBarTop.toDp() })
            .background(color)
    )
}
