/*
 * Draws My Page content inside the app theme, and first places the app's blurred background when
 * effectStyle is 0 or more. The background is cut to the compose view's place within the root
 * view. The left and top insets come from the two window positions, and the right and bottom
 * insets come from the views' widths and heights, which are read as this composes.
 */
package li.yapp.sdk.features.point1.presentation.view

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.IntRect
import li.yapp.sdk.core.presentation.view.composable.theme.YappliTheme
import li.yapp.sdk.features.point1.presentation.view.composable.BlurredAppBackground

/**
 * The My Page background in the app theme: for a blur effect style of 0 or more, the app
 * background blurred and lined up with composeLayout's place inside rootLayout (gradientPos is
 * composeLayout's window position, gradientOrigin rootLayout's); then content.
 */
@Composable
internal fun MypageTheme(
    effectStyle: Int,
    gradientPos: Pair<Int, Int>,
    gradientOrigin: Pair<Int, Int>,
    rootLayout: View,
    composeLayout: View,
    content: @Composable () -> Unit,
) {
    YappliTheme {
        // A negative effectStyle skips the background, so only content is drawn.
        if (effectStyle >= 0) {
            // Offset of the compose view inside the root layout, as left, top, right, bottom.
            val offsetX = gradientPos.first - gradientOrigin.first
            val offsetY = gradientPos.second - gradientOrigin.second
            // Example: compose view at window (40, 300), root at (0, 100), root 1080x1920 px and
            // compose view 1000x1200 px give offsets 40 and 200. Right is 1080-1000-40 = 40 and
            // bottom is 1920-1200-200 = 520, so IntRect(40, 200, 40, 520).
            BlurredAppBackground(
                effectStyle,
                IntRect(
                    offsetX,
                    offsetY,
                    rootLayout.width - composeLayout.width - offsetX,
                    rootLayout.height - composeLayout.height - offsetY,
                ),
            )
        }
        content()
    }
}
