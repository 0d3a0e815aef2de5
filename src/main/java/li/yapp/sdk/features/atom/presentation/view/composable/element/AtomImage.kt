/*
 * Shows an image for an atom: when the URI is empty it goes straight to fallback content,
 * otherwise it loads the URI with Coil through SubcomposeAsyncImage. The trim type picks the
 * trimming method: Circumscribed clips the composable to a rounded shape and crops, while
 * Inscribed changes the bitmap itself and fits it inside. While loading, a spacer holds space at a
 * ratio taken from the measured size, the URL, or a square default. On error, AtomImageFallback
 * picks no-image, blank or nothing from errorContent. The measured size is kept in remembered
 * state so that later recompositions can pass it to the Inscribed transformation.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.element

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImage
import coil3.compose.SubcomposeAsyncImageContent
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.request.transformations
import coil3.size.Size
import coil3.transform.RoundedCornersTransformation
import coil3.transform.Transformation
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.util.YLImageUtil
import li.yapp.sdk.features.atom.domain.entity.appearance.ImageAppearance
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding
import li.yapp.sdk.features.atom.presentation.view.util.ResizeForInscribedTransformation

@Composable
fun AtomImage(
    modifier: Modifier,
    uri: Uri,
    text: String?,
    appearance: ImageAppearance,
    paddingDp: RectDp = RectDp.EMPTY,
    fallbackForAuto: Boolean = false,
    fallback: (@Composable BoxScope.() -> Unit)? = null,
) {
    // AUTO has no fixed ratio, so fallback content uses a square; for example, an AUTO image that
    // fails to load shows a 1:1 no-image box.
    val ratio =
        if (appearance.aspectRatio == Ratio.AUTO) Ratio(1f, 1f)
        else appearance.aspectRatio

    // An empty URI never starts a request and shows only the fallback, with the same padding and
    // clipping rules as a loaded image.
    if (uri == Uri.EMPTY) {
        val modifierWithPadding = modifier.padding(paddingDp)
        Box(
            modifier = if (appearance.trimType == ImageAppearance.TrimType.Circumscribed) {
                modifierWithPadding.clip(RoundedCornerShape(appearance.cornerRadius.composeDp))
            } else {
                modifierWithPadding
            },
        ) {
            AtomImageFallback(
                appearance,
                text,
                ratio,
                fallback,
            )
        }
    } else {
        // Stays null until the first onSizeChanged, so the first request is built without the
        // resize transformation.
        var imageSize: IntSize? by remember { mutableStateOf(null) }

        val modifierWithPadding = modifier.padding(paddingDp)
        val clippedModifier =
            if (appearance.trimType == ImageAppearance.TrimType.Circumscribed) {
                modifierWithPadding.clip(RoundedCornerShape(appearance.cornerRadius.composeDp))
            } else {
                modifierWithPadding
            }

        // Only Inscribed transforms the bitmap. The radius is turned from dp to pixels because
        // Coil works in pixels; for example, 8dp at density 2 becomes 16px.
        val transformations: List<Transformation> =
            if (appearance.trimType == ImageAppearance.TrimType.Inscribed) {
                val density = LocalDensity.current
                listOfNotNull(
                    imageSize?.let {
                        ResizeForInscribedTransformation(
                            appearance.aspectRatio,
                            it.width,
                            it.height,
                        )
                    },
                    RoundedCornersTransformation(
                        with(density) { appearance.cornerRadius.composeDp.toPx() }
                    ),
                )
            } else {
                emptyList()
            }

        // Both cache keys are the URI string, and Size.ORIGINAL requests the image at its own
        // resolution instead of the composable's size.
        SubcomposeAsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(uri)
                .memoryCacheKey(uri.toString())
                .diskCacheKey(uri.toString())
                .size(Size.ORIGINAL)
                .transformations(transformations)
                .crossfade(true)
                .build(),
            contentDescription = null,
            modifier = clippedModifier.onSizeChanged { imageSize = it },
            contentScale = if (appearance.aspectRatio == Ratio.AUTO) {
                // With AUTO the image fills the width, so its height follows the image's own
                // ratio.
                ContentScale.FillWidth
            } else {
                when (appearance.trimType) {
                    ImageAppearance.TrimType.Inscribed -> ContentScale.Inside
                    ImageAppearance.TrimType.Circumscribed -> ContentScale.Crop
                }
            },
        ) {
            // Collecting the painter state makes this slot switch between the loaded content, the
            // fallback and the placeholder.
            val state by painter.state.collectAsState()
            when (state) {
                is AsyncImagePainter.State.Success -> SubcomposeAsyncImageContent()
                is AsyncImagePainter.State.Error -> AtomImageFallback(
                    appearance,
                    text,
                    ratio,
                    fallback,
                )

                else -> {
                    // Any state other than success or error, such as loading, gets a spacer at the
                    // expected ratio; a null ratio leaves the spacer unsized.
                    val placeholderAspectRatio = calculatePlaceholderAspectRatio(
                        imageSize,
                        uri,
                        LocalContext.current,
                        fallbackForAuto,
                    )

                    val placeholderModifier =
                        placeholderAspectRatio?.let {
                            Modifier.aspectRatio(ratio = it)
                        } ?: Modifier

                    Spacer(modifier = placeholderModifier)
                }
            }
        }
    }
}

/**
 * Chooses the content for an error or an empty URI from errorContent. None draws nothing. NoImage
 * uses the caller's fallback if one is given, and otherwise the no-image box. Blank and Space draw
 * an empty spacer at the same ratio.
 */
