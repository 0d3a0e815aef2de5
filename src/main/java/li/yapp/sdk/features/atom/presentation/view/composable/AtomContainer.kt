/*
 * Wraps atom content in a rounded, optionally shadowed and clickable box that layers a border, a
 * background colour, a background image and padded content. An outer box adds the margin around
 * the caller's modifier. An inner box, clipped to cornerRadius by shadow, stacks the border
 * canvas, the colour fill, the image and the content in that order, so later layers paint over
 * earlier ones. The fill and the image use matchParentSize, so only the content box sets the inner
 * box's size. All three are inset by the border widths and clipped to a shape whose corners shrink
 * by the adjacent border widths.
 */
package li.yapp.sdk.features.atom.presentation.view.composable

import android.net.Uri

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.InspectableValue
import androidx.compose.ui.platform.LocalContext

import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding

/**
 * 대부분의 atom에서 활용되는 컨테이너입니다.
 *
 * [modifier]는 컨테이너 크기의 수정에 이용됩니다.\
 * [contentAlignment]는 컨테이너 안의 컴포넌트에 대한 상대적인 배치입니다. 기본값은 컨테이너 위쪽 시작 부분입니다.\
 * [background]에는 배경으로 이용될 색상과 화상입니다. [Background.imageUri]가 [Uri.EMPTY]가 아니라면 이미지가 표시됩니다.\
 * [backgroundImageAlignment]를 사용하여 이미지 표시 중심 위치를 상대적으로 지정할 수 있습니다.\
 * [border]는 경계선의 폭과 색상을 지정합니다.\
 * [margin]은 배경색, 경계선 바깥에서 포함된 컴포저블 사이의 사각형의 간격입니다.\
 * [padding]은 배경색, 경계선 안과 포함된 컨텐츠 사이의 간격입니다.\
 * [radius]은 경계선과 배경의 모서리의 곡률입니다.\
 * [elevation]은 컨테이너 그림자의 표현입니다.\
 * [onClick]과 [onLongClick]은 각각 클릭 이벤트와 롱 클릭 이벤트의 핸들러입니다.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AtomContainer(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    background: Background,
    verticalAlignment: VerticalAlignment,
    border: Border,
    margin: RectDp,
    padding: RectDp,
    cornerRadius: Dp,
    elevation: Dp,
    onClick: (() -> Unit)? = null,
    onLongClick: (() -> Unit)? = null,
    content: @Composable BoxScope.() -> Unit
) {
    // Margin is applied before the caller's modifier, so a fixed size from the modifier excludes
    // the margin. clip = false keeps this layer from cutting off the shadow drawn by the inner
    // box.
    Box(
        Modifier
            .padding(margin)
            .then(modifier)
            .graphicsLayer(clip = false)
    ) {
        // shadow with clip = true also clips everything inside, including the click ripple, to the
        // rounded shape of radius cornerRadius.
        Box(
            Modifier
                .shadow(
                    elevation = elevation.composeDp,
                    shape = RoundedCornerShape(cornerRadius.composeDp),
                    clip = true
                )
                .then(
                    if (onClick != null || onLongClick != null) {
                        // The box is made clickable when either handler exists. With only
                        // onLongClick set, a tap runs an empty lambda but still counts as a click.
                        Modifier.combinedClickable(
                            onClick = onClick ?: {},
                            onLongClick = onLongClick
                        )
                    } else {
                        // With no handlers, no click semantics or ripple are added.
                        Modifier
                    }
                )
        ) {
            // draw rect border
            if (border.width.isSet && border.color != 0) {
                // Keying on cornerRadius and border gives the Canvas a new composition identity
                // whenever either value changes.
                key(cornerRadius, border) {
                    Canvas(
                        modifier = Modifier.matchParentSize()
                    ) {
                        // The radius is reduced by half of the top and left widths and floored at
                        // 0. For example, cornerRadius 8 with top 2 and left 2 gives 6, and
                        // cornerRadius 1 with top 4 and left 4 gives 0. The stroke width uses only
                        // border.width.top, so other side widths do not change the drawn line.
                        val radiusClipOuterBorder = (cornerRadius - (border.width.top + border.width.left) / 2)
                            .coerceAtLeast(0.dp)

                        // paint line
                        drawRoundRect(
                            color = Color(border.color),
                            cornerRadius = CornerRadius(radiusClipOuterBorder.composeDp.toPx()),
                            style = Stroke(width = border.width.top.composeDp.toPx())
                        )
                    }
                }
            }

            // clip content.
            val radiusClipInnerBorder = (cornerRadius - (border.width.top + border.width.left) / 2)
                .coerceAtLeast(0.dp).composeDp
            // Each corner subtracts the average of its two adjacent side widths. For example,
            // cornerRadius 10 with top 4 and right 2 makes topEnd 10 − 3 = 7.
            val innerClip = RoundedCornerShape(
                topStart = radiusClipInnerBorder,
                topEnd = (cornerRadius - (border.width.top + border.width.right) / 2)
                    .coerceAtLeast(0.dp).composeDp,
                bottomEnd = (cornerRadius - (border.width.bottom + border.width.right) / 2)
                    .coerceAtLeast(0.dp).composeDp,
                bottomStart = (cornerRadius - (border.width.bottom + border.width.left) / 2)
                    .coerceAtLeast(0.dp).composeDp
            )

            // An ARGB value of 0 skips the fill entirely.
            if (background.color != 0) Box(
                Modifier
                    .matchParentSize()
                    .padding(border.width)
                    .clip(innerClip)
                    .background(Color(background.color))
            )
            // The image is requested only when imageUri differs from Uri.EMPTY.
            if (background.imageUri != Uri.EMPTY) {
                // The image gets the same inset and clip as the colour fill, so it covers exactly
                // the same area.
                val imageModifier = Modifier
                    .matchParentSize()
                    .padding(border.width)
                    .clip(innerClip)
                // Coil needs the Android context to build the request. crossfade fades the image
                // in once loaded instead of swapping it in abruptly.
                val imageRequest = ImageRequest.Builder(LocalContext.current)
                    .data(background.imageUri)
                    .crossfade(true)
                    .build()
                AsyncImage(
                    model = imageRequest,
                    contentDescription = null,
                    modifier = imageModifier,
                    alignment =
                    when (verticalAlignment) {
                        // Each case keeps the image horizontally centred and picks only the
                        // vertical anchor.
                        VerticalAlignment.Top -> Alignment.TopCenter
                        VerticalAlignment.Center -> Alignment.Center
                        VerticalAlignment.Bottom -> Alignment.BottomCenter
                    }
                )
            }

            // content: the content size follows how the external modifier sizes the container
            val contentWidthModifier = if (modifier.any { (it as? InspectableValue)?.nameFallback == "wrapContentWidth" }) {
                // If the caller's modifier contains a wrapContentWidth element, the content wraps
                // its width. Otherwise it fills the width.
                Modifier.wrapContentWidth()
            } else {
                // Filling the width lets contentAlignment position smaller content across the
                // whole container.
                Modifier.fillMaxWidth()
            }
            // Height follows the same rule: it fills only if the caller used fillMaxHeight and
            // otherwise wraps. The border inset comes first, then the clip, then the inner
            // padding, so the padding lies inside the clipped area.
            Box(
                modifier = contentWidthModifier
                    .then(
                        if (modifier.any { (it as? InspectableValue)?.nameFallback == "fillMaxHeight" }) Modifier.fillMaxHeight()
                        else Modifier.wrapContentHeight()
                    )
                    .padding(border.width)
                    .clip(innerClip)
                    .padding(padding),
                contentAlignment = contentAlignment,
            ) {
                // The content runs in this Box's scope and is placed by contentAlignment.
                content()
            }
        }
    }
}
