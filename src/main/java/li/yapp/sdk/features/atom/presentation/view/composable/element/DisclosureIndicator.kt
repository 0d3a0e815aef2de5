/*
 * Draws the disclosure indicator icon beside an item. It prefers a remotely loaded image and falls
 * back to a bundled arrow drawable. A local state copy of the appearance's URI decides which
 * painter is used: a Coil load error sets it to Uri.EMPTY, and the recomposition that follows
 * switches to the drawable. Size, start margin and tint come from the appearance, and the Original
 * colour leaves the icon untinted.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.element

import android.net.Uri
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance

@Composable
internal fun DisclosureIndicator(
    modifier: Modifier,
    appearance: DisclosureIndicatorAppearance,
) {
    // The state is re-seeded whenever the appearance supplies a new URI, so a previous load
    // failure does not stick to a different image.
    var imageUri by remember(
        key1 = appearance.image,
    ) { mutableStateOf(appearance.image) }
    // Keying on imageUri swaps the remembered painter when a failure flips it to Uri.EMPTY,
    // instead of keeping the failed async painter.
    val painter = key(imageUri) {
        if (imageUri != Uri.EMPTY) {
            // The model is appearance.image rather than imageUri, so the load always targets the
            // configured URI; imageUri only chooses the branch.
            rememberAsyncImagePainter(
                model = appearance.image,
                onState = { state ->
                    // Fall back to the bundled arrow icon when the image cannot be loaded
                    if (state is AsyncImagePainter.State.Error) {
                        // Writing the state triggers recomposition, which takes the else branch
                        // and shows the bundled arrow icon.
                        imageUri = Uri.EMPTY
                    }
                },
            )
        } else {
            // An empty URI means no custom icon was configured, so the bundled arrow is used
            // directly without a load attempt.
            painterResource(id = R.drawable.ic_arrow_right_atom)
        }
    }

    // Width includes contentMargin while start padding consumes it, leaving iconSize for the icon;
    // with iconSize 20 and contentMargin 200 the box is 220 wide.
    Icon(
        painter = painter,
        contentDescription = null,
        modifier = modifier
            .width((appearance.size + appearance.margin).composeDp)
            .height(appearance.size.composeDp)
            .padding(start = appearance.margin.composeDp),
        tint = when (val color = appearance.iconColor) {
            is DisclosureIndicatorAppearance.IconColor.Original -> Color.Unspecified
            is DisclosureIndicatorAppearance.IconColor.Tint -> Color(color.color)
        },
    )
}

@Composable
@Preview(
    showBackground = true,
)
/**
 * This preview takes the bundled-arrow branch because image is Uri.EMPTY, and shows the Tint
 * colour path in red.
 */
fun PreviewDisclosureIndicator() {
    DisclosureIndicator(
        modifier = Modifier,
        appearance = DisclosureIndicatorAppearance(
            position = DisclosureIndicatorAppearance.Position.CONTENTS,
            iconColor = DisclosureIndicatorAppearance.IconColor.Tint(android.graphics.Color.RED),
            margin = 200.dp,
            size = 20.dp,
            image = Uri.EMPTY,
        ),
    )
}
