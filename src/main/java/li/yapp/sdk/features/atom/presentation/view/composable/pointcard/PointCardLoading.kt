/*
 * Draws a loading placeholder for a point card: an empty full-width Spacer filled with a resource
 * color and given rounded corners.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.pointcard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import li.yapp.sdk.R

@Preview
@Composable
fun PointCardLoading() {
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1.6f)
            .background(
                color = colorResource(
                    id = R.color.atom_point_card_placeholder_color
                ),
                shape = RoundedCornerShape(8)
            )
    )
}
