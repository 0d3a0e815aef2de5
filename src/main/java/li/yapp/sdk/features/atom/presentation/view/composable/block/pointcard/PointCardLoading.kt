/*
 * Draws a blank, rounded, card-shaped box filled with the point card placeholder color.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import li.yapp.sdk.R

@Composable
internal fun PointCardLoading(
    modifier: Modifier
) {
    // Height is the width divided by 1.6, so a 320dp-wide slot gets a 200dp-tall box. The Int
    // passed to RoundedCornerShape is a percent, so the corners round by 8% of the shorter side.
    Spacer(
        modifier
            .fillMaxWidth()
            .aspectRatio(1.6f)
            .background(
                color = colorResource(id = R.color.atom_point_card_placeholder_color),
                shape = RoundedCornerShape(8)
            )
    )
}
