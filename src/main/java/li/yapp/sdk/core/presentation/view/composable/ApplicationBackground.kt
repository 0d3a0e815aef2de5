/*
 * Draws a full-size background from the image URI in the design settings. Coil loads the image
 * asynchronously with a crossfade and crops it to fill the area. The theme's background colour is
 * painted underneath, so it shows while the image loads or if nothing is drawn.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import li.yapp.sdk.core.presentation.view.composable.local.LocalApplicationDesignSettings
import li.yapp.sdk.core.presentation.view.composable.theme.LocalYappliColors

@Composable
fun ApplicationBackground(
    modifier: Modifier = Modifier
) {
    val settings = LocalApplicationDesignSettings.current
    val context = LocalContext.current
    // The request reads the URI from a composition local, so it is rebuilt on each recomposition
    // and follows any change to the settings.
    val builder = ImageRequest
        .Builder(context)
        .data(settings.background.backgroundImageUri)
    // further builder setup provided by the image library
    builder.crossfade(true)
    val request = builder.build()
    // ContentScale.Crop is given to both the painter and the Image, so the image is loaded and
    // drawn to cover the whole area, with any overflow cut off.
    Image(
        painter = rememberAsyncImagePainter(
            model = request,
            contentScale = ContentScale.Crop
        ),
        contentDescription = null,
        modifier = modifier
            .fillMaxSize()
            .background(
                color = LocalYappliColors.current.backgroundColor,
                shape = RectangleShape
            ),
        contentScale = ContentScale.Crop
    )
}
