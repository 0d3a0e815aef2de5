/*
 * Renders a vertically stacked item from a blueprint. An outer container supplies the background,
 * border, margin, padding, corner radius, elevation and an optional click. Inside it, a full-width
 * column draws an image above or below three text blocks. Taps go through LinkActionHandler to the
 * atom interface. A private preview builds a fully populated blueprint with an interface that does
 * nothing, for design-time rendering.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.layout.item

import android.net.Uri

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.domain.util.sp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.ImageAppearance as Image
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalItemImagePosition
import li.yapp.sdk.features.atom.presentation.entity.VerticalItemCViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.AtomImage
import li.yapp.sdk.features.atom.presentation.view.composable.AtomText
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Everything drawn here, including the click target, is read from the blueprint; atomInterface is
 * used only by the click handler, never during composition.
 */
@Composable
fun VerticalItemC(
    modifier: Modifier,
    blueprint: VerticalItemCViewBlueprint,
    atomInterface: AtomInterface
) {
    // Image and texts start from the same full-width base: the texts add their own margins as
    // padding on each call, while the image gets its margin as a separate argument.
    val imageModifier = Modifier
        .fillMaxWidth()
    val textModifier = Modifier
        .fillMaxWidth()

    // Vertical alignment is fixed to Top rather than read from the blueprint. An action equal to
    // Action.EMPTY maps to a null onClick, so no handler is created for items without a link; any
    // other action gets a LinkActionHandler bound to this blueprint's tracking data.
    AtomContainer(
        modifier = modifier,
        backgroundAppearance = blueprint.background,
        verticalAlignment = VerticalAlignment.Top,
        borderAppearance = blueprint.border,
        margin = blueprint.margin,
        padding = blueprint.padding,
        radius = blueprint.cornerRadius,
        elevation = blueprint.elevation,
        onClick = blueprint.action
            .takeIf { it != Action.EMPTY }
            ?.let { LinkActionHandler(atomInterface, it, blueprint) }
    ) {
        // wrapContentHeight lets the column take the height of its children, so the item's height
        // comes from the image and the three texts.
        Column(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
            // The image is drawn before the texts only for TOP. With the matching BOTTOM check
            // after the texts, a position that is neither value draws no image at all.
            if (blueprint.imageViewPosition == VerticalItemImagePosition.TOP) {
                AtomImage(
                    modifier = imageModifier,
                    imageUri = blueprint.imageUri,
                    appearance = blueprint.imageAppearance,
                    margin = blueprint.imageViewMargin
                )
            }

            // All three texts are emitted every time, in the fixed order 1, 2, 3, each padded by
            // its own margin; an empty string still produces an AtomText call.
            AtomText(
                modifier = textModifier.padding(blueprint.textView1Margin),
                appearance = blueprint.text1Appearance,
                text = blueprint.text1
            )
            AtomText(
                modifier = textModifier.padding(blueprint.textView2Margin),
                appearance = blueprint.text2Appearance,
                text = blueprint.text2
            )
            AtomText(
                modifier = textModifier.padding(blueprint.textView3Margin),
                appearance = blueprint.text3Appearance,
                text = blueprint.text3
            )

            // Same arguments as the TOP branch, so changing the position moves the image without
            // changing its appearance, size or margin.
            if (blueprint.imageViewPosition == VerticalItemImagePosition.BOTTOM) {
                AtomImage(
                    modifier = imageModifier,
                    imageUri = blueprint.imageUri,
                    appearance = blueprint.imageAppearance,
                    margin = blueprint.imageViewMargin
                )
            }
        }
    }
}

/**
 * Exists only for tooling previews; being private, it cannot be reached from other files.
 */
@Preview
@Composable
private fun Preview() {
    // The action here is not Action.EMPTY, so the preview gets a LinkActionHandler and shows the
    // clickable path; with imageViewPosition TOP, the image appears above the texts.
    VerticalItemC(
        modifier = Modifier,
        blueprint = VerticalItemCViewBlueprint(
            imageUri = Uri.parse("http://media.example/image.jpg"),
            imageAppearance = Image(
                0.3f,
                aspectRatio = Ratio(16f, 9f),
                trimType = Image.TrimType.Circumscribed,
                margin = 0.dp,
                alignment = VerticalAlignment.Center,
                isForeground = true,
                color = 0xFF888888.toInt()
            ),
            text1 = "テキスト1テキスト1テキスト1テキスト1テキスト1テキスト1",
            text1Appearance = Text(
                font = Font(
                    color = 0xFFFFFF00.toInt(),
                    size = 16.sp,
                    0
                ),
                lineCount = 4,
                align = Text.Align.START
            ),
            text2 = "テキスト2テキスト2テキスト2テキスト2テキスト2テキスト2",
            text2Appearance = Text(
                font = Font(
                    color = 0xFFFFFF00.toInt(),
                    size = 14.sp,
                    0
                ),
                lineCount = 2,
                align = Text.Align.START
            ),
            text3 = "テキスト3テキスト3テキスト3テキスト3テキスト3テキスト3",
            text3Appearance = Text(
                font = Font(
                    color = 0xFFFFFF00.toInt(),
                    size = 12.sp,
                    0
                ),
                lineCount = 2,
                align = Text.Align.START
            ),
            textView1Margin = RectDp.EMPTY,
            textView2Margin = RectDp(6.dp, 6.dp, 6.dp, 6.dp),
            textView3Margin = RectDp(0.dp, 0.dp, 0.dp, 0.dp),
            imageViewPosition = VerticalItemImagePosition.TOP,
            imageViewMargin = RectDp(0.dp, 10.dp, 0.dp, 0.dp),
            margin = RectDp(0.dp, 10.dp, 0.dp, 0.dp),
            padding = RectDp(0.dp, 10.dp, 0.dp, 0.dp),
            cornerRadius = 20.dp,
            background = Background(
                color = 0xFFFF0000.toInt(),
                mediaUri = Uri.parse("http://media.example/background.jpg")
            ),
            border = Border(
                color = 0xFF0000FF.toInt(),
                width = RectDp(4.dp, 4.dp, 4.dp, 4.dp)
            ),
            elevation = 10.dp,
            action = Action(
                uri = Uri.parse("https://www.google.com"),
                mimeType = "text/html",
                target = "alternate"
            ),
            actionEventTracking = EventAnalytics(
                action = "",
                label = ""
            )
        ),
        atomInterface = object : AtomInterface {
            // With this empty body, a tap in the preview builds and sends a LinkAction event that
            // is simply discarded.
            override fun event(event: AtomInterface.Event) {}
        }
    )
}
