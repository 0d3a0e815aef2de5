/*
 * Draws a full-width rounded box in a fixed color from resources, with its height derived from its
 * width.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import li.yapp.sdk.R

@Composable
fun BlockLoadingPlaceHolder(
    modifier: Modifier
) {
    // With a fixed aspect ratio of 1.6, a 360dp-wide box is 360 / 1.6 = 225dp tall.
    // RoundedCornerShape(8) rounds each corner by 8 percent of the shorter side, which here is
    // 18dp.
    Box(
        modifier = modifier
            .fillMaxWidth(fraction = 1f)
            .aspectRatio(ratio = 1.6f)
            .background(
                color = colorResource(R.color.atom_block_loading_placeholder_color),
                shape = RoundedCornerShape(8)
            )
    )
}
