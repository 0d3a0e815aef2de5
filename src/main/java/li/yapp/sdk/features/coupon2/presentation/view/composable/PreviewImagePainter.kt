/*
 * Returns the painter for a coupon image. In inspection mode it gives the bundled no-image
 * drawable and makes no request. Otherwise it gives a Coil painter that loads the URI with a
 * crossfade, uses the same drawable as placeholder and error image, and scales to fit.
 */
package li.yapp.sdk.features.coupon2.presentation.view.composable

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.graphics.painter.Painter
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.request.error
import coil3.request.placeholder
import li.yapp.sdk.R

@Composable
internal fun previewImagePainter(imageUrl: Uri): Painter {
    if (LocalInspectionMode.current) {
        return painterResource(id = R.drawable.ic_atom_no_image)
    } else {
        val context = LocalContext.current
        // The painter is remembered across recompositions; the no-image drawable covers both
        // loading and failure.
        return rememberAsyncImagePainter(
            ImageRequest.Builder(context).data(imageUrl)
                .crossfade(true)
                .placeholder(R.drawable.ic_atom_no_image)
                .error(R.drawable.ic_atom_no_image).build(),
            contentScale = ContentScale.Fit
        )
    }
}
