/*
 * Draws a full-width box in the given color at the given ratio, with the no-image drawable
 * centered and scaled to fit. The optional text becomes the box's accessibility description, while
 * the icon itself has no description.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.element

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.foundation.Image
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.util.Ratio

@Composable
fun AtomNoImage(
    modifier: Modifier = Modifier,
    color: Color,
    aspectRatio: Ratio,
    stringResource: String?,
) {
    Box(
        contentAlignment = Alignment.Center,
        modifier = modifier
            .fillMaxWidth()
            .background(color)
            .aspectRatio(aspectRatio.widthRatio)
            .semantics { stringResource?.let { contentDescription = it } },
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_atom_no_image),
            contentDescription = null,
            contentScale = ContentScale.Fit,
        )
    }
}
