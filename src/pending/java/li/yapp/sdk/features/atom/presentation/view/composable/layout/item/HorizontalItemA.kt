/*
 * Lays out an image beside a text block in a horizontal row inside an AtomContainer. The
 * blueprint's position value puts the image on the start side, on the end side, or leaves it out.
 * imageAppearance.width sets the image's share of the row width, and the text takes the rest, so
 * changing that value moves both widths together. A tap is forwarded to atomInterface as a link
 * action only when the blueprint holds a non-empty action. A preview with a sample blueprint and a
 * no-op interface closes the file.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.layout.item

import android.net.Uri
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.domain.util.sp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalItemImagePosition
import li.yapp.sdk.features.atom.domain.entity.appearance.ImageAppearance as Image
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.HorizontalItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.AtomImage
import li.yapp.sdk.features.atom.presentation.view.composable.AtomText
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

@Composable
internal fun HorizontalItemA(
    modifier: Modifier,
    blueprint: HorizontalItemAViewBlueprint,
    atomInterface: AtomInterface
) {
    // This container applies blueprint.padding itself, so the padding surrounds the whole row. The
    // action argument is null for Action.EMPTY, which leaves the row without a click handler.
    AtomContainer(
        modifier = modifier,
        background = blueprint.background,
        alignment = VerticalAlignment.Top,
        border = blueprint.border,
        margin = blueprint.margin,
        padding = blueprint.padding,
        cornerRadius = blueprint.cornerRadius,
        elevation = blueprint.elevation,
        action = blueprint.action.takeIf { it != Action.EMPTY }?.let {
            {
                // Each tap reports the captured action together with
                // blueprint.actionEventTracking.
                atomInterface.event(
                    AtomInterface.Event.LinkAction(
                        action = it,
                        eventTracking = blueprint.actionEventTracking
                    )
                )
            }
        }
    ) {
        // The row fills the width and wraps its height, and its children are centred vertically so
        // an image and text of different heights line up on their middles.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This check and the one after the text compare the same value with START and with
            // END, so at most one image is drawn. Any other value leaves only the text.
            if (blueprint.imageViewPosition == HorizontalItemImagePosition.START) {
                // The image and text weights add up to 1. With width 0.30 and 300 dp available,
                // the image gets 90 dp and the text 210 dp. Compose requires a weight above zero,
                // so width must stay above 0 when an image is shown.
                AtomImage(
                    modifier = Modifier.weight(
                        weight = blueprint.imageAppearance.width,
                        fill = true
                    ),
                    image = blueprint.imageUri,
                    imageSettings = blueprint.imageAppearance,
                    imageMargin = blueprint.imageViewMargin
                )
            }
            // The weight is 1 minus the image width, so width must stay below 1. When no image is
            // drawn, this is the only weighted child and fills the row. The margin comes after
            // weight, so it shrinks the text inside its share and does not widen the share.
            AtomText(
                modifier = Modifier
                    .weight(
                        weight = 1f - blueprint.imageAppearance.width,
                        fill = true
                    )
                    .padding(blueprint.textViewMargin),
                appearance = blueprint.textAppearance,
                textContent = blueprint.text
            )
            if (blueprint.imageViewPosition == HorizontalItemImagePosition.END) {
                // This is the same image as in the START branch, placed after the text, and in
                // both cases its margin comes from imageViewMargin.
                AtomImage(
                    modifier = Modifier.weight(
                        weight = blueprint.imageAppearance.width,
                        fill = true
                    ),
                    image = blueprint.imageUri,
                    imageSettings = blueprint.imageAppearance,
                    imageMargin = blueprint.imageViewMargin
                )
            }
        }
    }
}

/**
 * Positional arguments must follow HorizontalItemAViewBlueprint's constructor order.
 */
@androidx.compose.ui.tooling.preview.Preview(widthDp = 328, heightDp = 50)
@Composable
private fun Preview() {
    HorizontalItemA(
        modifier = Modifier,
        blueprint = HorizontalItemAViewBlueprint(
            Uri.parse("http://app.example/image.jpg"),
            Image(
                width = 0.30f,
                ratio = Ratio(width = 4f, height = 3f),
                trimType = Image.TrimType.Circumscribed,
                margin = 0.dp,
                verticalAlignment = VerticalAlignment.Center,
                isFavorite = true,
                backgroundColor = Color.Gray.toArgb()
            ),
            "テキスト1テキスト1テキスト1テキスト1テキスト1テキスト1",
            Text(
                font = Font(
                    color = Color.Yellow.toArgb(),
                    size = 16.sp,
                    shadowColor = Color.Transparent.toArgb()
                ),
                maxLine = 4,
                align = Text.Align.START
            ),
            RectDp.EMPTY,
            RectDp(6.dp, 6.dp, 6.dp, 6.dp),
            RectDp(0.dp, 0.dp, 0.dp, 0.dp),
            HorizontalItemImagePosition.START,
            RectDp(10.dp, 0.dp, 0.dp, 0.dp),
            20.dp,
            Background(
                backgroundColor = Color.Red.toArgb(),
                image = Uri.parse("http://app.example/background.jpg")
            ),
            Border(
                lineColor = Color.Blue.toArgb(),
                thickness = RectDp(4.dp, 4.dp, 4.dp, 4.dp)
            ),
            10.dp,
            Action(
                url = Uri.parse("https://www.google.com"),
                mimeType = "text/html",
                type = "alternate"
            ),
            EventAnalytics("", "")
        ),
        atomInterface = object : AtomInterface {
            // Taps in the preview do nothing because this handler ignores every event.
            override fun event(event: AtomInterface.Event) {
            }
        }
    )
}
