/*
 * Renders a video placeholder by passing the given URI and appearance to AtomImage with no text.
 * The trailing block paints the appearance's errorContentBackgroundColor over the parent's full
 * size. It also centers a cropped no-image icon unless hideNoImageIcon is true.
 */
package li.yapp.sdk.features.atom.presentation.view.composable

import android.net.Uri
import androidx.compose.foundation.Image as ComposeImage
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.graphics.Color
import li.yapp.sdk.R
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomImage
import li.yapp.sdk.features.atom.domain.entity.appearance.ImageAppearance as Image

@Composable
internal fun AtomVideoPlaceHolder(
    modifier: Modifier,
    placeHolderAppearance: Image,
    placeHolderUri: Uri,
    hideNoImageIcon: Boolean = false,
) {
    AtomImage(
        modifier = modifier,
        uri = placeHolderUri,
        text = null,
        appearance = placeHolderAppearance,
    ) {
        // matchParentSize gives the colored box exactly the parent's bounds without adding to the
        // parent's measured size.
        Box(
            modifier.matchParentSize().background(Color(placeHolderAppearance.errorContentBackgroundColor)),
            contentAlignment = Alignment.Center,
        ) {
            // The fallback icon is drawn unless the caller hides it
            if (!hideNoImageIcon) {
                // A null contentDescription makes accessibility services treat the icon as
                // decorative.
                ComposeImage(
                    painter = painterResource(R.drawable.ic_atom_video_no_image),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                )
            }
        }
    }
}
