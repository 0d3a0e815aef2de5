/*
 * Draws the placeholder for a missing image: a full-width box filled with the given color, its
 * height set by the ratio, with the no-image icon centered inside it.
 */
package li.yapp.sdk.features.atom.presentation.view.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import li.yapp.sdk.R
import li.yapp.sdk.core.domain.util.Ratio

@Composable
fun AtomNoImage(
    modifier: Modifier = Modifier,
    color: Color,
    aspectRatio: Ratio,
) {
    // aspectRatio comes after fillMaxWidth, so the height is the full width divided by widthRatio.
    // For example, a 300px-wide box with widthRatio 2 is 150px tall.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(color = color)
            .aspectRatio(aspectRatio.widthRatio),
        contentAlignment = Alignment.Center,
    ) {
        // ContentScale.Inside shrinks the icon only when it is larger than the box and otherwise
        // draws it at its own size. A null contentDescription keeps accessibility services from
        // announcing it.
        Image(
            painter = painterResource(id = R.drawable.ic_atom_no_image),
            contentDescription = null,
            contentScale = ContentScale.Inside,
        )
    }
}

@Preview
@Composable
private fun Preview() {
    AtomNoImage(
        color = Color.LightGray,
        aspectRatio = Ratio(4f, 3f),
    )
}
