/*
 * Loads an image from a Uri with Coil at its original size and shows it according to an
 * ImageAppearance. The appearance sets the trim type, aspect ratio, corner radius, vertical
 * alignment and no-image placeholder. The measured layout size is captured into remembered state,
 * and the next recomposition rebuilds the request, adding a resize step for the Inscribed trim.
 * Each painter state decides what is drawn: nothing, a reserved space or preview label, the image,
 * or a placeholder.
 */
package li.yapp.sdk.features.atom.presentation.view.composable

import android.net.Uri

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import coil.request.ImageRequest
import coil.size.Size
import coil.transform.RoundedCornersTransformation
import coil.transform.Transformation

import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.ImageAppearance as Image
import li.yapp.sdk.features.atom.presentation.view.composable.extension.composeAlignment
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding
import li.yapp.sdk.features.atom.presentation.view.util.ResizeForInscribedTransformation

@Composable
fun AtomImage(
    modifier: Modifier,
    uri: Uri,
    appearance: Image,
    dp: RectDp = RectDp.EMPTY,
    content: (@Composable BoxScope.() -> Unit)? = null,
) {
    // This stays null until the first layout pass reports a size. Until then, Inscribed requests
    // have no resize step.
    val size: MutableState<IntSize?> = remember { mutableStateOf(null) }

    val paddedModifier =
        modifier
            .padding(dp)
            .let {
                // Circumscribed images are clipped to rounded corners by the modifier, because
                // Crop can draw past the box. Inscribed images get their corners from a bitmap
                // transformation instead.
                if (appearance.trimType == Image.TrimType.Circumscribed)
                    it.clip(RoundedCornerShape(appearance.cornerRadius.composeDp))
                else it
            }
            .onSizeChanged { size.value = it }

    // The request is rebuilt on every recomposition, so a new measured size produces a request
    // with different transformations.
    val imageRequest = ImageRequest.Builder(LocalContext.current)
        .data(uri)
        .size(Size.ORIGINAL)
        .transformations(
            buildList<Transformation> {
                // Circumscribed requests carry no transformations at all.
                if (appearance.trimType == Image.TrimType.Inscribed) {
                    // The resize step is only possible once the layout size is known
                    size.value?.let {
                        add(
                            ResizeForInscribedTransformation(
                                appearance.aspectRatio,
                                it.width,
                                it.height,
                            )
                        )
                    }
                    // RoundedCornersTransformation works in pixels, so the dp radius is converted
                    // with the current density and applied to all four corners.
                    LocalDensity.current.run {
                        appearance.cornerRadius.composeDp.toPx().let {
                            add(RoundedCornersTransformation(it, it, it, it))
                        }
                    }
                }
            }
        )
        .build()

    // With an AUTO ratio, the image fills the width and keeps its own proportions regardless of
    // trim type. Otherwise Inscribed fits the whole image inside the box, and Circumscribed crops
    // it to fill the box.
    val contentScale = if (appearance.aspectRatio == Ratio.AUTO) {
        ContentScale.FillWidth
    } else {
        when (appearance.trimType) {
            Image.TrimType.Inscribed -> ContentScale.Fit
            Image.TrimType.Circumscribed -> ContentScale.Crop
        }
    }

    SubcomposeAsyncImage(
        model = imageRequest,
        contentDescription = null,
        modifier = paddedModifier,
        contentScale = contentScale,
    ) {
        // An AUTO ratio falls back to 1:1 for the preview label and the no-image placeholder,
        // because those have no image proportions to follow.
        val ratio = if (appearance.aspectRatio == Ratio.AUTO) Ratio(1f, 1f) else appearance.aspectRatio
        // The Empty state draws nothing.
        when (painter.state) {
            AsyncImagePainter.State.Empty -> {
            }
            is AsyncImagePainter.State.Loading -> {
                val isPreview = LocalInspectionMode.current
                // Only in inspection mode, such as the IDE preview, is a colored box with a label
                // shown while loading.
                if (isPreview) {
                    Box(
                        modifier = modifier
                            .fillMaxWidth()
                            .aspectRatio(ratio.widthRatio)
                            .background(color = Color(appearance.noImageBackgroundColor)),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = "画像",
                            color = Color.White,
                            fontSize = 30.sp,
                            textAlign = TextAlign.Center,
                        )
                    }
                } else {
                    // With a fixed ratio, an empty spacer of the final height is reserved so the
                    // layout does not jump when the image arrives. With AUTO, nothing is reserved
                    // because the height is unknown until the image loads.
                    if (appearance.aspectRatio != Ratio.AUTO) {
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .aspectRatio(appearance.aspectRatio.widthRatio)
                        )
                    }
                }
            }
            is AsyncImagePainter.State.Success -> {
                // The image fills the width. Its height follows the image for AUTO and the fixed
                // ratio otherwise, and the content is placed by the appearance's vertical
                // alignment.
                SubcomposeAsyncImageContent(
                    modifier = Modifier
                        .fillMaxWidth()
                        .let { m ->
                            if (appearance.aspectRatio == Ratio.AUTO) m.wrapContentHeight()
                            else m.aspectRatio(appearance.aspectRatio.widthRatio)
                        },
                    alignment = appearance.verticalAlignment.composeAlignment
                )
            }
            is AsyncImagePainter.State.Error -> {
                // When showNoImagePlaceHolder is off, a failed load draws nothing. When it is on,
                // caller-supplied content takes precedence over the default placeholder.
                if (appearance.showNoImagePlaceHolder) {
                    if (content != null) {
                        content(this)
                    } else {
                        AtomNoImage(
                            modifier = Modifier.let {
                                // Only Inscribed placeholders are clipped here, because
                                // Circumscribed ones are already clipped by paddedModifier.
                                if (appearance.trimType == Image.TrimType.Inscribed)
                                    it.clip(RoundedCornerShape(appearance.cornerRadius.composeDp))
                                else it
                            },
                            color = Color(appearance.noImageBackgroundColor),
                            aspectRatio = ratio
                        )
                    }
                }
            }
        }
    }
}