@Composable
fun BoxScope.AtomImageFallback(
    appearance: ImageAppearance,
    text: String?,
    ratio: Ratio,
    fallback: (@Composable BoxScope.() -> Unit)? = null,
) {
    when (appearance.errorContent) {
        ImageAppearance.ErrorContent.None -> {}
        ImageAppearance.ErrorContent.NoImage -> {
            if (fallback != null) {
                fallback()
            } else {
                AtomNoImage(
                    modifier = if (appearance.trimType == ImageAppearance.TrimType.Inscribed) {
                        // Inscribed never clips the outer modifier, so the no-image box rounds its
                        // own corners here; Circumscribed is already clipped by the parent.
                        Modifier.clip(RoundedCornerShape(appearance.cornerRadius.composeDp))
                    } else {
                        Modifier
                    },
                    color = Color(appearance.errorContentBackgroundColor),
                    aspectRatio = ratio,
                    text,
                )
            }
        }

        ImageAppearance.ErrorContent.Blank, ImageAppearance.ErrorContent.Space -> {
            // Gets the same ratio.widthRatio that AtomNoImage uses, so blank content takes the
            // same space as the no-image box would.
            Spacer(
                Modifier
                    .aspectRatio(ratio.widthRatio)
            )
        }
    }
}

/**
 * Returns width divided by height from the first source that has a positive height: the measured
 * size first, then the size parsed from the URL. If neither works it returns 1 when
 * fallbackEnabled is set, and null otherwise. For example, a 300x150 measurement gives 2.0.
 */
private fun calculatePlaceholderAspectRatio(
    imageSize: IntSize?,
    uri: Uri,
    context: Context,
    fallbackEnabled: Boolean,
): Float? {
    imageSize?.let {
        // Checking for a positive height avoids dividing by zero; a zero-height measurement falls
        // through to the URL.
        if (it.height > 0) { return it.width.toFloat() / it.height }
    }
    val size = YLImageUtil.parseImageUrlToSize(
        context,
        uri.toString(),
    )
    val aspectRatio = if (size != null && size.height > 0) {
        size.width.toFloat() / size.height
    } else {
        null
    }
    if (aspectRatio == null && fallbackEnabled) { return 1f }
    return aspectRatio
}
